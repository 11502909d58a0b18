/*
 * A login-time dialog built around a LoginViewModel and an OnCallback. The user-agreement link
 * asks the view model for site info and leaves showing it to whatever observes the model. The
 * privacy link opens HttpsWebViewActivity over the dialog. The two buttons close the dialog and
 * then report confirm or cancel. A touch outside also closes it, but calls neither callback.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogEntireAgreementBinding;
import com.talrera.lansiu.ui.activity.HttpsWebViewActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.talrera.lansiu.vm.LoginViewModel;

/**
 * 登录前未勾选协议时的确认框: 可查看用户协议、隐私协议; 同意并登录 / 不同意
 */
public class EntireAgreementDialog extends Dialog {
    private final Activity mActivity;
    private final LoginViewModel viewModel;
    private final OnCallback onCallback;

    public EntireAgreementDialog(Activity activity, LoginViewModel viewModel, OnCallback onCallback) {
        // Uses the Dialog_image theme; the width is set later, when the window attaches.
        super(activity, R.style.Dialog_image);
        this.mActivity = activity;
        this.viewModel = viewModel;
        this.onCallback = onCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogEntireAgreementBinding binding = DialogEntireAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //用户协议: 内容由页面观察 viewModel.mAboutLoginOut(type 1) 后打开
        binding.mTvUserAgreement.setOnClickListener(v -> viewModel.siteInfo("user_agreement", 1));
        binding.mTvPrivacyAgreement.setOnClickListener(v -> {
            // Started from the host activity; the dialog stays open underneath while the page is
            // shown.
            Intent intent = new Intent(mActivity, HttpsWebViewActivity.class);
            intent.putExtra("title", "隐私协议");
            intent.putExtra("content", "https://app.example" + "/privacy.html");
            mActivity.startActivity(intent);
        });
        binding.mTvAgreeLogin.setOnClickListener(v -> {
            // dismiss runs first, so the dialog is already closed when onConfirm runs; a null
            // callback only closes it.
            dismiss();
            if (onCallback != null) {
                onCallback.onConfirm();
            }
        });
        binding.mTvRefuse.setOnClickListener(v -> {
            dismiss();
            if (onCallback != null) {
                onCallback.onCancel();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, rounded: for example, 1080px gives 864px, centred.
        lp.width = (int) Math.round(ScreenUtils.getScreenWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // Closing by touching outside bypasses both buttons, so neither onConfirm nor onCancel is
        // called.
        setCanceledOnTouchOutside(true);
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
