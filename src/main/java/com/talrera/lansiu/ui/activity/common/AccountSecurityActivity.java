/*
 * Two-step phone-number change screen. In step 1 the user requests a code for the stored phone and
 * submits it through getCaptcha; getCaptchaSuccess then switches to step 2, clearing the inputs
 * and resetting the code button. In step 2 the user enters a new 11-character phone, requests a
 * code and submits it. The next getCaptchaSuccess calls modifyUserInformation, and
 * modifyUserInformationSuccess saves the new phone to the stored user data and closes the screen.
 * stepType, isCooling and countDownTimer are shared by click handling, the presenter callbacks and
 * the countdown.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.AccountSecurtyContract;
import com.talrera.lansiu.base.https.presenter.AccountSecurtyPresenter;
import com.talrera.lansiu.databinding.ActivityAccountSecurityBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.utils.UIHelper;

public class AccountSecurityActivity extends BasePresenterViewBindingActivity<ActivityAccountSecurityBinding, AccountSecurtyContract.Presenter> implements View.OnClickListener, AccountSecurtyContract.View {

    /**
     * 1 while checking the current phone, 2 while entering the new one; onClick, onBackPressed and
     * getCaptchaSuccess branch on it.
     */
    private int stepType = 1;
    private CountDownTimer countDownTimer;
    private String strCode = "获取验证码";
    /**
     * True while a countdown runs; changeVerCodeState reads it so the code button stays
     * unclickable until onFinish or the step switch clears it.
     */
    private boolean isCooling = false;
    /**
     * oldPhone stays null when the stored phone is empty; memberId comes from the stored user data
     * and is used in both steps and the final update.
     */
    private String oldPhone, memberId;
    private UserBean userBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("账户安全");
        binding.tvBaocun.setText("下一步");
        binding.tvGetCode.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvBaocun.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Read under key "userinfo"; modifyUserInformationSuccess writes the same object back
        // under that key.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        if (userBean.getData() != null) {
            memberId = userBean.getData().getPkMemberId();
            if (!TextUtils.isEmpty(userBean.getData().getPhoneNo())) {
                oldPhone = userBean.getData().getPhoneNo();
                setOldPhone();
            }
        }
    }

    private void setOldPhone(){
        // Needs at least 8 characters. It masks the five characters at indexes 3 to 7 by replacing
        // that substring; for example 13812345678 gives the substring 12345 and shows 138*****678,
        // keeping the length at 11.
        String oldPhone2 = oldPhone.substring(3, 8);
        String encryptPhone = oldPhone.replace(oldPhone2, "*****");
        binding.editPhone.setText(encryptPhone);
    }


    @Override
    public void onClick(View view) {
        // Clicks less than 300 ms after the last accepted one are dropped, and a dropped click
        // does not move lastClickTime. With an accepted click at 1000 ms, a click at 1200 is
        // ignored and one at 1350 is accepted.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 300) {
            return;
        }
        lastClickTime = currentTimeMillis;
        switch (view.getId()) {
            case R.id.iv_back://返回
                // Back in step 2 returns to step 1 with the masked old phone and a field that can
                // no longer be focused by touch; a running countdown keeps going.
                if (2 == stepType) {
                    stepType = 1;
                    binding.tvTitle.setText("账户安全");
                    binding.tvBaocun.setText("下一步");
                    setOldPhone();
                    binding.editPhone.setFocusableInTouchMode(false);
                } else {
                    finishActivity();
                }
                break;
            case R.id.tv_get_code://获取验证码
                // Step 1 asks for a code for the stored phone with no checks; step 2 first
                // requires the typed number to be non-empty and exactly 11 characters.
                if (1 == stepType) {
                    mPresenter.getVerifyCode(oldPhone);
                } else {
                    {
                        String phone = binding.editPhone.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            showToast("请输入新的手机号码");
                            return;
                        } else {
                            if (phone.length() != 11) {
                                UIHelper.toastMsg(this, "手机号码无效，请重新输入!");
                                return;
                            }
                        }
                        mPresenter.getVerifyCode(phone);
                    }

                }
                break;
            case R.id.tv_title://标题
                break;
            case R.id.tv_baocun://保存
                // The phone is read untrimmed while the code is trimmed. Step 1 verifies the code
                // against oldPhone and ignores the phone field; step 2 requires both fields.
                String phone = binding.editPhone.getText().toString();
                String code = binding.etVerfityCode.getText().toString().trim();
                if (1 == stepType) {
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        return;
                    }else {
                        mPresenter.getCaptcha(memberId, oldPhone, code);
                    }
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        showToast("请输入新的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        showToast("请输入验证码");
                        return;
                    }
                    mPresenter.getCaptcha(memberId, phone, code);
                }
                break;
        }
    }


    //物理键监听
    @Override
    public void onBackPressed() {
        // Same steps as the back icon in onClick, so both ways back behave alike.
        if (2 == stepType) {
            stepType = 1;
            binding.tvTitle.setText("账户安全");
            binding.tvBaocun.setText("下一步");
            setOldPhone();
            binding.editPhone.setFocusableInTouchMode(false);
        } else {
            finishActivity();
        }
    }

    private void setCountDownTimer(long mills) {
        isCooling = true;
        binding.tvGetCode.setClickable(false);
        // Ticks about once a second. Each tick shows the remaining time and reapplies the button
        // state. onFinish clears isCooling and restores the label, so the button becomes clickable
        // again only if the field then holds 11 characters.
        countDownTimer = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String format = TimeUtil.getTimeSSString(millisUntilFinished);
                String countDown = "倒计时" + format;
                binding.tvGetCode.setText(countDown);
                changeVerCodeState();
            }

            @Override
            public void onFinish() {
                isCooling = false;
                strCode = "获取验证码";
                binding.tvGetCode.setText(strCode);
                changeVerCodeState();
            }
        };
        countDownTimer.start();
    }


    private void changeVerCodeState() {
        String phone = binding.editPhone.getText().toString();
        // In step 1 the field holds the masked old phone, which keeps its length, so an
        // 11-character stored phone passes this check.
        if (phone.length() == 11) {
            binding.tvGetCode.setClickable(!isCooling);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AccountSecurtyPresenter();
    }

    @Override
    public void getVerifyCodeSuccess(String phone) {
        HideLoading();
        showToast("获取验证码成功!");
        setCountDownTimer(60 * 1000);
    }

    @Override
    public void getCaptchaSuccess(String memberId, String phone, String captcha) {
        // The second branch passes this.memberId, the field set in initData, rather than the
        // memberId argument, along with the phone and captcha that came back.
        if (stepType == 1) {
            stepType = 2;
            binding.tvTitle.setText("设置新手机号");
            binding.tvBaocun.setText("保存");
            binding.editPhone.setFocusableInTouchMode(true);
            binding.editPhone.setText("");
            binding.etVerfityCode.setText("");
            binding.editPhone.setHint("输入新手机号");
            // A countdown may not have been started, i.e. getVerifyCodeSuccess may not have run
            // before this step-1 success. Then countDownTimer is null here.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Clearing the cooldown lets a code for the new number be requested at once, without
            // waiting out the step-1 timer.
            isCooling = false;
            strCode = "获取验证码";
            binding.tvGetCode.setText(strCode);
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            showLoading(true);
            mPresenter.modifyUserInformation(this.memberId, phone, captcha);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void modifyUserInformationSuccess(String memberId, String phone) {
        HideLoading();
        // Updates the in-memory user data and persists it, so later reads of "userinfo" return the
        // new phone.
        userBean.getData().setPhoneNo(phone);
        SharePreferenceUtil.setData("userinfo", userBean);
        showToast("修改成功");
        finishActivity();
    }
}
