/*
 * Runs the login screen for phone and verification-code sign-in, with a check that the user
 * agreement has been accepted before logging in. initData wires the views, clears stored user info
 * and then calls request(), which registers observers on the LoginViewModel's LiveData. Button
 * handlers save the typed phone and code to SPUtils and trigger view-model calls. Results come
 * back through those observers: a login or bind result saves the token and user JSON, then
 * getUserInfo() is called. Its success or failure posts a MessageEvent and clears the back stack
 * down to MainActivity. A third-party auth listener stores a uid and starts wxLogin.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.databinding.ActivityLoginBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.log.SLog;
import com.talrera.lansiu.view.EntireAgreementDialog;
import com.talrera.lansiu.vm.LoginViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.AppManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity's type argument is LoginViewModel, and every observer and click handler goes
 * through the inherited viewModel field.
 */
public class LoginActivity extends WDActivity<LoginViewModel> implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Agreement checkbox state, toggled by onClick and forced to true when the agreement dialog is
     * confirmed; login proceeds directly only while it is true.
     */
    private boolean isChecked = false;

    @Override
    protected View getLayoutId() {
        // The binding is created here, and initData and all handlers dereference it, so they
        // depend on this having run first.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Gson instance used only by the mData observer; other observers build their own Gson.
     */
    private Gson mGson;

    /**
     * Reused by the privacy-agreement click, which overwrites it each time.
     */
    Intent intent;
    @Override
    protected void initData() {
        mGson = new Gson();
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // The top spacer view is given the status bar's height so the title bar content sits below
        // the translucent status bar set just above.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mViewLine.setVisibility(View.INVISIBLE);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);

        binding.mTvLogin.setOnClickListener(onClickUtils);
        binding.mTvCode.setOnClickListener(onClickUtils);
        binding.mTvUserAgreement.setOnClickListener(onClickUtils);
        binding.mTvPrivacyAgreement.setOnClickListener(onClickUtils);
        binding.mIvSelect.setOnClickListener(this);

        SLog.e("WDActivity", "登录页面");
        ViewGroup.LayoutParams layoutParams1 = binding.flBg.getLayoutParams();
        // The background frame's height is computed by UserInfoUtil.getSizeWidth with the factor
        // 1.488, which ties the header size to the screen.
        layoutParams1.height = UserInfoUtil.getSizeWidth(this, 1.488);
        binding.flBg.setLayoutParams(layoutParams1);
        // Stored user info is cleared whenever the login screen initializes, so no prior session
        // data survives into this login.
        UserInfoUtil.clearInfo();
        request();
    }

    /**
     * A single debounced handler serves back, login, send-code and both agreement links. The
     * checkbox uses the plain onClick instead, so it toggles on every tap.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Both fields are read on every click, even for cases that ignore them.
            String phone = binding.mEtName.getText().toString().trim();
            String code = binding.mEtCode.getText().toString().trim();
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvLogin:
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtils.ToastUtils("请正确填写手机号！");
                        return;
                    }
                    if (StringUtils.isEmpty(code)) {
                        CommonUtils.ToastUtils("请正确填写验证码！");
                        return;
                    }
                    // login() is called without arguments; the phone and code typed here are saved
                    // only under the "phone" and "code" keys.
                    SPUtils.getInstance().put("phone", phone);
                    SPUtils.getInstance().put("code", code);
                    // If the agreement is unchecked, the dialog is shown instead and the return
                    // skips the login below. Confirming ticks the box and logs in; cancelling
                    // leaves everything unchanged.
                    if (!isChecked) {
                        new EntireAgreementDialog(LoginActivity.this, viewModel, new EntireAgreementDialog.OnCallback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                isChecked = true;
                                binding.mIvSelect.setImageResource(R.mipmap.icon_login_check_selected);
                                showLoading(true);
                                viewModel.login();
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }
                        }).show();
                        return;
                    }
                    // The loading indicator shown here is hidden only by the mData or mError
                    // observers.
                    showLoading(true);
                    viewModel.login();
                    break;
                case R.id.mTvCode:
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtils.ToastUtils("请正确填写手机号！");
                        return;
                    }
                    // Only the phone is required to request a code; the mCode observer then starts
                    // the countdown on the same button.
                    SPUtils.getInstance().put("phone", phone);
                    viewModel.getCode();
                    break;
                case R.id.mTvUserAgreement:
                    // The response is delivered through mAboutLoginOut, whose observer opens
                    // WebActivity only when the returned type is 1.
                    viewModel.siteInfo("user_agreement",1);
                    break;
                case R.id.mTvPrivacyAgreement:
                    // Opens HttpsWebViewActivity with a fixed title and URL instead of a server
                    // call.
                    intent = new Intent(mContext, HttpsWebViewActivity.class);
                    intent.putExtra("title","隐私协议");
                    intent.putExtra("content","https://app.example/privacy.html");
                    startActivity(intent);
                    break;
            }
        }
    };


    /**
     * Third-party authorization callbacks. Only onComplete continues the flow: it stores the
     * returned uid and calls wxLogin only when the uid is non-empty. Errors and cancellations just
     * log and toast.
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
            logger.i("微信登录===》");
            String uid =  data.get("uid");
            SPUtils.getInstance().put("uid",uid);
            SPUtils.getInstance().put("uid",uid);
            SPUtils.getInstance().put("uid",uid);
            if (!StringUtils.isEmpty(uid)) {
                viewModel.wxLogin();
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            logger.i("授权失败");
            CommonUtils.ToastUtils("授权失败！");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            logger.i("取消授权");
            CommonUtils.ToastUtils("取消授权！");
        }
    };


    private void request() {
        // Each code emission starts the view model's countdown on the send-code button.
        viewModel.mCode.observe(this, s -> {
            viewModel.getCountDownTimer(binding.mTvCode);
        });

        viewModel.mAboutLoginOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut out) {
                // A null result only shows a toast; no page is opened.
                if(out==null){
                    CommonUtils.ToastUtils("返回为空！");
                    return;
                }
                if(out.type==1){
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("title","示例服务协议");
                    intent.putExtra("content",out.infoContent);
                    startActivity(intent);
                }
            }
        });

        // Final step of a successful login. It adds the stored latitude and longitude (empty when
        // never saved) and the saved token to the user bean. It then stores the bean as JSON under
        // "user", notifies subscribers and returns to MainActivity.
        viewModel.mUserInfo.observe(this, bean -> {
            UserInfoUtil.setVip(bean);
            String latitude = SPUtils.getInstance().getString("latitude","");
            String longitude = SPUtils.getInstance().getString("longitude","");
            bean.latitude = String.valueOf(latitude);
            bean.longitude = String.valueOf(longitude);
            bean.token = SPUtils.getInstance().getString("token");
            String user = new Gson().toJson(bean);
            SPUtils.getInstance().put("user", user);
            EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
            AppManager.getInstance();
            AppManager.clearAndFinishOtherActivity(MainActivity.class);
        });


        // A failed user-info fetch takes the same exit as success, so the user still leaves the
        // login screen. The "user" JSON saved by the earlier login step is left in place.
        viewModel.mUserInfoApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
                AppManager.getInstance();
                AppManager.clearAndFinishOtherActivity(MainActivity.class);
            }
        });

        // Handles the phone-login result. It hides loading, saves the token first, because the
        // mUserInfo observer later reads it back from SPUtils. It stores the user JSON with
        // location, then requests full user info.
        viewModel.mData.observe(this, bean -> {
            hideLoading();
            SPUtils.getInstance().put("token", bean.token);
            UserInfoUtil.setVip(bean);
            String latitude = SPUtils.getInstance().getString("latitude","");
            String longitude = SPUtils.getInstance().getString("longitude","");
            bean.latitude = String.valueOf(latitude);
            bean.longitude = String.valueOf(longitude);

            String user = mGson.toJson(bean);
            SPUtils.getInstance().put("user", user);

            // Member id, chat token, avatar and name are saved only when a member id is present.
            if (!StringUtils.isEmpty(bean.pkMemberId)) {
                SPUtils.getInstance().put("memId", bean.pkMemberId);
                SPUtils.getInstance().put("rongCloudToken", bean.rongCloudToken);
                SPUtils.getInstance().put("avatar", bean.avatar);
                SPUtils.getInstance().put("userName", bean.userName);
            }

            StringUtils.isEmpty(bean.rongCloudToken);

            if(bean.storeId!=null){
                Set<String> tags = new HashSet<>();
                tags.add(bean.storeId + "");
            }

            viewModel.getUserInfo();
        });

        // Handles the bind-login result. With no phone number on the account, it opens
        // BindPhoneActivity and closes this screen without fetching user info. Otherwise it
        // follows the same getUserInfo path as phone login.
        viewModel.mBindData.observe(this, bean -> {
            SPUtils.getInstance().put("token", bean.token);
            SPUtils.getInstance().put("rongCloudToken", bean.rongCloudToken);
            SPUtils.getInstance().put("avatar", bean.avatar);
            String user = new Gson().toJson(bean);
            if (!StringUtils.isEmpty(bean.pkMemberId)) {
                SPUtils.getInstance().put("memId", bean.pkMemberId);
            }
            if (StringUtils.isEmpty(bean.phoneNo)) {
                startActivity(new Intent(mContext, BindPhoneActivity.class));
                finish();
            } else {
                UserInfoUtil.setVip(bean);
                SPUtils.getInstance().put("user", user);
                viewModel.getUserInfo();
            }
        });

        // Errors only hide the loading indicator and log; no message is shown to the user.
        viewModel.mError.observe(this, e -> {
            hideLoading();
            logger.i("" + e.getDisplayMessage());
        });
    }


    @Override
    public void onBackPressed() {
        // Normally it runs the Flutter route call, then finishes and clears other activities back
        // to MainActivity. If anything in that sequence throws, only this activity is finished.
        try {
            FlutterRouteUtils.flutterData();
            finish();
            AppManager.clearAndFinishOtherActivity(MainActivity.class);
        } catch (Exception e) {
            //抛出错误信息...
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the checkbox is registered with this listener; each tap flips isChecked and swaps
        // the icon to match.
        if (view.getId() == R.id.mIvSelect) {
            if (isChecked) {
                isChecked = false;
                binding.mIvSelect.setImageResource(R.mipmap.icon_login_notselected);
            } else {
                isChecked = true;
                binding.mIvSelect.setImageResource(R.mipmap.icon_login_check_selected);
            }
        }
    }
}
