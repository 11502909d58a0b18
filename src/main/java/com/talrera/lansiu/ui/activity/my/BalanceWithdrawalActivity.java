/*
 * Lets the user request a cash-out of their rebate balance to the bank card stored in their cached
 * profile. initData reads the balance from the rebate extra and the bank name and card number from
 * the cached userinfo. onClick checks the typed amount against a minimum of 1 and against that
 * balance, then builds a BalanceRequest and sends it through the presenter. takeCashSuccess closes
 * the screen with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.my;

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

/**
 * 余额打款
 */
public class BalanceWithdrawalActivity extends BasePresenterViewBindingActivity<ActivityBalanceWithdrawalBinding,BalanceWithdrawalContract.Presenter> implements View.OnClickListener, BalanceWithdrawalContract.View {
    private UserBean userBean;
    /**
     * Balance passed in by the caller. It defaults to 0.0, and in that case every amount of 1 or
     * more is refused.
     */
    private double rebate;
    private BalanceRequest balanceRequest;
    /**
     * The provider part of the cached profile, which supplies the bank details shown here and sent
     * with the request.
     */
    private UserProvider userProvider;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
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
        rebate = getIntent().getDoubleExtra("rebate", 0.0);
        balanceRequest = new BalanceRequest();
        // The double is appended as it is, so 12.5 shows as "12.5" and 10 as "10.0".
        binding.tvWithdrawBalance.setText("返利余额￥"+rebate);
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        if (userBean.getData() != null) {
            userProvider = userBean.getData().getProvider();
        }

        if (userProvider != null && !TextUtils.isEmpty(userProvider.getBankName())){
            binding.tvWithdrawBalanceBankName.setText(userProvider.getBankName());
        }
        if (userProvider != null && !TextUtils.isEmpty(userProvider.getCardNo())){
            binding.tvWithdrawBalanceCardNo.setText(userProvider.getCardNo());
        }

    }

    @Override
    public void onClick(View view) {
        // Taps that come within MIN_CLICK_DELAY_TIME of the last accepted one are ignored, so a
        // double tap cannot send two requests.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()){
            case R.id.iv_back:
                finishActivity();
                break;

            case R.id.tv_tixian:
               String price = binding.etWithdrawBalance.getText().toString().trim();
                if (TextUtils.isEmpty(price)){
                    showToast("请输入提现金额");
                    return ;
                }
                double money;
                try {
                    // Text that is not a number gets the same prompt as an empty field.
                    money = Double.parseDouble(price);
                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                    return;
                }
                // Example with a rebate of 50.0: "0.5" fails here, "60" fails the next check and
                // "20" passes.
                if (money < 1) {
                    showToast("返现额度不能小于1元");
                    return;
                }
                if (money > rebate) {
                    showToast("余额不足,请修改提现金额");
                    return ;
                }
                balanceRequest.setMemId(userBean.getData().getPkMemberId());
                balanceRequest.setPhoneNo(userBean.getData().getPhoneNo());
                balanceRequest.setBankNo(userProvider.getCardNo());
                balanceRequest.setBankName(userProvider.getBankName());
                // The amount is sent as the typed text, not as the parsed number, so "20.50" goes
                // out as "20.50".
                balanceRequest.setCashNum(price);
                balanceRequest.setUserAvatar(userBean.getData().getUserAvatar());
                balanceRequest.setNickName(userBean.getData().getNickName());
                // The loading indicator stays until takeCashSuccess hides it.
                showLoading(true);
                mPresenter.takeCash(balanceRequest);
                break;
        }

    }
    @Override
    protected void initPresenter() {
        mPresenter=new BalanceWithdrawalPresenter();
    }
    @Override
    public void takeCashSuccess(String success) {
        HideLoading();
        showToast("余额提现申请成功！平台将于每月**号进行统一打款，请知悉");
        // RESULT_OK tells the calling screen that a cash-out was requested.
        setResult(RESULT_OK);
        finishActivity();
    }
}
