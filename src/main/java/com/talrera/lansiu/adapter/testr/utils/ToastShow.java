/*
 * Shows short toasts through one static Toast, so repeated calls update its text instead of
 * creating new toasts.
 */
package com.talrera.lansiu.adapter.testr.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastShow {

    private static Toast toast;
    private static long oneTime = 0L;
    private static long twoTime = 0L;
    private static String oldMsg;

    public static void show(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // The same message is shown again only if the time since the stored timestamp exceeds
            // Toast.LENGTH_SHORT. A different message replaces the text and is shown at once.
            if (msg.equals(oldMsg)) {

                if (twoTime - oneTime > Toast.LENGTH_SHORT) {
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
            }
        }
        oneTime = twoTime;

    }

}
