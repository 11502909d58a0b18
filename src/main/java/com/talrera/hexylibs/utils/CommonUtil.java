/*
 * Keyboard helper: asks the input method service to hide the soft keyboard of the window the given
 * view belongs to.
 */
package com.talrera.hexylibs.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonUtil {

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service may be absent, and then nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
