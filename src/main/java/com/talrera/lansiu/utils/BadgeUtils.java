/*
 * Shows the unread count on the launcher icon. It finds the app's launcher activity, then either
 * calls one launcher family's badge content provider, chosen by manufacturer name, or sends a
 * broadcast that other launchers may listen for. A failure of either call is printed and ignored.
 */
package com.talrera.lansiu.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面图标角标(未读消息数); 不支持的桌面忽略
 */
public class BadgeUtils {

    public static void setCount(int count, Context context) {
        // Negative counts are sent as 0.
        int number = Math.max(count, 0);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Both channels need the launcher activity's class name, so without a launch intent
        // nothing is sent.
        if (component == null) {
            return;
        }
        try {
            // The manufacturer name is lowercased so that the brand check ignores case.
            String brand = Build.MANUFACTURER.toLowerCase();
            if (brand.contains("huawei") || brand.contains("honor")) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", number);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", number);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // This catches a failure of the provider call or the broadcast, such as a missing
            // provider.
            e.printStackTrace();
        }
    }
}
