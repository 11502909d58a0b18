// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which the registry does not serve:
// hands the request on to PermissionX (served), which asks Android for the runtime permissions and
// sends special ones (MANAGE_EXTERNAL_STORAGE) to their settings screen. Without an activity to ask
// from, it reports the permissions' current state.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {
    private final Context context;
    private final Set<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : asked) (PermissionX.isGranted(context, p) ? granted : denied).add(p);
            report(null, callback, granted, denied);
            return;
        }
        PermissionX.init(activity).permissions(asked).request((allGranted, granted, denied) ->
                report(activity, callback, granted, denied));
    }

    private static void report(Activity activity, OnPermissionCallback callback, List<String> granted, List<String> denied) {
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        // In the library, never is true when any denied permission is permanently denied. Here it
        // stays true only if no denied permission still shows a rationale, and without an activity
        // every denial counts as never.
        boolean never = true;
        for (String p : denied) {
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = false;
        }
        callback.onDenied(denied, never);
    }

    /** Opens the settings screen where the user can grant the given permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Uri pkg = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent;
        if (Build.VERSION.SDK_INT >= 30 && permissions != null && permissions.size() == 1
                && Permission.MANAGE_EXTERNAL_STORAGE.equals(permissions.get(0))) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static FragmentActivity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) return (FragmentActivity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
