/*
 * A permission rationale dialog for the PermissionX request flow: it shows a message and a list
 * with one line for each permission group of the requested permissions that are not yet granted.
 * The constructor fills map with permission-to-group names. onCreate sizes the window, finds the
 * views and calls buildPermissionsLayout, which walks map against permissions. PermissionX then
 * gets the two buttons and the permission list through the getters.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.permissionx.guolindev.request.RationaleDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoustomJavaDialog extends RationaleDialog {

    private static final String TAG = "CoustomJavaDialog";
    TextView tvMsg;
    Button btn1, btn2;
    Context mContext;
    String message;
    List<String> permissions;
    LinearLayout linearLayout;
    /**
     * Maps a permission name to its permission group; a requested permission missing from this map
     * gets no line in the dialog.
     */
    Map<String, String> map = new HashMap<>();
    int count = 0;
    public CoustomJavaDialog(Context context, String message, List<String> permissions) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.message = message;
        this.permissions = permissions;

        map.put("android.permission.READ_EXTERNAL_STORAGE", "android.permission-group.STORAGE");
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission-group.STORAGE");

        map.put("android.permission.CAMERA", "android.permission-group.CAMERA");

        map.put("android.permission.RECORD_AUDIO", "android.permission-group.MICROPHONE");

        map.put("android.permission.BODY_SENSORS", "android.permission-group.SENSORS");

        map.put("android.permission.ACCESS_FINE_LOCATION", "android.permission-group.LOCATION");
        map.put("android.permission.ACCESS_COARSE_LOCATION", "android.permission-group.LOCATION");

        map.put("android.permission.READ_CALENDAR", "android.permission-group.CALENDAR");
        map.put("android.permission.WRITE_CALENDAR", "android.permission-group.CALENDAR");

        map.put("android.permission.READ_CONTACTS", "android.permission-group.CONTACTS");
        map.put("android.permission.WRITE_CONTACTS", "android.permission-group.CONTACTS");
        map.put("android.permission.GET_ACCOUNTS", "android.permission-group.CONTACTS");

        map.put("android.permission.SEND_SMS", "android.permission-group.SMS");
        map.put("android.permission.RECEIVE_SMS", "android.permission-group.SMS");
        map.put("android.permission.READ_SMS", "android.permission-group.SMS");
        map.put("android.permission.RECEIVE_WAP_PUSH", "android.permission-group.SMS");
        map.put("android.permission.RECEIVE_MMS", "android.permission-group.SMS");

        map.put("android.permission.READ_PHONE_STATE", "android.permission-group.PHONE");
        map.put("android.permission.CALL_PHONE", "android.permission-group.PHONE");
        map.put("android.permission.READ_CALL_LOG", "android.permission-group.PHONE");
        map.put("android.permission.WRITE_CALL_LOG", "android.permission-group.PHONE");
        map.put("com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission-group.PHONE");
        map.put("android.permission.USE_SIP", "android.permission-group.PHONE");
        map.put("android.permission.PROCESS_OUTGOING_CALLS", "android.permission-group.PHONE");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_layout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Only the width, 80% of the screen width, and the current height go into a fresh
        // LayoutParams, so every other window attribute takes that object's defaults.
        layoutParams.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.80);
        layoutParams.height = getWindow().getAttributes().height;
        getWindow().setAttributes(layoutParams);

        // These lookups must follow setContentView, and buildPermissionsLayout needs linearLayout,
        // so it runs after them.
        tvMsg = (TextView) findViewById(com.example.library.R.id.messageText);
        btn1 = (Button) findViewById(com.example.library.R.id.negativeBtn);
        btn2 = (Button) findViewById(com.example.library.R.id.positiveBtn);
        linearLayout = (LinearLayout) findViewById(com.example.library.R.id.permissionsLayout);
        buildPermissionsLayout();
        tvMsg.setText(message);
    }

    /**
     * Adds a line for each group that has a requested, ungranted permission. Lines follow HashMap
     * iteration order, not the request order, and duplicate entries in permissions add nothing.
     */
    private void buildPermissionsLayout() {
        Log.i(TAG, "buildPermissionsLayout: ");
        Set<String> shownGroups = new HashSet<>();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String per1 = entry.getKey();
            String per2 = entry.getValue();
            for (int i = 0; i < permissions.size(); i++) {
                if (per1.equals(permissions.get(i))) {
                    // One line per group: a second permission of a group already shown adds none.
                    if (shownGroups.contains(per2)) {
                        continue;
                    }
                    boolean per = false;
                    // checkPermission asks about this app's own package, so groups already granted
                    // are left out.
                    if ( mContext.getPackageManager().checkPermission(permissions.get(i), mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                        per = true;
                    }
                    if (!per) {
                        try {
                            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.permissions_item, null);
                            // If the device does not know the group, the exception is printed and
                            // the group is not marked shown, so another permission of the same
                            // group may try again.
                            PermissionGroupInfo groupInfo = mContext.getPackageManager().getPermissionGroupInfo(per2, 0);
                            // Every line gets the same 1. prefix, followed by the group's system
                            // description.
                            textView.setText("1." + groupInfo.loadDescription(mContext.getPackageManager()));
                            linearLayout.addView(textView);
                            shownGroups.add(per2);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    @Override
    public View getPositiveButton() {
        return btn2;
    }

    @Override
    public View getNegativeButton() {
        return btn1;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }

}
