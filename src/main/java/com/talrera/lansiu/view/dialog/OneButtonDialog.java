/*
 * Shows a centered, full-width message dialog with a single button that calls an optional
 * onConfirm callback and then closes. A new Dialog is built on every showOneDialog call and the
 * public tv_context field is rebound to it, so callers set the message text after calling
 * showOneDialog.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class OneButtonDialog {
    private Activity mContext;

    /**
     * Null until showOneDialog runs; after that it refers to the message view of the latest
     * dialog.
     */
    public TextView tv_context;

    public OneButtonDialog(Activity context) {
        this.mContext = context;
    }

    public void showOneDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.dialog_one_button);
        //设置点击外部不可以取消
        dialog.setCanceledOnTouchOutside(false);
        tv_context = dialog.findViewById(R.id.tv_context);

        TextView tv_qurding = (TextView) dialog.findViewById(R.id.tv_qurding);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        //控制dialog显示的位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // This button is the path that calls onConfirm; the back key can still close the dialog,
        // since it remains cancelable, and does so without calling onConfirm.
        tv_qurding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onConfirm();
                }
                dialog.dismiss();
            }
        });
    }

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public static abstract class OnCallback {
        public void onConfirm() {
        }
    }
}
