/*
 * Collects free-text feedback and submits it through FeedBackPresenter. A TextWatcher keeps a live
 * "n/500" counter below the input. Tapping submit trims the text, rejects an empty result with a
 * toast, and otherwise calls mPresenter.feedBack. feedBackSuccess thanks the user and closes the
 * screen, and initData loads nothing.
 */
package com.talrera.lansiu.ui.activity.common;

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

public class FeedBackActivity extends BasePresenterViewBindingActivity<ActivityFeedbackBinding, FeedBackContract.Presenter> implements View.OnClickListener, FeedBackContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding= ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        mPresenter=new FeedBackPresenter();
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
                // Counts the untrimmed text, so input "  ab" shows 4/500 while submission sends
                // "ab".
                binding.tvZishu.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Taps within 300 ms of the last accepted tap are ignored.
        if (currentTime - lastClickTime < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_add_feed:
                String feedb = binding.etYijianFankui.getText().toString().trim();
                // Whitespace-only input trims to empty and is rejected here, so no request is
                // sent.
                if (TextUtils.isEmpty(feedb)) {
                    showToast("请填写反馈意见");
                    return;
                }
                mPresenter.feedBack(feedb);
                break;
        }
    }

    @Override
    public void feedBackSuccess(String message) {
        // The screen closes only on success; a failed submission leaves it open with the text
        // intact.
        showToast("感谢您的宝贵建议");
        finishActivity();
    }
}
