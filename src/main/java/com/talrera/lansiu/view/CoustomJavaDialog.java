/*
 * Extends PermissionX's RationaleDialog to show a custom message and one row per denied permission
 * group. The constructor fills a table that maps permission names to platform permission groups.
 * onCreate sizes the window, finds the views and builds the rows from that table. The three
 * overridden getters hand the buttons found in onCreate and the given permission list back to the
 * library.
 */
package com.talrera.lansiu.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 手动实现权限申请失败后的弹窗提示
 */

public class CoustomJavaDialog extends RationaleDialog {

    private static final String TAG="CoustomJavaDialog";
    Context mContext;
    String message;
    LinearLayout linearLayout;
    Button btn1, btn2;
    TextView tvMsg;

    /**
     * Permissions missing from this table never get a row, even when denied. Several keys share
     * one group; for example, both storage permissions map to STORAGE.
     */
    Map<String,String> map=new HashMap<>();
    /**
     * Returned as-is by getPermissionsToRequest.
     */
    List<String>permissions;
    int count=0;

    public CoustomJavaDialog(Context context,String message, List<String> permissions) {
        super(context, R.style.CustomDialog);//加载自定义dialog主题
        mContext=context;
        this.message=message;
        this.permissions=permissions;

        map.put(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission_group.STORAGE);
        map.put(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission_group.STORAGE);
        map.put(Manifest.permission.CAMERA,Manifest.permission_group.CAMERA);
        map.put(Manifest.permission.RECORD_AUDIO,Manifest.permission_group.MICROPHONE);
        map.put(Manifest.permission.BODY_SENSORS,Manifest.permission_group.SENSORS);
        map.put(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission_group.LOCATION);
        map.put(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission_group.LOCATION);
        map.put(Manifest.permission.READ_CALENDAR,Manifest.permission_group.CALENDAR);
        map.put(Manifest.permission.WRITE_CALENDAR,Manifest.permission_group.CALENDAR);
        map.put(Manifest.permission.READ_CONTACTS,Manifest.permission_group.CONTACTS);
        map.put(Manifest.permission.WRITE_CONTACTS,Manifest.permission_group.CONTACTS);
        map.put(Manifest.permission.GET_ACCOUNTS,Manifest.permission_group.CONTACTS);
        map.put(Manifest.permission.SEND_SMS,Manifest.permission_group.SMS);
        map.put(Manifest.permission.RECEIVE_SMS,Manifest.permission_group.SMS);
        map.put(Manifest.permission.READ_SMS,Manifest.permission_group.SMS);
        map.put(Manifest.permission.RECEIVE_WAP_PUSH,Manifest.permission_group.SMS);
        map.put(Manifest.permission.RECEIVE_MMS,Manifest.permission_group.SMS);
        map.put(Manifest.permission.READ_PHONE_STATE,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.CALL_PHONE,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.READ_CALL_LOG,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.WRITE_CALL_LOG,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.ADD_VOICEMAIL,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.USE_SIP,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.PROCESS_OUTGOING_CALLS,Manifest.permission_group.PHONE);
        map.put(Manifest.permission.WAKE_LOCK,Manifest.permission_group.SENSORS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog_layout);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The width is 80% of the screen width in pixels, so 1080 gives 864. The height is copied
        // from the window's current attributes.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        params.height = getWindow().getAttributes().height;
        getWindow().setAttributes(params);
        tvMsg = (TextView) findViewById(R.id.messageText);
        btn1 = (Button) findViewById(R.id.negativeBtn);
        btn2 = (Button) findViewById(R.id.positiveBtn);
        linearLayout=(LinearLayout)findViewById(R.id.permissionsLayout);
        // Must run after linearLayout is found, because the rows are added to it.
        buildPermissionsLayout();
        tvMsg.setText(message);
        

    }

    /**
     * For each table entry, scans the requested list for the same permission. A match that is not
     * granted adds a row with the group's system description, unless that group already has a row.
     * For example, READ_ and WRITE_EXTERNAL_STORAGE both requested and denied give a single
     * STORAGE row. Row order follows HashMap iteration, not the order of the list.
     */
    private void buildPermissionsLayout() {
        Log.i(TAG, "buildPermissionsLayout: ");
        boolean isOk;
        Set<String> shownGroups=new HashSet<>();
        Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<String,String> entry=it.next();
            String k=entry.getKey();
            String v=entry.getValue();
            for(int i=0;i<permissions.size();i++){
                if(k.equals(permissions.get(i))){
                    if(shownGroups.contains(v)){
                        // This skips only the current list entry, and the scan of the rest of the
                        // list carries on.
                        continue;
                    }
                    // Checks the grant state for this app's own package through the package
                    // manager.
                    isOk= mContext.getPackageManager().checkPermission(permissions.get(i),mContext.getPackageName())== PackageManager.PERMISSION_GRANTED;
                    if(!isOk){//两次循环只加载一次
                        TextView textView=(TextView)LayoutInflater.from(mContext).inflate(R.layout.permissions_item,null);
                       try {
                           // If the group name is unknown, the exception is printed, no row is
                           // added and the group stays unmarked, so another permission of the same
                           // group can try again.
                           CharSequence charSequence=mContext.getPackageManager().getPermissionGroupInfo(v,0).loadDescription(mContext.getPackageManager());
                           textView.setText("1."+charSequence);
                           linearLayout.addView(textView);
                           shownGroups.add(v);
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
        // btn2 and btn1 are null until onCreate runs, so the library must ask for the buttons only
        // after the dialog is created.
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
