/*
 * Signs a user in by one of three routes: WeChat through UMShareAPI, Alipay through its AuthTask
 * SDK, or a phone number plus an SMS code. Each route sends a request through LoginPresenter, and
 * the reply comes back as a JSON string to the matching ...Success method, which parses it into a
 * UserBean. A reply with no phone number opens BindPhoneActivity with the user serialised as JSON.
 * Otherwise setUserData writes the login details to preferences, sets the member id as the JPush
 * alias and closes the screen. Leaving without logging in either opens MainActivity or posts a
 * "loginOut" EventBus event, depending on a stored flag.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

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

public class LoginActivity extends BasePresenterViewBindingActivity<ActivityLoginBinding
        , LoginContract.Presenter>
        implements View.OnClickListener, LoginContract.View {
    /**
     * Holds the button's idle text, which is put back when a countdown finishes.
     */
    private String strCode = "获取验证码";
    //控制是否正在倒计时
    private boolean isCooling = false;
    private int type;

    /**
     * Set by setCountDownTimer. onDestroy cancels and clears it, and so does setUserData when the
     * activate flag is empty.
     */
    CountDownTimer countDownTimer;
    /**
     * nickName, gender and headImg are filled from the WeChat profile in authListener.onComplete.
     * loginByWxCodeSuccess copies any that are non-empty onto the user it sends to
     * BindPhoneActivity.
     */
    private String nickName;
    private String gender;
    private String headImg;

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
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivAliyAuthLogin.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.ivWechatAuthLogin.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        NotificationHelper.cancel();
    }
    @Override
    public void onBackPressed() {
        // A stored loginOut flag of true sends the user to MainActivity and resets the flag to
        // false, so the next exit takes the other path. If the flag is false or absent, a
        // "loginOut" string is posted to EventBus subscribers instead. iv_back runs the same
        // logic.
        if(SPUtil.contains(this,"loginOut")){
            if((boolean)SPUtil.get("loginOut",false)){
                Intent intent=new Intent(this,MainActivity.class);
                SPUtil.put("loginOut",false);
                startActivity(intent);
            }else{
             EventBus.getDefault().post("loginOut");
            }
        } else{
            EventBus.getDefault().post("loginOut");
        }
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // Same 300 ms guard as IssueInvoiceActivity: a click 299 ms after the last accepted one is
        // ignored.
        long l = System.currentTimeMillis();
        long l1 = l - lastClickTime;
        if (l1 >= 300) {
            lastClickTime = l;
            switch (view.getId()) {
                case R.id.iv_wechat_auth_login:
                    // The config is set on UMShareAPI before getPlatformInfo, so it applies to
                    // this request. The profile or the failure then arrives in authListener.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(this).setShareConfig(config);
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

                    break;
                case R.id.iv_back:
                    if(SPUtil.contains(this,"loginOut")){
                        if((boolean)SPUtil.get("loginOut",false)){
                            Intent intent=new Intent(this,MainActivity.class);
                            SPUtil.put("loginOut",false);
                            startActivity(intent);
                        }else{
                            EventBus.getDefault().post("loginOut");
                        }
                    } else{
                        EventBus.getDefault().post("loginOut");
                    }
                    finishActivity();
                    break;
                case R.id.iv_aliy_auth_login:
                    // Fetches the Alipay authInfo first; getAliCfgLoginSuccess then starts the SDK
                    // authorization with it.
                    mPresenter.getAliCfgLogin();

                    break;
                case R.id.tv_login:
                    String etPhoneText = binding.etRegistPhone.getText().toString();
                    String phoneCodeText = binding.etRegistVerifycode.getText().toString();

                    // Only emptiness and an exact length of 11 are checked, not whether the text
                    // is all digits, so a 10-character entry is rejected and any 11 characters
                    // pass.
                    if (TextUtils.isEmpty(etPhoneText) || etPhoneText.length() != 11) {
                        UIHelper.toastMsg(this, "请输入正确的手机号!");
                        return;
                    }

                    if (TextUtils.isEmpty(phoneCodeText)) {
                        UIHelper.toastMsg(this, "请输入验证码!");
                        return;
                    }

                    // The reply arrives in verifyCodeLoginSuccess.
                    mPresenter.verifyCodeLogin(etPhoneText, phoneCodeText);

                    break;
                case R.id.tv_get_code:
                    String etRegistPhone = binding.etRegistPhone.getText().toString();

                    if (TextUtils.isEmpty(etRegistPhone) || etRegistPhone.length() != 11) {
                        UIHelper.toastMsg(this, "请输入正确的手机号!");
                        return;
                    }
                    // If this succeeds, getVerifyCodeSuccess starts the countdown that blocks
                    // repeat requests.
                    mPresenter.getVerifyCode(etRegistPhone);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置短信验证码按钮的倒计时
     */
    private void setCountDownTimer(long totalTime) {
        // The button stays unclickable while isCooling is true. changeVerCodeState re-enables it
        // after the countdown when the phone field holds 11 characters.
        isCooling = true;
        // Disabled at once rather than waiting for the first tick, so a second request cannot be
        // sent while the timer is starting.
        binding.tvGetCode.setClickable(false);

        // Ticks every 1000 ms, so a 60000 ms total updates the text about once a second. Each tick
        // calls changeVerCodeState, which keeps the button disabled because isCooling is still
        // true.
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String format = "" + TimeUtil.getTimeSSString(millisUntilFinished);
                binding.tvGetCode.setText(format);
                changeVerCodeState();
            }

            @Override
            public void onFinish() {
                // isCooling must be cleared before changeVerCodeState runs, or the button would
                // stay disabled after the countdown.
                isCooling = false;
                strCode = "获取验证码";
                binding.tvGetCode.setText(strCode);
                changeVerCodeState();
            }
        };
        countDownTimer.start();
    }

    /***
     * 更改验证码的样式和可用性
     */
    private void changeVerCodeState() {
        // Only the length is tested. Exactly 11 characters enables and colours the button when
        // no countdown is running.
        String etRegistPhone = binding.etRegistPhone.getText().toString();

        if (etRegistPhone.length() == 11 && !isCooling) {
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.login_text_color));
        } else {
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.text_gray));
        }
    }

    private void setUserData(UserBean userBean) {
        // The whole UserBean is saved under userinfo first, so it is stored even when the activate
        // flag is empty.
        hideSoftInput();
        SharePreferenceUtil.setData("userinfo", userBean);

        // With a non-empty activate flag, the avatar, member id, token, phone and flag are written
        // to preferences; IssueInvoiceActivity later reads memberId from there.
        if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
            SPUtil.put("EasyUI_Avatar", userBean.getData().getUserAvatar());
            SharePreferenceUtil.setPrefString("memberId", userBean.getData().getPkMemberId());
            SharePreferenceUtil.setPrefString("userToken", userBean.getData().getAppToken());
            SharePreferenceUtil.setPrefString("userPhone", userBean.getData().getPhoneNo());
            SharePreferenceUtil.setPrefString("activity_flag", userBean.getData().getActivateFlag());

            if(!TextUtils.isEmpty(userBean.getData().getPkMemberId())){

                // Skipped when the member id is empty, so only a real id is set as the JPush
                // alias.
                JPushInterface.setAlias(MyApp.getContext(), 9002, userBean.getData().getPkMemberId());

            }

            // Flag "1" leads to the same steps for every isNotRegistered value, and flag "2" does
            // too: the intent's AddCar extra (0 if absent) is saved as AddCarbuyShop and the
            // screen closes. Any other non-empty flag leaves the screen open.
            if (userBean.getData().getActivateFlag().equals("1")) {

                if ((int)com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext,"isNotRegistered",0)==1){
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }else if ((int)com.hyphenate.helpdesk.easeui.util.SPUtil.get(mContext,"isNotRegistered",0)==2){
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }else {
                    SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                    finishActivity();
                }


            }else if (userBean.getData().getActivateFlag().equals("2")) {

                SharePreferenceUtil.setPrefInt("AddCarbuyShop", getIntent().getIntExtra("AddCar", 0));
                finishActivity();

            }

        } else {
            // With an empty flag only userinfo is saved, and the countdown is cancelled before the
            // screen closes.
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;

            }

            finishActivity();
        }
    }

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created without a Looper argument while the activity is built on the main thread, so
     * handleMessage runs there and can touch the UI and the presenter. It receives the result map
     * that AuthLogin's worker thread posts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // A success status with an empty auth code is dropped with no toast.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            mPresenter.loginByAliCode(authResult.getAuthCode());

                        }
                    } else {
                        // 其他状态值则为授权失败
                        showToast(getString(R.string.auth_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // name, gender and iconurl are kept for loginByWxCodeSuccess; only uid is sent to
            // loginByWxCode.
            String userName = data.get("name");
            nickName = userName;
            String userGender = data.get("gender");
            gender = userGender;
            String userHeadImg = data.get("iconurl");
            headImg = userHeadImg;

            mPresenter.loginByWxCode(data.get("uid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "授权失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消授权", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 在子线程中调用 authV2() 发起支付宝授权，结果交给 mHandler 处理
     */
    private void AuthLogin(final String authInfo) {
        // authV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
        // goes back to mHandler tagged SDK_AUTH_FLAG.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(LoginActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftInput();
        // Calls UMShareAPI.release for this activity and cancels the countdown, so onTick cannot
        // write to binding after destroy.
        UMShareAPI.get(this).release();
        if (null != countDownTimer) {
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
        // Forwards every result to UMShareAPI, through which the WeChat authorization started by
        // getPlatformInfo reports to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void getAliCfgLoginSuccess(String result) {
        AliayAuth aliayAuth = JSON.parseObject(result, AliayAuth.class);
        // A present authInfo starts the Alipay authorization; a null one only shows a toast.
        if(aliayAuth.getData().getAuthInfo()!=null){
            AuthLogin(aliayAuth.getData().getAuthInfo());

        }else{
            showToast("登录信息为空！");
        }


    }

    @Override
    public void loginByAliCodeSuccess(String result) {

        UserBean userBean = JSON.parseObject(result, UserBean.class);

        if (userBean != null) {
            if (userBean.getData() != null) {
                // An account with no phone number goes to BindPhoneActivity with the user as JSON,
                // the original AddCar extra and type "aliy", and this screen stays open.
                if (TextUtils.isEmpty(userBean.getData().getPhoneNo())) {
                    String userStrInfo = JSON.toJSONString(userBean);
                    Intent intent = new Intent(this, BindPhoneActivity.class);
                    intent.putExtra("userInfo", userStrInfo);
                    intent.putExtra("AddCar", getIntent().getIntExtra("AddCar", 0));
                    intent.putExtra("type","aliy");
                    startActivity(intent);
                } else {
                    setUserData(userBean);
                }

            } else {
                // When data is absent, the server's message is shown instead.
                showToast(userBean.getMessage());
            }

        }

    }

    @Override
    public void loginByWxCodeSuccess(String result) {

        UserBean userBean = JSON.parseObject(result, UserBean.class);

        if (userBean.getData() != null) {
            // Unlike the Alipay route, this one first copies the WeChat profile saved by
            // authListener onto the user. Empty values leave the server's fields as they are; for
            // example, an empty gender keeps the returned sex.
            if (TextUtils.isEmpty(userBean.getData().getPhoneNo())) {

                if(!TextUtils.isEmpty(gender)){
                    userBean.getData().setSex(gender);
                }
                if(!TextUtils.isEmpty(headImg)){
                    userBean.getData().setUserAvatar(headImg);
                }

                if(!TextUtils.isEmpty(nickName)){
                    userBean.getData().setNickName(nickName);
                }

                String userStrInfo = JSON.toJSONString(userBean);
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("userInfo", userStrInfo);
                intent.putExtra("AddCar", getIntent().getIntExtra("AddCar", 0));
                intent.putExtra("type","wechat");
                startActivity(intent);
            } else {
                setUserData(userBean);
            }

        }


    }

    @Override
    public void verifyCodeLoginSuccess(String result) {
        UserBean userBean = JSON.parseObject(result, UserBean.class);
        // A reply with no data shows its message and returns before any preference is written.
        if (userBean != null && userBean.getData() == null) {
            showToast(userBean.getMessage());
            return;
        }
        setUserData(userBean);

    }

    @Override
    public void getVerifyCodeSuccess(String result) {
        // Moves focus to the code field and starts a 60000 ms countdown on tvGetCode.
        binding.etRegistPhone.clearFocus();
        binding.etRegistVerifycode.requestFocus();
        showToast("获取验证码成功!");

        setCountDownTimer(60000);

    }
}
