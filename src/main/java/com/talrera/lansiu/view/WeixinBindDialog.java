/*
 * A confirm/cancel dialog whose texts the caller sets through the public binding. The callback may
 * be set at any time before a tap, since it is read when a button is pressed. Each button reports
 * first and then dismisses. A touch outside closes the dialog without calling either method.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogWxBindBinding;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 绑定/解绑微信的确认框. binding is set in onCreate, so set its texts after show().
 */
public class WeixinBindDialog extends Dialog {
    private final Activity mActivity;
    private OnCallback onCallback;
    /**
     * Null until the first show() runs onCreate.
     */
    public DialogWxBindBinding binding;

    public WeixinBindDialog(Activity activity) {
        super(activity, R.style.Dialog_image);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWxBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mTvCancle.setOnClickListener(v -> {
            // Here the callback runs before dismiss, the reverse of EntireAgreementDialog.
            if (onCallback != null) {
                onCallback.onCancel();
            }
            dismiss();
        });
        binding.mTvOk.setOnClickListener(v -> {
            if (onCallback != null) {
                onCallback.onConfirm();
            }
            dismiss();
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, centred.
        lp.width = (int) Math.round(ScreenUtils.getScreenWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Passing null makes both buttons only close the dialog.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Both methods do nothing by default, so a caller overrides only the one it needs.
     */
    public static abstract class OnCallback {
        public void onConfirm() {
        }

        public void onCancel() {
        }
    }
}
