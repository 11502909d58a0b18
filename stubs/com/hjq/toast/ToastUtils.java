// Stand-in for com.hjq.toast.ToastUtils (hjq Toaster): shows the text as a short Android toast
// over the running application.
package com.hjq.toast;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
