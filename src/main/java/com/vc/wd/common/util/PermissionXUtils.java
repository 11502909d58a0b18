/*
 * Static helper that requests runtime permissions through PermissionX. The context saved by init
 * is used only for granted checks, while requests go to blankj's current top activity.
 */
package com.vc.wd.common.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.permissionx.guolindev.PermissionX;

/**
 * Runtime permissions through PermissionX, asked from the activity on top. init must run first
 * (after the user accepted the privacy terms).
 */
public class PermissionXUtils {

    private static Context context;

    public interface PermissionCallback {
        void onResult(boolean allGranted);
    }

    public static void init(Context context) {
        PermissionXUtils.context = context.getApplicationContext();
    }

    public static boolean hasPermission(String permission) {
        // Uses the application context saved by init.
        return PermissionX.isGranted(context, permission);
    }

    /**
     * Requests permissions; when one is denied, title and message explain why before asking
     * again, and a permanently denied one leads to the settings page. callback gets whether all
     * were granted.
     */
    public static void initPermission(String title, String message, PermissionCallback callback, String... permissions) {
        // The same text, title and message on separate lines, is used for both the explain dialog
        // and the settings dialog.
        String reason = title + "\n" + message;
        // The top activity must be a FragmentActivity, or the cast throws ClassCastException.
        PermissionX.init((FragmentActivity) ActivityUtils.getTopActivity())
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) ->
                        scope.showRequestReasonDialog(deniedList, reason, "确定", "取消"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, reason, "去设置", "取消"))
                .request((allGranted, grantedList, deniedList) -> callback.onResult(allGranted));
    }
}
