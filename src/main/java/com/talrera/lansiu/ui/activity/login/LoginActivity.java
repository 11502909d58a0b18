/*
 * Drives the login screen, which offers phone-plus-SMS-code login and third-party login through
 * Alipay authorization and WeChat via the Umeng share API. Clicks go through a debounced onClick
 * to the LoginContract presenter, and the presenter reports back through the *Success callbacks,
 * which parse the JSON with fastjson. A successful third-party login for an account without a
 * phone number opens BindPhoneActivity. Otherwise setUserData stores the session in preferences,
 * registers the push alias and closes the screen. The resend countdown started after a code is
 * sent is held in a field so that setUserData and onDestroy can cancel it.
 */
package com.talrera.lansiu.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.aliypay.AuthResult;
import com.talrera.lansiu.base.https.contract.LoginContract;
import com.talrera.lansiu.base.https.presenter.LoginPresenter;
import com.talrera.lansiu.base.receiver.NotificationHelper;
import com.talrera.lansiu.databinding.ActivityLoginBinding;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.login.AliayAuth;
import com.talrera.lansiu.ui.activity.common.MainActivity;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.utils.UIHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BasePresenterViewBindingActivity<ActivityLoginBinding, LoginContract.Presenter> implements
        View.OnClickListener, LoginContract.View {
    public static final String TAG_LOGIN = "LoginActivity.class";
    /**
     * Message.what value that ties the Alipay result posted from the worker thread in AuthLogin to
     * its case in mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Label that onFinish restores on the get-code button when the countdown ends.
     */
    private String strCode = "获取验证码";
    /**
     * Holds the running resend countdown so that onDestroy and the else branch of setUserData can
     * cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * nickName, gender and headImg are captured in authListener.onComplete; loginByWxCodeSuccess
     * copies the non-empty ones into the user model before handing it to BindPhoneActivity.
     */
    private String nickName;
    private String gender;
    private String headImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag passed to setPureColorActionBar follows the theme: false in dark mode, true
        // otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            //白色状态栏 黑色状态栏文字
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // All five clickable views share onClick, which dispatches on the view id.
        binding.ivAliyAuthLogin.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.ivWechatAuthLogin.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        NotificationHelper.cancel();
    }

    @Override
    public void onBackPressed() {
        // The loginOut preference decides how the screen exits: if it is stored and true, it is
        // reset to false and MainActivity is started; if it is absent or false, the string
        // "loginOut" is posted on the default EventBus.
        if (SPUtil.contains(this, "loginOut")) {
            boolean loginOut = (boolean) SPUtil.get("loginOut", false);
            if (loginOut) {
                Intent intent = new Intent(this, MainActivity.class);
                SPUtil.put("loginOut", false);
                startActivity(intent);
            } else {
                EventBus.getDefault().post("loginOut");
            }
        } else {
            EventBus.getDefault().post("loginOut");
        }
        // Whichever branch runs, the keyboard is hidden and RESULT_OK is returned to the caller
        // before the screen closes.
        hideSoftInput();
        setResult(RESULT_OK, new Intent());
        finishActivity();
        finishActivity();

    }

    @Override
    public void onClick(View view) {
        //防止重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // A click that comes less than MIN_CLICK_DELAY_TIME after the last accepted click is
        // dropped. lastClickTime is updated only for accepted clicks, so a rapid burst is measured
        // from its first click.
        if (currentTimeMillis - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTimeMillis;
        switch (view.getId()) {
            case R.id.iv_back:
                // When the activity was launched with the LOGIN extra set to true, back only sets
                // RESULT_OK. Otherwise it follows the same loginOut preference logic as
                // onBackPressed but sets no result.
                if (getIntent().getBooleanExtra("LOGIN", false)) {
                    setResult(RESULT_OK, new Intent());
                } else {
                    if (SPUtil.contains(this, "loginOut")) {
                        boolean loginOut = (boolean) SPUtil.get("loginOut", false);
                        if (loginOut) {
                            Intent intent = new Intent(this, MainActivity.class);
                            SPUtil.put("loginOut", false);
                            startActivity(intent);
                        } else {
                            EventBus.getDefault().post("loginOut");
                        }
                    } else {
                        EventBus.getDefault().post("loginOut");
                    }
                }
                hideSoftInput();
                finishActivity();
                break;
            case R.id.iv_aliy_auth_login:
                //获取支付宝登录参数
                mPresenter.getAliCfgLogin();
                break;
            case R.id.tv_login:
                String phone = binding.etRegistPhone.getText().toString();
                String code = binding.etRegistVerifycode.getText().toString();
                // Only the length is checked, so any 11-character string passes to the presenter.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    UIHelper.toastMsg("请输入正确的手机号!");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    UIHelper.toastMsg("请输入验证码!");
                    return;
                }
                // A successful response arrives in verifyCodeLoginSuccess.
                mPresenter.verifyCodeLogin(phone, code);
                break;
            case R.id.tv_get_code:
                String phone1 = binding.etRegistPhone.getText().toString();
                if (TextUtils.isEmpty(phone1) || phone1.length() != 11) {
                    UIHelper.toastMsg("请输入正确的手机号!");
                    return;
                }
                // On success, getVerifyCodeSuccess starts the 60-second resend countdown.
                mPresenter.getVerifyCode(phone1);
                break;
            case R.id.iv_wechat_auth_login:
                UMShareConfig config = new UMShareConfig();
                // Authorization is required on user-info requests, and the config is set before
                // getPlatformInfo so the request uses it. The WeChat profile then arrives in
                // authListener.onComplete once onActivityResult forwards the result.
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;

        }
    }

    private void setCountDownTimer(long millisInFuture) {
        //countdowm start
        binding.tvGetCode.setEnabled(false);
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                // Each tick shows the remaining time formatted by TimeUtil.getTimeSSString. The
                // changeVerCodeState call below sets only clickability and colour, so the button
                // stays disabled until onFinish.
                String remaining = "" + TimeUtil.getTimeSSString(millisUntilFinished);
                binding.tvGetCode.setText(remaining);
                //打开验证码按钮点击效果
                changeVerCodeState();
            }

            public void onFinish() {
                // strCode is reset to the default label before it is shown.
                strCode = "获取验证码";
                binding.tvGetCode.setText(strCode);
                binding.tvGetCode.setEnabled(true);
                //打开验证码按钮点击效果
                changeVerCodeState();
            }
        }.start();
    }

    /**
     * 改变获取验证码状态
     */
    private void changeVerCodeState() {
        // A phone field of exactly 11 characters makes the button clickable and colours it
        // login_text_color. Any other length, including empty, makes it unclickable and gray.
        String s = binding.etRegistPhone.getText().toString();
        //判断是否可以获取验证码
        if (s.length() == 11) {
            //可以获取验证码
            binding.tvGetCode.setClickable(true);
            //验证码按钮设置为蓝色
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            //不能获取验证码
            binding.tvGetCode.setClickable(false);
            //验证码按钮变化成默认状态
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }



    /**
     * The full bean is always saved under "userinfo". The session fields, the device registration
     * through the presenter and the push alias are written only when activateFlag is non-empty.
     */
    private void setUserData(UserBean LoginBack) {
        //隐藏软键盘
        hideSoftInput();
        SharePreferenceUtil.setData("userinfo", LoginBack);
        if (!TextUtils.isEmpty(LoginBack.getData().getActivateFlag())) {
            //客服数据存储
            SPUtil.put("EasyUI_Avatar", LoginBack.getData().getUserAvatar());
            SharePreferenceUtil.setPrefString("memberId", LoginBack.getData().getPkMemberId());
            SharePreferenceUtil.setPrefString("userToken", LoginBack.getData().getAppToken());//云信Token
            SharePreferenceUtil.setPrefString("userPhone", LoginBack.getData().getPhoneNo());
            SharePreferenceUtil.setPrefString("activity_flag", LoginBack.getData().getActivateFlag());
            SharePreferenceUtil.setPrefString("Token", LoginBack.getData().getToken());
            Log.i(TAG, "setUserData");
            // The presenter answers through getDeviceInfoSuccess or getDeviceInfoError, and only
            // the error path shows anything.
            mPresenter.getDeviceInfo(LoginBack);
            if (!TextUtils.isEmpty(LoginBack.getData().getPkMemberId())) {
                // Registers the member id as the JPush alias only when that id is non-empty.
                JPushInterface.setAlias(MyApp.getContext(), 9002, LoginBack.getData().getPkMemberId());
            }
            // Flags "1" and "2" both store the AddCar extra (default 0) as AddCarbuyShop and close
            // the screen; under "1", each isNotRegistered value leads to these same steps. Any
            // other non-empty flag stores the session without closing.
            if (LoginBack.getData().getActivateFlag().equals("1")) {
                if ((int) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", 0) == 1) {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                } else if ((int) com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext, "isNotRegistered", 0) == 2) {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                } else {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }
            } else if (LoginBack.getData().getActivateFlag().equals("2")) {
                SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                finishActivity();
            }
        } else {
            // With no activation flag, only the userinfo bean is stored. The countdown is
            // cancelled before closing so that its ticks stop updating the views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            finishActivity();
        }

    }


    /**
     * Created during construction on the main thread, so the Alipay result posted from AuthLogin's
     * worker thread is handled there, where toasts and presenter calls run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj is the raw map from AuthTask.authV2. AuthLogin is the only sender of
                    // SDK_AUTH_FLAG, which is what makes this unchecked cast hold.
                    @SuppressWarnings("unchecked") AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        // A success status with an empty auth code does nothing and shows no
                        // toast.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            mPresenter.loginByAliCode(authResult.getAuthCode());
                        }

                    } else {
                        // 其他状态值则为授权失败
                        showToast(getString(R.string.auth_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //支付宝授权登录
    private void AuthLogin(final String authInfo) {
        // authV2 is called on a new Thread rather than the main thread, and its result map is
        // posted to mHandler with what set to SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Receives the outcome of the WeChat authorization started in onClick. Results reach it
     * through UMShareAPI, which onActivityResult forwards to.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //微信授权成功，保存用户资料并以uid登录
            nickName = data.get("name");
            gender = data.get("gender");
            headImg = data.get("iconurl");
            // The uid is sent to the presenter. The profile fields stored above are used only if
            // the account still needs a phone number.
            mPresenter.loginByWxCode(data.get("uid"));


        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            UIHelper.toastMsg("授权失败：" + t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("取消授权");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        // Releases the UMShareAPI instance held for this activity and stops the countdown, so no
        // tick runs after the views are gone.
        UMShareAPI.get(LoginActivity.this).release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the WeChat authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data); //完成授权
    }

    @Override
    public void getAliCfgLoginSuccess(String json) {
        AliayAuth aliayAuth = JSON.parseObject(json, AliayAuth.class);
        // authInfo must be non-null for AuthLogin to start; if it is null, a toast reports that
        // the login info is empty.
        if (aliayAuth.getData().getAuthInfo() != null) {
            AuthLogin(aliayAuth.getData().getAuthInfo());
        } else {
            showToast("登录信息为空！");
        }
    }

    @Override
    public void loginByAliCodeSuccess(String userBean, String code) {
        // A response with no data shows its message. Data without a phone number sends the
        // serialized user, the AddCar extra, type "aliy" and the auth code to BindPhoneActivity,
        // and this screen stays open. Otherwise setUserData finishes the login.
        UserBean userModel = JSON.parseObject(userBean, UserBean.class);
        if (userModel != null) {
            if (userModel.getData() != null) {
                if (TextUtils.isEmpty(userModel.getData().getPhoneNo())) {
                    String jsonstring = JSON.toJSONString(userModel);
                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                    intent.putExtra("userInfo", jsonstring);
                    intent.putExtra("AddCar", getIntent().getIntExtra("AddCar", 0));
                    intent.putExtra("type", "aliy");
                    intent.putExtra("AuthCode", code);
                    startActivity(intent);
                } else {
                    setUserData(userModel);
                }
            } else {
                showToast(userModel.getMessage());
            }

        }
    }

    @Override
    public void loginByWxCodeSuccess(String userBean, String data) {
        UserBean userModel = JSON.parseObject(userBean, UserBean.class);
        // Follows the same split as loginByAliCodeSuccess, except that non-empty WeChat gender,
        // avatar and nickname overwrite the model before it is serialized, and type is "wechat".
        // Null data does nothing.
        if (userModel.getData() != null) {
            if (TextUtils.isEmpty(userModel.getData().getPhoneNo())) {
                if (!TextUtils.isEmpty(gender)){
                    userModel.getData().setSex(gender);
                }
                if (!TextUtils.isEmpty(headImg)){
                    userModel.getData().setUserAvatar(headImg);
                }
                if (!TextUtils.isEmpty(nickName)){
                    userModel.getData().setNickName(nickName);
                }
                String jsonstring = JSON.toJSONString(userModel);
                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                intent.putExtra("userInfo", jsonstring);
                intent.putExtra("AddCar", getIntent().getIntExtra("AddCar", 0));
                intent.putExtra("type", "wechat");
                intent.putExtra("AuthCode", data);
                startActivity(intent);
            } else {
                setUserData(userModel);
            }


        }
    }

    @Override
    public void verifyCodeLoginSuccess(String user) {
        UserBean userModel = JSON.parseObject(user, UserBean.class);
        // A response whose data is null shows its message and stops; any other result goes to
        // setUserData.
        if (userModel != null && userModel.getData() == null) {
            showToast(userModel.getMessage());
            return;
        }
        setUserData(userModel);
    }

    @Override
    public void getVerifyCodeSuccess(String data) {
        // Focus moves from the phone field to the code field, and the resend button is locked for
        // 1000 * 60 = 60000 ms.
        binding.etRegistPhone.clearFocus();
        //聚焦验证码获取
        binding.etRegistVerifycode.requestFocus();
        showToast("获取验证码成功!");
        setCountDownTimer(1000 * 60);
    }

    @Override
    public void getDeviceInfoSuccess() {

    }

    @Override
    public void getDeviceInfoError(String msg) {
        showToast(msg);
    }

}
