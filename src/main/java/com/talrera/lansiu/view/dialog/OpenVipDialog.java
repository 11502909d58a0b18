/*
 * Shows a centered, full-width prompt with one button that calls an optional onConfirm and then
 * closes the dialog. Each showOneDialog call builds a fresh Dialog, and the callback field is read
 * only at click time.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class OpenVipDialog {
    private Activity mContext;

    public OpenVipDialog(Activity context) {
        this.mContext = context;
    }

    public void showOneDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.layout_dialog_open_vip);
        // Touching outside closes the dialog without calling onConfirm.
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_open = dialog.findViewById(R.id.tv_open);

        //控制dialog显示的位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Size is applied after show(): full screen width, with the height wrapped to the content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm runs before dismiss, and only when a callback has been set.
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
