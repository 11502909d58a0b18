/*
 * Static helpers shared across screens: toasts, price text, format checks for a mobile number and
 * an ID number, checks of installed apps by package name, and creating the app's notification
 * channel. The static methods use no state, so the instance from getInstance carries none.
 */
package com.talrera.lansiu.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.talrera.lansiu.R;

import java.text.DecimalFormat;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具: 提示、价格格式、手机号/身份证校验、客户端是否安装
 */
public class CommonUtils {
    private static CommonUtils commonUtils;

    public static CommonUtils getInstance() {
        if (commonUtils == null) {
            synchronized (CommonUtils.class) {
                if (commonUtils == null) {
                    commonUtils = new CommonUtils();
                }
            }
        }
        return commonUtils;
    }

    //应用的通知渠道, 同意协议后创建
    public static NotificationManager getNotificationInstance(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8 on, and the package name serves as the channel id.
        // Creating a channel whose id already exists does not add a second one, so calling this
        // again is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(),
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }

    public static void ToastUtils(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void ToastUtils(int gravity, String msg) {
        // The gravity is applied with zero offsets, so Gravity.CENTER puts the toast in the middle
        // of the screen.
        ToastUtils.make().setGravity(gravity, 0, 0).show(msg);
    }

    //价格保留两位小数, 例如 12.5 -> "12.50"
    public static String getPrice(double price) {
        // Rounds with DecimalFormat's default HALF_EVEN mode, and the pattern has no grouping, so
        // 1234.5 gives "1234.50".
        return new DecimalFormat("0.00").format(price);
    }

    //头部布局里的轮播图
    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View headerView) {
        // The cast is unchecked: the caller's target type must match the view with id mBanner, or
        // a ClassCastException follows at the assignment. The result is null if the header has no
        // such view.
        return (T) headerView.findViewById(R.id.mBanner);
    }

    public static boolean isWxAppInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception becomes the answer false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPhone(String phone) {
        // The number must be exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
        // digits. Spaces or a country prefix make it fail.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    //18位身份证号(末位可为X)或15位老号码
    public static boolean isIDNumber(String idNumber) {
        // Only length and character set are checked, not the checksum or the birth date; a
        // lowercase x is accepted too.
        return idNumber != null && Pattern.matches("(^\\d{17}[0-9Xx]$)|(^\\d{15}$)", idNumber);
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
