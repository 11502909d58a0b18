/*
 * Exposes ImmersionBar's status-bar height lookup under the app's own utility class.
 */
package com.talrera.lansiu.utils;

import android.content.Context;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return ImmersionBar.getStatusBarHeight(context);
    }
}
