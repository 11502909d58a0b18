/*
 * Hides the soft keyboard for an activity by delegating to utilcode's KeyboardUtils.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;

/**
 * 软键盘
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
