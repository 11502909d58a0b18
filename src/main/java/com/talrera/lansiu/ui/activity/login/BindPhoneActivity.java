/*
 * Binds a phone number to an account that arrives as a user JSON extra. The flow goes through a
 * presenter. A get-code click checks the number and asks the presenter for a code, and success
 * starts a 60-second countdown that locks the button. A login click sends the member id, phone and
 * code, plus any third-party type and id, to the presenter. The bind result is parsed into a new
 * user, sent to the presenter's device-info request, and saved to preferences before this screen
 * and LoginActivity are closed.
 */
package com.talrera.lansiu.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.utils.AppManager;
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

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BasePresenterViewBindingActivity<ActivityBindPhoneBinding, BindPhoneContract.Presenter> implements View.OnClickListener, BindPhoneContract.View {

    /**
     * Built only when the type extra is "wechat", and then only holds the fields that are
     * non-empty.
     */
    private UpdataUserRequest updataUserRequest;
    private UserBean userBean;
    /**
     * Copied from the userInfo extra. They stay null when that extra is empty, so memberId can
     * reach bindUserPhoneNo as null.
     */
    private String memberId, nickName, gender, headImg, type;

    /**
     * Label for the get-code button. onFinish swaps it for the retry text.
     */
    private String strCode = "获取验证码";   ///获取验证码
    /**
     * True while the countdown runs. changeVerCodeState reads it, so the button stays unclickable
     * even when the phone field holds 11 characters.
     */
    private boolean isCooling = false;   ///是否正在倒计时
    private String userInfol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar style depends on whether dark mode is on.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }

    }

    @Override
    protected View ViewBindingInitLayout() {
        // The binding must be assigned here, because initView and every handler read its views.
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // This activity is the single listener, and onClick tells the views apart by id.
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        userInfol = getIntent().getStringExtra("userInfo");
        type = getIntent().getStringExtra("type");

        // When the extra is empty, userBean stays null and login falls through to the branch
        // without third-party data.
        if (!TextUtils.isEmpty(userInfol)) {
            userBean = JSON.parseObject(userInfol, UserBean.class);
            Log.i(TAG, "initData: " + userBean.getData().toString());

            memberId = userBean.getData().getPkMemberId();
            nickName = userBean.getData().getNickName();
            gender = userBean.getData().getSex();
            headImg = userBean.getData().getUserAvatar();
        }

        // Only the "wechat" type builds an update request. Any other type leaves it null.
        if (type.equals("wechat")) {
            updataUserRequest = new UpdataUserRequest();
            if (!TextUtils.isEmpty(memberId)) {
                updataUserRequest.setPkMemberId(memberId);
            }
            if (!TextUtils.isEmpty(nickName)) {
                updataUserRequest.setNickname(nickName);
            }
            if (!TextUtils.isEmpty(gender)) {
                updataUserRequest.setSex(gender);
            }
            if (!TextUtils.isEmpty(headImg)) {
                updataUserRequest.setUserAvatar(headImg);
            }
        }


    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Debounce. A click within MIN_CLICK_DELAY_TIME of the last accepted click is dropped, and
        // only accepted clicks move lastClickTime forward.
        if ((currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        hideSoftInput();
        switch (v.getId()) {


            case R.id.iv_back:
                finishActivity();
                break;

            case R.id.tv_login:
                String phone1 = binding.etRegistPhone.getText().toString();
                String obtainVerify1 = binding.etRegistVerifycode.getText().toString();
                // Only the length is checked. "1380013800" has 10 characters and is rejected,
                // while any 11-character text passes.
                if (TextUtils.isEmpty(phone1) || !(phone1.length() == 11)) {
                    UIHelper.toastMsg("请输入正确的手机号!");
                    return;
                }

                if (TextUtils.isEmpty(obtainVerify1)) {
                    UIHelper.toastMsg("请输入验证码!");
                    return;
                }
                // Third-party type and id are sent only when userBean, its data and its hxUser all
                // exist and both strings are non-empty. In every other case both are sent as null.
                if (userBean!=null){
                    if (userBean.getData()!=null){
                        if (userBean.getData().getHxUser()!=null){
                            if (!TextUtils.isEmpty(userBean.getData().getHxUser().getThirdType())&&!TextUtils.isEmpty(userBean.getData().getHxUser().getThirdId())){
                                mPresenter.bindUserPhoneNo(memberId, phone1, obtainVerify1, userBean.getData().getHxUser().getThirdType(), userBean.getData().getHxUser().getThirdId());
                            }else {
                                mPresenter.bindUserPhoneNo(memberId, phone1, obtainVerify1, null, null);

                            }
                        }else {
                            mPresenter.bindUserPhoneNo(memberId, phone1, obtainVerify1, null, null);

                        }
                    }else {
                        mPresenter.bindUserPhoneNo(memberId, phone1, obtainVerify1, null, null);

                    }
                }else {
                    mPresenter.bindUserPhoneNo(memberId, phone1, obtainVerify1, null, null);

                }
                break;

            case R.id.tv_get_code:
                String phone2 = binding.etRegistPhone.getText().toString();
                if (TextUtils.isEmpty(phone2) || !(phone2.length() == 11)) {
                    showToast("请输入正确的手机号!");
                    return;
                }
                // The loading indicator shown here is hidden in getVerifyCodeSuccess.
                showLoading(true);
                mPresenter.getVerifyCode(phone2);
                break;
        }
    }


    /**
     * 设置验证码倒计时时间
     */
    private void setCountDownTimer(long countTimeMills) {
        this.isCooling = true;
        //获取验证码按钮不能点击
        binding.tvGetCode.setClickable(false);
        // The tick interval is 1000 ms. For the 60000 ms passed by getVerifyCodeSuccess, onTick
        // fires about once a second, and TimeUtil formats the remaining milliseconds as the label.
        CountDownTimer timer = new CountDownTimer(countTimeMills, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String countDownTime = ("" + TimeUtil.getTimeSSString(millisUntilFinished));
                binding.tvGetCode.setText(countDownTime);
                // The color is refreshed on every tick to follow the phone length, but isCooling
                // keeps the button unclickable.
                changeVerCodeState();
            }

            @Override
            public void onFinish() {
                // isCooling must be cleared before changeVerCodeState runs, or the button would
                // stay locked after the countdown.
                isCooling = false;
                strCode = ("再次获取验证码");
                binding.tvGetCode.setText(strCode);
                changeVerCodeState();

            }
        };
        timer.start();

    }


    /**
     * 控制验证码状态
     */
    private void changeVerCodeState() {
        // With exactly 11 characters, clickability follows isCooling. Any other length forces the
        // gray, unclickable state.
        if (binding.etRegistPhone.getText().toString().length() == 11) {
            //获取验证码按钮获取点击
            binding.tvGetCode.setClickable(!isCooling);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));

        } else {
            //获取验证码按钮不能点击
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }


    private void setUserData(UserBean userBean) {
        // The whole bean is always stored. Avatar, tokens and the other keys are written only when
        // the activate flag is non-empty.
        SharePreferenceUtil.setData("userinfo", userBean);
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            SPUtil.put("EasyUI_Avatar", userBean.getData().getUserAvatar());
            if (!TextUtils.isEmpty(userBean.getData().getPkMemberId())) {
                // The JPush alias is the member id, set with sequence 9002, and only when the id
                // is non-empty.
                JPushInterface.setAlias(MyApp.getContext(), 9002, userBean.getData().getPkMemberId());
            }
            SharePreferenceUtil.setPrefString("memberId", userBean.getData().getPkMemberId());
            SharePreferenceUtil.setPrefString("userToken", userBean.getData().getAppToken());
            SharePreferenceUtil.setPrefString("userPhone", userBean.getData().getPhoneNo());
            SharePreferenceUtil.setPrefString("activity_flag", userBean.getData().getActivateFlag());
            SharePreferenceUtil.setPrefString("Token", userBean.getData().getToken());
            Log.i(TAG, "setUserData: token saved");


            // For flag "1", the isNotRegistered value from the helpdesk SPUtil (default 0) is
            // read. Values 1, 2 and anything else all lead to the same steps: store the AddCar
            // extra (default 0) as AddCarbuyShop, then close LoginActivity and this screen.
            if (userBean.getData().getActivateFlag().equals("1")) {
                if (((Integer) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", Integer.valueOf(0))).intValue() == 1) {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                    finishActivity();
                } else if (((Integer) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", Integer.valueOf(0))).intValue() == 2) {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                    finishActivity();
                } else {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    AppManager.getInstance().finishActivity(LoginActivity.class);
                    finishActivity();
                }
            } else if (userBean.getData().getActivateFlag().equals("2")) {
                SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                AppManager.getInstance().finishActivity(LoginActivity.class);
                finishActivity();
            }
        } else {
            // An empty flag closes both screens after storing only the bean.
            AppManager.getInstance().finishActivity(LoginActivity.class);

            finishActivity();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new BindPhonePresenter();
    }


    @Override
    public void getVerifyCodeSuccess(String message) {
        // Focus moves to the code field so the user can type the code they just requested.
        binding.etRegistPhone.clearFocus();
        binding.etRegistVerifycode.requestFocus();
        HideLoading();
        showToast("获取验证码成功!");
        // Starts the 60000 ms lock on the get-code button.
        setCountDownTimer(60000);

    }

    @Override
    public void bindUserPhoneNoSuccess(String result, String phone, String code) {
        // This local bean comes from the server result and shadows the field parsed from the
        // intent.
        UserBean userBean = JSON.parseObject(result, UserBean.class);
        // The device-info request is sent before the session data is saved. Its callbacks below do
        // nothing in either outcome.
        mPresenter.getDevicesInfo(userBean);
        setUserData(userBean);
    }

    @Override
    public void getDevicesInfoError(int code, String message) {

    }

    @Override
    public void getDevicesSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The soft keyboard is hidden again as the screen is destroyed.
        hideSoftInput();
    }
}
