/*
 * Builds a centered, full-width dialog with confirm and cancel buttons from dialog_two_button.
 * Each showOneDialog call creates a new Dialog, shows it, then widens its window. The public text
 * views are only assigned during that call, so callers set their texts after it. Either button
 * first notifies the optional OnCallback and then closes the dialog it belongs to. A type of 1
 * hides the title.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;

/**
 * 1、双按钮的对话框
 */
public class TwoButtonDialog {
    private static final String TAG = "TwoButtonDialog";
    private Activity mContext;
    private Dialog dialog;

    /**
     * These public views stay null until showOneDialog has run.
     */
    public TextView tv_context;
    public TextView tv_qurding;
    public TextView tv_quxiao, mTvTitle;
    /**
     * Stays 0 with the one-argument constructor, which keeps the title visible; only 1 hides it.
     */
    private int type;

    public LinearLayout llQx;

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public TwoButtonDialog(Activity context, int type) {
        this.mContext = context;
        this.type = type;
    }

    public TwoButtonDialog(Activity context) {
        this.mContext = context;
    }

    public void showOneDialog() {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_button);
        dialog.setCanceledOnTouchOutside(true);
        mTvTitle = dialog.findViewById(com.example.library.R.id.tv_title);
        if (type == 1) {
            mTvTitle.setVisibility(View.GONE);
        }
        tv_context = dialog.findViewById(R.id.tv_context);
        tv_qurding = dialog.findViewById(R.id.tv_qurding);
        tv_quxiao = dialog.findViewById(R.id.tv_quxiao);
        llQx = dialog.findViewById(R.id.ll_qx);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // A freshly built dialog is not yet showing, so show() runs on every call.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The width is set after show() so the full-width attributes replace the theme's.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Captured so each listener closes its own dialog even after a later call replaces the
        // field or dismiss() sets it to null.
        final Dialog shownDialog = dialog;
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }
                shownDialog.dismiss();
            }
        });
        tv_qurding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onConfirm();
                }
                shownDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing unless a dialog is showing; it uses cancel() and clears the field, so the next
     * showOneDialog builds a new one.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            if (mContext != null) {
                Log.i(TAG, "dismiss: "+mContext.getClass());
            }
            dialog.cancel();
            dialog = null;
        }
    }

    // 接口方法
    public static abstract class OnCallback {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }
}
