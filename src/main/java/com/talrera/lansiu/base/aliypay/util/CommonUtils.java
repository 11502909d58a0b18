/*
 * Calls getNotificationInstance with the activity only when isLogin is true, then returns the
 * shared getInstance() result whichever branch ran.
 */
package com.talrera.lansiu.base.aliypay.util;

import android.app.Activity;

/**
 * The MVP home screen's start-up helper over com.talrera.lansiu.utils.CommonUtils: once the home
 * screen has settled, a signed-in user gets the app's notification channel.
 */
public class CommonUtils {

    public static com.talrera.lansiu.utils.CommonUtils getInstance(boolean isLogin, Activity activity) {
        if (isLogin) {
            com.talrera.lansiu.utils.CommonUtils.getNotificationInstance(activity);
        }
        return com.talrera.lansiu.utils.CommonUtils.getInstance();
    }
}
