/*
 * Shows a modal alert with the given message and a single confirm button, which only closes the
 * alert.
 */
package com.ralleno.live.im;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 只有"确定"按钮的提示框
 */
public class DialogUtils {

    public static void showDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }
}
