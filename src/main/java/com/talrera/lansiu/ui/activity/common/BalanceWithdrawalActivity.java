/*
 * Lets the user withdraw part of a rebate balance that the caller passes in. initData reads the
 * balance and the cached user profile and shows the bank name and card number. onClick checks the
 * typed amount, fills a BalanceRequest from that profile and passes it to the presenter.
 * takeCashSuccess then hides the loading state, shows a notice and finishes with RESULT_OK.
 * initData must run before a withdrawal click, because the request is built from the userBean and
 * userProvider it loads.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.BalanceWithdrawalContract;
import com.talrera.lansiu.base.https.presenter.BalanceWithdrawalPresenter;
import com.talrera.lansiu.databinding.ActivityBalanceWithdrawalBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.login.UserProvider;
import com.talrera.lansiu.model.request.BalanceRequest;
import com.talrera.lansiu.utils.SharePreferenceUtil;

public class BalanceWithdrawalActivity extends BasePresenterViewBindingActivity<ActivityBalanceWithdrawalBinding, BalanceWithdrawalContract.Presenter> implements View.OnClickListener, BalanceWithdrawalContract.View {

    /**
     * Balance from the "rebate" extra, defaulting to 0. At 0, any amount that passes the minimum
     * check fails the balance check.
     */
    private double rebate;
    /**
     * One request object is reused for every submit, and each submit overwrites all of its fields.
     */
    private BalanceRequest balanceRequest;
    private UserBean userBean;
    private UserProvider userProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag passed to setPureColorActionBar is always the inverse of isDarkMode.
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityBalanceWithdrawalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvTixian.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        rebate = getIntent().getDoubleExtra("rebate",0);
        balanceRequest = new BalanceRequest();
        binding.tvWithdrawBalance.setText("返利余额￥"+rebate);
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        // userProvider stays null when the cached profile has no data, so the bank name and card
        // number views keep their layout text.
        if(userBean.getData()!=null){
            userProvider = userBean.getData().getProvider();
        }
        if (userProvider != null && !TextUtils.isEmpty(userProvider.getBankName())) {
            binding.tvWithdrawBalanceBankName.setText(userProvider.getBankName());
        }
        if (userProvider != null && !TextUtils.isEmpty(userProvider.getCardNo())) {
            binding.tvWithdrawBalanceCardNo.setText(userProvider.getCardNo());
        }
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks less than 300 ms after the last accepted one are ignored. For example, taps at 0
        // ms and 200 ms send one request.
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
            switch (view.getId()){
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_tixian:
                    String cashNum = binding.etWithdrawBalance.getText().toString().trim();
                    if(TextUtils.isEmpty(cashNum)){
                        showToast("请输入提现金额");
                        return;
                    }else{
                        double money;
                        try {
                            // Input that is not a number, such as "1.2.3", throws here and gets
                            // the same prompt as empty input.
                            money = Double.parseDouble(cashNum);
                        } catch (NumberFormatException e) {
                            showToast("请输入提现金额");
                            return;
                        }
                        // With rebate 50: "0.5" fails the minimum, "60" fails the balance check,
                        // and "50" passes both.
                        if(money<1){
                            showToast("返现额度不能小于1元");
                            return;
                        }
                        if(money > rebate){
                            showToast("余额不足,请修改提现金额");
                            return;
                        }
                    }
                    balanceRequest.setMemId(userBean.getData().getPkMemberId());
                    balanceRequest.setPhoneNo(userBean.getData().getPhoneNo());
                    balanceRequest.setBankNo(userProvider.getCardNo());
                    balanceRequest.setBankName(userProvider.getBankName());
                    // The trimmed text is sent as typed, not the parsed double, so "05.0" is sent
                    // as "05.0".
                    balanceRequest.setCashNum(cashNum);
                    balanceRequest.setUserAvatar(userBean.getData().getUserAvatar());
                    balanceRequest.setNickName(userBean.getData().getNickName());
                    // The loading state stays visible until the presenter calls back;
                    // takeCashSuccess hides it.
                    showLoading(true);
                    mPresenter.takeCash(balanceRequest);
                    break;
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter= new BalanceWithdrawalPresenter();
    }

    @Override
    public void takeCashSuccess(String result) {
        HideLoading();
        showToast("余额提现申请成功！平台将于每月**号进行统一打款，请知悉");
        // RESULT_OK tells the starting activity that a withdrawal request was accepted.
        setResult(RESULT_OK);
        finishActivity();
    }
}
