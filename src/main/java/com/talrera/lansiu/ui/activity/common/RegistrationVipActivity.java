/*
 * Shows a fixed screen with a back icon, a go button and a QR image, and loads no data. The back
 * icon closes it without setting a result, while the go button and the system back key both finish
 * with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityRegistrationVipBinding;

public class RegistrationVipActivity extends BaseViewBindingActivity<ActivityRegistrationVipBinding> implements View.OnClickListener {
    private static final String TAG = "RegistrationVipActivity";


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
        binding = ActivityRegistrationVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvGo.setOnClickListener(this);
        binding.ivQr.setOnClickListener(this);

    }

    /**
     * Nothing to load; all content comes from the layout.
     */
    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.iv_back:
                    // Finishes without calling setResult here, unlike the go button and the system
                    // back key.
                    finishActivity();
                    break;
                case R.id.tv_go:
                    // Attaches an empty intent, so the caller gets RESULT_OK with no extras.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finishActivity();
                    break;


            }
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the click debounce and reports RESULT_OK on every system back press.
        setResult(RESULT_OK);
        finishActivity();
    }
}
