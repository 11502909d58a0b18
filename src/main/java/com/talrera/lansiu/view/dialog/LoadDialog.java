/*
 * Shows a small centered loading dialog with a percentage label: init builds and shows it,
 * setProgressBar updates the label, and dismiss closes it.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class LoadDialog {
    Dialog dialog;
    TextView textView;

    public void init(Context mContext) {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.layout_loading);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        // The label is only assigned here, so setProgressBar must follow init; e.g.
        // setProgressBar(42) shows 42%.
        textView = dialog.findViewById(R.id.tv_bfb);

        //控制dialog显示的位置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        dialog.setCancelable(true);
        // This last setting overrides the earlier true, so outside touches are ignored, while the
        // back key still cancels because cancelable is true.
        dialog.setCanceledOnTouchOutside(false);

    }

    public void setProgressBar(int bfb) {
        textView.setText(bfb + "%");
    }

    public void dismiss() {
        // Does nothing before init, or when the dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
