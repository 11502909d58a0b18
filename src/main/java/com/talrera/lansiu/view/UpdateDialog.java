/*
 * Wraps a plain Dialog for an update prompt. All building happens in init, which inflates the
 * update layout, shows the message with tappable links, wires the buttons and shows the dialog at
 * once. The close button dismisses. Both the update and open buttons only forward to UpdateClick
 * and leave dismissal to the caller. The dismiss, show and setCancelable methods do nothing until
 * init has created the dialog. setCancelable also switches the layout to a single-button mode.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

/**
 * 更新弹窗
 */
public class UpdateDialog {
    /**
     * Null until init runs; the public methods check it before use.
     */
    Dialog dialog;
    TextView tvClose;
    TextView tvUpdate;
    TextView tvContent;
    TextView tv_open;
    UpdateClick updateClick;

    public TextView getTvClose() {
        return tvClose;
    }

    public void setTvClose(TextView tvClose) {
        this.tvClose = tvClose;
    }

    /**
     * Read when a button is tapped, so it may be set after init.
     */
    public void setUpdateClick(UpdateClick updateClick) {
        this.updateClick = updateClick;
    }

    /**
     * Builds and shows the dialog in one call, so sMsg must be final text.
     */
    public void init(Context mContext, final String sMsg) {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layaout_update_dailog);
        dialog.setCanceledOnTouchOutside(true);

        tv_open = dialog.findViewById(R.id.tv_open);
        tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(sMsg);
        // Lets link spans in the content text respond to taps instead of being plain text.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvClose = dialog.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvUpdate = dialog.findViewById(R.id.tv_update);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after this; closing it is up to the UpdateClick
                // implementation or a later dismiss call.
                if (updateClick != null) {
                    updateClick.update();
                }
            }
        });
        // Does the same as the update button. It is the only action button left visible after
        // setCancelable.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (updateClick != null) {
                    updateClick.update();
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // Shows only if not already showing, so a repeated show is avoided.
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // Applied after show and overrides the earlier true: the back key can cancel, but outside
        // touches cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Whatever the flag, it also tints the content, shows the open button and hides both the close
     * and update buttons.
     */
    public void setCancelable(boolean isCancel) {
        if (dialog != null) {
            dialog.setCancelable(isCancel);// true(可返回)/false
            dialog.setCanceledOnTouchOutside(isCancel);
            //隐藏取消按钮 显示 打开按钮
            tvContent.setBackgroundResource(R.color.color_45ffd0d0);
            tv_open.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.INVISIBLE);
            tvUpdate.setVisibility(View.INVISIBLE);
        }
    }

    public interface UpdateClick {
        void update();
    }
}
