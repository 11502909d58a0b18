/*
 * Shows a registration screen with a back button, a go button and a user-agreement link, all
 * handled by one debounced onClick. The go button and the system back key return RESULT_OK to the
 * caller, while the header back button closes without setting a result. The agreement link asks
 * the VipRickTextContract presenter for text, and rickTextSuccess then opens
 * AgentWebUserAgreementActivity with it.
 */
package com.talrera.lansiu.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.VipRickTextContract;
import com.talrera.lansiu.base.https.presenter.VipRickTextPresenter;
import com.talrera.lansiu.databinding.ActivityRegistrationVipBinding;
import com.talrera.lansiu.ui.activity.web.AgentWebUserAgreementActivity;

public class RegistrationVipActivity extends BasePresenterViewBindingActivity<ActivityRegistrationVipBinding, VipRickTextContract.Presenter>
        implements View.OnClickListener, VipRickTextContract.View {
    private static final String TAG = "RegistrationVipActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            //白色状态栏 黑色状态栏文字
            setPureColorActionBar(true);
        }
    }

    @Override
    protected void initData() {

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
        binding.tvKpjxy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        //防止重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within MIN_CLICK_DELAY_TIME of the last accepted click are ignored.
        if (currentTimeMillis - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTimeMillis;
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_go:
                setResult(RESULT_OK, new Intent());
                finishActivity();
                break;
            case R.id.tv_kpjxy:
                // The loading indicator shown here is hidden again in rickTextSuccess.
                showLoading(true);
                mPresenter.rickText();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();

    }

    @Override
    protected void initPresenter() {
        mPresenter = new VipRickTextPresenter();
    }

    @Override
    public void rickTextSuccess(String text) {
        HideLoading();
        // The title extra is always set, while the response's data field is passed as the name
        // extra only when it is non-empty.
        String data = JSON.parseObject(text).getString("data");
        Intent intent = new Intent(mContext, AgentWebUserAgreementActivity.class);
        intent.putExtra("title", "靠谱家用户协议");
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra("name", data);
        }
        startActivity(intent);
    }
}
