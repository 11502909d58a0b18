/*
 * Binds a phone number to the account described by the user JSON passed in the intent. initData
 * parses that JSON into userBean and the profile fields, and also builds an UpdataUserRequest when
 * the type is "wechat". onClick either requests an SMS code or submits the phone number, code and
 * memberId to the presenter. A successful code request starts a 60-second cooldown on the code
 * button; isCooling links the timer to changeVerCodeState. A successful bind writes the new phone
 * number into userBean, and setUserData then stores it in preferences, sets the push alias and
 * finishes.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.BindPhoneContract;
import com.talrera.lansiu.base.https.presenter.BindPhonePresenter;
import com.talrera.lansiu.databinding.ActivityBindPhoneBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.mine.UpdataUserRequest;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.utils.UIHelper;

public class BindPhoneActivity extends BasePresenterViewBindingActivity<ActivityBindPhoneBinding, BindPhoneContract.Presenter> implements View.OnClickListener, BindPhoneContract.View {

    /**
     * Raw JSON of the user profile from the "userInfo" extra.
     */
    private String userInfol;
    /**
     * The "type" extra must be present, because initData calls equals on it.
     */
    private String type;
    private UserBean userBean;
    private String memberId;
    private String nickName;
    private String headImg;
    private String gender;
    private UpdataUserRequest updataUserRequest;

    /**
     * Label shown on the code button once a cooldown ends; onFinish replaces it with the "get
     * again" text.
     */
    private String strCode = "获取验证码";
    //是否处于冷却状态
    private boolean isCooling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        userInfol = getIntent().getStringExtra("userInfo");
        type = getIntent().getStringExtra("type");
        // Without the JSON, userBean and the four profile strings stay null, and
        // bindUserPhoneNoSuccess then only closes the screen.
        if(!TextUtils.isEmpty(userInfol)){
            userBean = JSON.parseObject(userInfol, UserBean.class);
            Log.i(TAG, "initData: "+userBean.getData().toString());
            memberId = userBean.getData().getPkMemberId();
            nickName = userBean.getData().getNickName();
            gender = userBean.getData().getSex();
            headImg = userBean.getData().getUserAvatar();
        }
        // Only the "wechat" type builds the update request. Each field is set only when its value
        // is non-empty and is otherwise left unset.
        if(type.equals("wechat")){
            updataUserRequest = new UpdataUserRequest();
            if(!TextUtils.isEmpty(memberId)){
                updataUserRequest.setPkMemberId(memberId);
            }
            if(!TextUtils.isEmpty(nickName)){
                updataUserRequest.setNickname(nickName);
            }
            if(!TextUtils.isEmpty(gender)){
                updataUserRequest.setSex(gender);
            }
            if(!TextUtils.isEmpty(headImg)){
                updataUserRequest.setUserAvatar(headImg);
            }
        }
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Taps less than 300 ms after the last accepted one are ignored.
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
            switch (view.getId()){
                case R.id.iv_back:
                    finishActivity();
                    break;
                case R.id.tv_get_code:
                    String phoneCodeStr = binding.etRegistPhone.getText().toString();
                    // Only the length is checked, so any 11-character entry passes this test.
                    if (TextUtils.isEmpty(phoneCodeStr) || phoneCodeStr.length() != 11){
                        UIHelper.toastMsg(BindPhoneActivity.this, "请输入正确的手机号!");
                        return;
                    }
                    // The loading state is hidden again in getVerifyCodeSuccess.
                    showLoading(true);
                    mPresenter.getVerifyCode(phoneCodeStr);

                    break;
                case R.id.tv_login:
                    String phoneStr = binding.etRegistPhone.getText().toString();
                    String codeStr = binding.etRegistVerifycode.getText().toString();
                    if (TextUtils.isEmpty(phoneStr) || phoneStr.length() != 11){
                        UIHelper.toastMsg(BindPhoneActivity.this, "请输入正确的手机号!");
                        return;
                    }
                    if (TextUtils.isEmpty(codeStr)){
                        UIHelper.toastMsg(BindPhoneActivity.this, "请输入验证码!");
                        return;
                    }
                    // memberId comes from the profile parsed in initData.
                    mPresenter.bindUserPhoneNo(memberId, phoneStr, codeStr);
                    break;
            }
        }
    }

    /**
     * 倒计时
     */
    private void setCountDownTimer(long time) {
        // isCooling is set before the timer starts, so changeVerCodeState keeps the button
        // unclickable on every tick.
        isCooling = true;
        binding.tvGetCode.setClickable(false);//倒计时过程中不能点击
        //参数：总时间，间隔时间

        new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                String time = "" + TimeUtil.getTimeSSString(l);
                binding.tvGetCode.setText(time);
                // Checked on every tick, so editing the phone number mid-countdown changes the
                // colour while the button stays unclickable.
                changeVerCodeState();
            }

            @Override
            public void onFinish() {
                // Cooling is cleared before changeVerCodeState runs, so the button becomes
                // clickable again if the phone field still holds 11 characters.
                isCooling = false;
                strCode = "再次获取验证码";
                binding.tvGetCode.setText(strCode);
                //可点击状态
                changeVerCodeState();
            }
        }.start();
    }

    /**
     * 根据状态改变显示
     */
    private void changeVerCodeState() {
        // The button is clickable only when the phone has 11 characters and no cooldown is
        // running. An entry of any other length greys the button regardless of cooldown.
        if (binding.etRegistPhone.getText().toString().length() == 11) {
            //  手机号码格式正确冷却完成为可点击状态
            binding.tvGetCode.setClickable(!isCooling);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            //  手机号码格式不正确
            binding.tvGetCode.setClickable(false);//不可点击
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserData(UserBean userBean) {
        // The whole profile is saved first, whatever the activation flag is.
        SharePreferenceUtil.setData("userinfo", userBean);
        // An empty activation flag skips the preference writes and the push alias, and only closes
        // the screen.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            SPUtil.put("EasyUI_Avatar", userBean.getData().getUserAvatar());
            if (!TextUtils.isEmpty(userBean.getData().getPkMemberId())) {
                /**
                 * 设置极光推送
                 */
                JPushInterface.setAlias(MyApp.getContext(), 9002, userBean.getData().getPkMemberId());
            }

            SharePreferenceUtil.setPrefString("memberId", userBean.getData().getPkMemberId());
            SharePreferenceUtil.setPrefString("userToken", userBean.getData().getAppToken());
            SharePreferenceUtil.setPrefString("userPhone", userBean.getData().getPhoneNo());
            SharePreferenceUtil.setPrefString("activity_flag", userBean.getData().getActivateFlag());

            // For flag "1", all three isNotRegistered branches (1, 2 and anything else) do the
            // same thing: copy the "AddCar" extra (default 0) into "AddCarbuyShop" and finish.
            // Flag "2" does the same. Any other non-empty flag stores the preferences but does not
            // finish.
            if(userBean.getData().getActivateFlag().equals("1")){
                // isNotRegistered is read from the helpdesk library's SPUtil, not from the app's
                // own SPUtil used above.
                if ((Integer) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", 0) == 1) {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop",getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }else if((Integer) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", 0)==2){
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop",getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                } else {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop",getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }
            }else if(userBean.getData().getActivateFlag().equals("2")){
                SharePreferenceUtil.setPrefInt("AddCarbuyShop",getIntent().getIntExtra("AddCar", 0));
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindPhonePresenter();
    }

    @Override
    public void getVerifyCodeSuccess(String s) {
        //输入手机号码和验证码时提示
        binding.etRegistPhone.clearFocus();
        // Moves focus from the phone field to the code field so the user can type the SMS code
        // next.
        binding.etRegistVerifycode.requestFocus();
        HideLoading();
        showToast("获取验证码成功!");
        // Starts a 60-second cooldown on the code button.
        setCountDownTimer(60000L);
    }

    @Override
    public void bindUserPhoneNoSuccess(String code, String mobile, String inviteCode) {
        // With no parsed profile, nothing is stored and the screen just closes.
        if (userBean == null) {
            finishActivity();
            return;
        }
        // This copy is saved before the new phone number is set. setUserData saves again
        // afterwards, so the final stored profile includes the mobile.
        SharePreferenceUtil.setData("userinfo",userBean);
        userBean.getData().setPhoneNo(mobile);
        setUserData(userBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard after the base teardown.
        hideSoftInput();
    }
}
