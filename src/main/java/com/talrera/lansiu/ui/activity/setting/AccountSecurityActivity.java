/*
 * Runs a two-step phone number change. In step 1 the user proves ownership of the stored number
 * with an SMS code, and in step 2 enters a new number and its code. The stepType field decides
 * what every button and back action does, and presenter callbacks move it forward.
 * getCaptchaSuccess switches from step 1 to step 2, and in step 2 it asks the presenter to modify
 * the user. A 60-second CountDownTimer started by getVerifyCodeSuccess blocks repeat code requests
 * through isCooling. When the change succeeds, the new number is written into the cached
 * "userinfo" bean so later reads see it.
 */
package com.talrera.lansiu.ui.activity.setting;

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

/**
 * 账户安全
 */
public class AccountSecurityActivity extends BasePresenterViewBindingActivity<ActivityAccountSecurityBinding, AccountSecurtyContract.Presenter> implements View.OnClickListener, AccountSecurtyContract.View {

    /**
     * Unmasked stored number. The phone field only shows a masked copy, so step 1 requests and
     * checks the code against this value, never the field text.
     */
    private String oldPhone;
    private String memberId;
    /**
     * Also decides the back action: in step 2, back returns to step 1 instead of closing.
     */
    private int stepType = 1;//1，完成旧手机号验证码，2，获取新手机号验证码

    private CountDownTimer countDownTimer;

    /**
     * Label put back on the code button when a countdown ends or is reset.
     */
    private String strCode = "获取验证码";
    private UserBean userBean;
    /**
     * Read by changeVerCodeState so the code button stays unclickable until the countdown
     * finishes, even when an 11-character number is entered.
     */
    private boolean isCooling = false;//是否正在倒计时中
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
        // Reads the bean cached under "userinfo". memberId and oldPhone stay null when its data is
        // missing, and the old number is shown only when it is non-empty.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        if (userBean.getData() != null) {
            memberId = userBean.getData().getPkMemberId();
            if (!TextUtils.isEmpty(userBean.getData().getPhoneNo())) {
                oldPhone = userBean.getData().getPhoneNo();
                setOldPhone();
            }
        }
    }

    /**
     * Hides characters 3 to 7 by replacing every occurrence of that substring, so "13812345678"
     * becomes "138*****678". oldPhone must have at least 8 characters for substring to succeed.
     */
    private void setOldPhone() {
        String start = oldPhone.substring(3, 8);
        String replace = oldPhone.replace(start, "*****");
        binding.editPhone.setText(replace);
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving less than MIN_CLICK_DELAY_TIME milliseconds after the last accepted one
        // are dropped.
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.iv_back:
                // Leaving step 2 here resets the title, the button text and editability, and the
                // field keeps whatever the user typed.
                if (2 == stepType) {
                    stepType = 1;
                    binding.tvTitle.setText("账户安全");
                    binding.tvBaocun.setText("下一步");
                    binding.editPhone.setFocusableInTouchMode(false);
                } else {
                    finishActivity();
                }
                break;
            case R.id.tv_get_code:
                // Step 1 sends the code to the stored number. Step 2 first validates the typed
                // number and requires exactly 11 characters.
                if (1 == stepType) {
                    mPresenter.getVerifyCode(oldPhone);
                } else {
                    String etPhone = binding.editPhone.getText().toString();
                    if (TextUtils.isEmpty(etPhone)) {
                        showToast("请输入新的手机号码");
                        return;
                    }

                    if (etPhone.length() != 11) {
                        UIHelper.toastMsg("手机号码无效，请重新输入!");
                        return;
                    }
                    mPresenter.getVerifyCode(etPhone);
                }
                break;
            case R.id.tv_baocun:
                // tel is used only in step 2, because in step 1 the field holds the masked number.
                String tel = binding.editPhone.getText().toString();
                String verfityCode = binding.etVerfityCode.getText().toString().trim();
                if (1 == stepType) {
                    if (TextUtils.isEmpty(verfityCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    // Success arrives in getCaptchaSuccess, which moves the screen to step 2.
                    mPresenter.getCaptcha(memberId, oldPhone, verfityCode);
                } else {
                    if (TextUtils.isEmpty(tel)) {
                        showToast("请输入新的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(verfityCode)) {
                        showToast("请输入验证码");
                        return;
                    }
                    // On success getCaptchaSuccess sees stepType 2 and submits tel and the code
                    // for the change.
                    mPresenter.getCaptcha(memberId, tel, verfityCode);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (2 == stepType) {
            stepType = 1;
            binding.tvTitle.setText("账户安全");
            binding.tvBaocun.setText("下一步");
            // Step 2 cleared the field, so the masked old number is written back before the field
            // is made read-only again.
            setOldPhone();
            binding.editPhone.setFocusableInTouchMode(false);
        } else {
            finishActivity();
        }
    }

    // 验证码倒计时
    private void setCountDownTimer(long time) {
        // Set before the timer starts so the first tick already keeps the button locked.
        isCooling = true;

        binding.tvGetCode.setClickable(false);

        // Ticks every 1000 ms, so 60000 ms gives about 60 ticks. Each tick refreshes the label
        // through TimeUtil and re-checks clickability.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String daojishi = "倒计时" + TimeUtil.getTimeSSString(millisUntilFinished);
                binding.tvGetCode.setText(daojishi);
                changeVerCodeState();
            }

            @Override
            public void onFinish() {
                isCooling = false;
                strCode = "获取验证码";
                binding.tvGetCode.setText(strCode);
                // With isCooling false, the button becomes clickable again only if the field still
                // holds 11 characters.
                changeVerCodeState();
            }
        }.start();


    }

    /**
     * The button is clickable only when the field has exactly 11 characters and no countdown is
     * running. Any other length, such as a partly typed 7-digit number, greys the text and
     * disables it.
     */
    private void changeVerCodeState() {
        if (binding.editPhone.getText().toString().length() == 11) {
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
    public void getVerifyCodeSuccess(String msg) {
        HideLoading();
        showToast("获取验证码成功!");
        // 60 * 1000 = 60000 ms, a 60-second wait before another code can be requested.
        setCountDownTimer(60 * 1000);
    }


    @Override
    public void getCaptchaSuccess(String msg, String mobile, String code) {
        // Passing step 1 drops the running countdown so a code for the new number can be requested
        // at once. It also clears both inputs for the new entry.
        if (1 == stepType) {
            stepType = 2;
            binding.tvTitle.setText("设置新手机号");
            binding.tvBaocun.setText("保存");
            binding.editPhone.setFocusableInTouchMode(true);
            binding.editPhone.setText("");
            binding.etVerfityCode.setText("");
            binding.editPhone.setHint("输入新手机号");
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            isCooling = false;
            strCode = "获取验证码";
            binding.tvGetCode.setText(strCode);
            // Set directly because changeVerCodeState would grey the button for the now empty
            // field.
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            //修改信息
            showLoading(true);
            // mobile and code come back from the presenter as the values passed to getCaptcha in
            // step 2, and modifyUserInformationSuccess handles the result.
            mPresenter.modifyUserInformation(memberId, mobile, code);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to the binding after the screen is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void modifyUserInformationSuccess(String msg, String mobile) {
        HideLoading();
        // Updating the cached bean keeps the stored number in step with the change, so this screen
        // masks the new number the next time it opens.
        userBean.getData().setPhoneNo(mobile);
        SharePreferenceUtil.setData("userinfo", userBean);
        showToast("修改成功");
        finishActivity();
    }
}
