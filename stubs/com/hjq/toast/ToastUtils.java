// Stand-in for hjq ToastUtils (com.hjq.toast.ToastUtils), which the registry does not serve: shows
// the text as a short Android Toast on the main thread, from the application context.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        // Unlike the library, no ToastUtils.init call is needed first, because the context comes
        // from Utils.getApp().
        Runnable r = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
