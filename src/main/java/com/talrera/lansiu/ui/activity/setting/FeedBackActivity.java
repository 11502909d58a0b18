/*
 * Collects feedback text, shows a live character count against 500, and submits the trimmed text
 * through FeedBackPresenter. On success it thanks the user and closes.
 */
package com.talrera.lansiu.ui.activity.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.FeedBackContract;
import com.talrera.lansiu.base.https.presenter.FeedBackPresenter;
import com.talrera.lansiu.databinding.ActivityFeedbackBinding;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BasePresenterViewBindingActivity<ActivityFeedbackBinding, FeedBackContract.Presenter> implements View.OnClickListener, FeedBackContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            //深色主题
            setPureColorActionBar(false);
        } else {
            //浅色主题
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvAddFeed.setOnClickListener(this);
        binding.etYijianFankui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so 12 typed characters show "12/500". This only
                // displays the count and does not limit input.
                binding.tvZishu.setText(s.length() +"/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks less than MIN_CLICK_DELAY_TIME milliseconds after the last accepted one are
        // ignored.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_add_feed:
                // Trimmed first so that text made only of spaces counts as empty and is rejected.
                String trim = binding.etYijianFankui.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("请填写反馈意见");
                    return;
                }
                // The presenter's reply arrives in feedBackSuccess.
                mPresenter.feedBack(trim);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FeedBackPresenter();
    }

    @Override
    public void feedBackSuccess(String msg) {
        // Shows the thank-you toast and closes the screen, and the entered text is not kept.
        showToast("感谢您的宝贵建议");
        finishActivity();
    }
}
