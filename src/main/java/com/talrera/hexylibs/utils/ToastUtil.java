package com.talrera.hexylibs.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static Toast toast = null;
    /**
     * Only one toast is kept. Each new message cancels the one on screen and replaces it, so rapid
     * calls do not queue up behind each other.
     */
    public static void showToast(Context context, String msg) {
        try {
            if (toast == null) {
                //第一次没有创建Toast时执行
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setText(msg);
            } else {
                cancelToast();

                toast = null;

                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setText(msg);
            }
            toast.show();
        } catch (Exception e) {
            // This path runs when the normal path throws (a thread without a looper): the toast is
            // shown from the main thread, and this thread returns at once.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /***************************
     * 取消吐司显示
     **********************************/
    public static void cancelToast() {
        if (null != toast) {
            toast.cancel();
        }
    }

}
