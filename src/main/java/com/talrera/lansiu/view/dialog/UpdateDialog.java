/*
 * Shows an update notice whose text can hold clickable links, with buttons that report to
 * UpdateClick. init must run first: it builds the dialog, wires its buttons, sizes and shows it.
 * dismiss, show and setCancelable check for a built dialog, so calls before init do nothing.
 * tvUpdate and tv_open both trigger the same update callback. setCancelable also switches the
 * views to a state where, of the three buttons, only tv_open stays visible.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.ViewUtils;

public class UpdateDialog {
    /**
     * Null until init runs.
     */
    Dialog dialog;
    TextView tvUpdate, tvClose, tvContent;
    TextView tv_open;
    UpdateClick updateClick;
    public TextView getTvClose() {
        return tvClose;
    }

    /**
     * Replaces only the field; the close listener set in init stays on the view found there.
     */
    public void setTvClose(TextView tvClose) {
        this.tvClose = tvClose;
    }

    public void setUpdateClick(UpdateClick updateClick) {
        this.updateClick = updateClick;
    }

    public void init(Context context, String content) {
        dialog = new Dialog(context, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layaout_update_dailog);
        dialog.setCanceledOnTouchOutside(true);
        tv_open = dialog.findViewById(R.id.tv_open);
        tvContent = dialog.findViewById(com.example.library.R.id.tv_content);
        tvContent.setText(content);
        // LinkMovementMethod makes link spans in the content respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvClose = dialog.findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Close only dismisses; UpdateClick is not told.
                dismiss();
            }
        });
        tvUpdate = dialog.findViewById(R.id.tv_update);
        tvUpdate.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (updateClick !=null){
                    updateClick.update();
                }
            }
        });
        // Same action as tvUpdate; setCancelable makes this button visible in place of the other
        // two.
        tv_open.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (updateClick !=null){
                    updateClick.update();
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content in both directions and centered, applied before show.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        // After showing, the back key can close the dialog but an outside tap cannot, overriding
        // the true set earlier in init.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (dialog!= null){
            dialog.show();
        }
    }

    /**
     * Sets back-key and outside-tap closing to the same value, and also tints the content, shows
     * tv_open and hides the close and update buttons.
     */
    public void setCancelable(boolean cancelable){
        if (dialog!= null){
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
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
