/*
 * Sign-up screen that lets the user log in through the WEIXIN platform with UMShareAPI or go to
 * phone login, and asks for agreement consent before the WEIXIN login starts. A successful
 * authorization stores the uid, avatar URL and name in SPUtils and calls viewModel.wxLogin. The
 * mBindData observer then stores the returned tokens. If the account has a phone number, it saves
 * the user JSON, pushes the avatar and requests user info; otherwise it opens BindPhoneActivity.
 * The user-info result or its error posts a MessageEvent and clears the activity stack back to
 * MainActivity. SPUtils is the shared state between these steps, and model() must register the
 * observers during initData.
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
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.databinding.ActivitySignUpBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.EntireAgreementDialog;
import com.talrera.lansiu.vm.LoginViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.AppManager;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks reach onClick only for the views registered in initData; results of view-model calls
 * arrive through the observers set up in model().
 */
public class SignUpActivity extends WDActivity<LoginViewModel> implements View.OnClickListener {

       /**
        * Created in getLayoutId, so every later use in initData, onClick and the observers depends
        * on getLayoutId having run first.
        */
       private ActivitySignUpBinding binding;
       /**
        * Set to require authorization when fetching user info, then installed on UMShareAPI in
        * initData before any login click can happen.
        */
       private UMShareConfig config;
       /**
        * Used only by the mBindData observer; the mUserInfo observer builds its own Gson.
        */
       private Gson mGson;

       @Override
       public void onClick(View v) {
              // Repeated taps rejected by isClickAllowed are dropped entirely, with no feedback.
              if (!UserInfoUtil.isClickAllowed()) return;
              switch (v.getId()) {
                     case R.id.mLeftBack:
                            onBackPressed();
                            break;
                     case R.id.mTvWeixinLogin:

                            // Without consent, the dialog decides: confirming ticks the box and
                            // starts the same platform request, and cancelling does nothing more.
                            // The return keeps login from starting before consent.
                            if (!binding.mAppCompatCheckBox.isChecked()) {
                                   new EntireAgreementDialog(this, viewModel, new EntireAgreementDialog.OnCallback() {
                                          @Override
                                          public void onConfirm() {
                                                 super.onConfirm();
                                                 binding.mAppCompatCheckBox.setChecked(true);
                                                 // Inside the anonymous callback, the activity must
                                                 // be named explicitly as both the context and the
                                                 // caller of getPlatformInfo.
                                                 UMShareAPI.get(SignUpActivity.this).getPlatformInfo(SignUpActivity.this, SHARE_MEDIA.WEIXIN, authListener);

                                          }

                                          @Override
                                          public void onCancel() {
                                                 super.onCancel();
                                          }
                                   }).show();
                                   return;
                            }
                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                            break;
                     case R.id.mTvPhoneLogin:
                            startActivity(new Intent(this, LoginActivity.class));
                            break;
                     case R.id.mTvUserAgreement:
                            // The agreement text comes back through the mAboutLoginOut observer,
                            // which opens it only when the result's type is 1.
                            viewModel.siteInfo("user_agreement", 1);
                            break;
                     case R.id.mTvPrivacyAgreement:
                            // The privacy page opens at once with a fixed address; unlike the user
                            // agreement, it makes no view-model request.
                            Intent intent = new Intent(mContext, HttpsWebViewActivity.class);
                            intent.putExtra("title","隐私协议");
                            intent.putExtra("content","https://app.example"+"/privacy.html");
                            startActivity(intent);
                            break;
                     default:
                            break;
              }
       }


       @Override
       public void onBackPressed() {
              // After the Flutter data call, this screen finishes and every other activity except
              // MainActivity is cleared. If anything throws, the screen still finishes, so back
              // never leaves the user stuck here.
              try {
                     FlutterRouteUtils.flutterData();
                     finish();
                     AppManager.clearAndFinishOtherActivity(MainActivity.class);
              } catch (Exception e) {
                     e.printStackTrace();
                     finish();
              }
       }

       @Override
       protected View getLayoutId() {
              // Inflating here, rather than in initData, makes the binding available to the base
              // class when it sets the content view.
              binding = ActivitySignUpBinding.inflate(getLayoutInflater());
              return binding.getRoot();
       }

       @Override
       protected void initData() {
              mGson = new Gson();
              config = new UMShareConfig();
              config.isNeedAuthOnGetUserInfo(true);
              UMShareAPI.get(this).setShareConfig(config);
              StatusBarCompat.clearOffsetView(this, binding.toorBar);
              StatusBarCompat.translucentStatusBar(this, true);
              StatusBarCompat.setStatusBarDarkFont(this, true);
              // The status bar is made translucent above, so the top spacer is sized to the
              // status-bar height to keep the tab bar below it.
              ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
              layoutParams.height = ScreenUtils.getStatusBarHeight(this);
              binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
              binding.mTabbar.mViewLine.setVisibility(View.INVISIBLE);
              binding.mTabbar.mLeftBack.setOnClickListener(this);
              binding.mTvWeixinLogin.setOnClickListener(this);
              binding.mTvPhoneLogin.setOnClickListener(this);
              binding.mTvUserAgreement.setOnClickListener(this);
              binding.mTvPrivacyAgreement.setOnClickListener(this);
              // Resets the stored VIP flag on every entry to this screen, before any login result
              // exists.
              SPUtils.getInstance().put("isVip", false);
              // Registers the observers once per creation, tied to this activity's lifecycle.
              model();

       }


       /**
        * Receives the outcome of getPlatformInfo; only onComplete continues the login flow, while
        * errors and cancellations just log and show a toast.
        */
       UMAuthListener authListener = new UMAuthListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {
              }

              @Override
              public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                     logger.i("微信登录===》" + map);
                     // The uid, iconurl and name are written to SPUtils even when absent from the
                     // map, so null values can replace earlier ones.
                     String uid = map.get("uid");
                     SPUtils.getInstance().put("uid", uid);
                     String iconurl = map.get("iconurl");
                     SPUtils.getInstance().put("profile_image_url", iconurl);
                     String name = map.get("name");
                     SPUtils.getInstance().put("screen_name", name);
                     // The loading indicator appears even when the uid is empty; it is hidden in
                     // the mBindData observer.
                     showLoading(true);
                     if (!StringUtils.isEmpty(uid)) {
                            // By this point SPUtils already holds profile_image_url, which the
                            // mBindData observer reads to replace the server avatar.
                            viewModel.wxLogin();
                     }

              }

              @Override
              public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                     logger.i("授权失败");
                     CommonUtils.ToastUtils("授权失败！");
              }

              @Override
              public void onCancel(SHARE_MEDIA share_media, int i) {
                     logger.i("取消授权");
                     CommonUtils.ToastUtils("取消授权！");
              }
       };


       private void model() {

              // Runs after getUserInfo succeeds. It copies the stored location and token into the
              // bean, saves it as the "user" JSON, posts the login event and clears the stack to
              // MainActivity.
              viewModel.mUserInfo.observe(this, bean -> {
                     UserInfoUtil.setVip(bean);
                     String latitude = SPUtils.getInstance().getString("latitude", "");
                     String longitude = SPUtils.getInstance().getString("longitude", "");
                     // Both strings default to empty when no location was stored, so the saved
                     // JSON never carries null coordinates.
                     bean.latitude = String.valueOf(latitude);
                     bean.longitude = String.valueOf(longitude);
                     bean.token = SPUtils.getInstance().getString("token");
                     String json = new Gson().toJson(bean);
                     SPUtils.getInstance().put("user", json);
                     EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
                     AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
              });
              // The error path ends the same way as success, but no "user" JSON is written.
              viewModel.mUserInfoApiException.observe(this, new Observer<ApiException>() {
                     @Override
                     public void onChanged(ApiException e) {
                            EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
                            AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);

                     }
              });
              viewModel.mAboutLoginOut.observe(this, new Observer<LoginOut>() {
                     @Override
                     public void onChanged(LoginOut aboutLoginOut) {
                            // A null result only shows a toast.
                            if (aboutLoginOut == null) {
                                   CommonUtils.ToastUtils("返回为空！");
                                   return;
                            }
                            // Only type 1, the user agreement requested in onClick, is handled;
                            // other types are ignored.
                            if (aboutLoginOut.type == 1) {
                                   //用户协议
                                   Intent intent = new Intent(mContext, WebActivity.class);
                                   intent.putExtra("title", "蓝丝羽用户协议");
                                   intent.putExtra("content", aboutLoginOut.infoContent);
                                   startActivity(intent);
                            }
                     }
              });

              // Handles the wxLogin result; this is the only place that hides the loading shown in
              // onComplete.
              viewModel.mBindData.observe(this, data -> {
                     hideLoading();

                     // The server avatar is stored under "avatar" before the override below, so
                     // that key keeps the server value while the JSON gets the platform one.
                     SPUtils.getInstance().put("token", data.token);
                     SPUtils.getInstance().put("rongCloudToken", data.rongCloudToken);
                     SPUtils.getInstance().put("avatar", data.avatar);
                     SPUtils.getInstance().put("userName", data.userName);
                     String latitude = SPUtils.getInstance().getString("latitude", "");
                     String longitude = SPUtils.getInstance().getString("longitude", "");
                     String profileImageUrl = SPUtils.getInstance().getString("profile_image_url", "");

                     // With an empty profile_image_url, the server avatar stays; with a non-empty
                     // one, it replaces data.avatar for the JSON and the update request.
                     if (!StringUtils.isEmpty(profileImageUrl)) {
                            data.avatar = profileImageUrl;
                     }
                     data.latitude = String.valueOf(latitude);
                     data.longitude = String.valueOf(longitude);
                     // Serialized after the avatar and location overrides, so the saved JSON
                     // reflects them.
                     String json = mGson.toJson(data);

                     // An empty member id leaves any earlier "memId" value in place.
                     if (!StringUtils.isEmpty(data.pkMemberId)) {
                            SPUtils.getInstance().put("memId", data.pkMemberId);
                     }

                     // A bound phone number completes login here; without one, nothing is saved as
                     // "user" and the user is sent to bind a phone while this screen closes.
                     if (!StringUtils.isEmpty(data.phoneNo)) {
                            UserInfoUtil.setVip(data);
                            SPUtils.getInstance().put("user", json);
                            UserInfoBean.UpdateUserInfo updateUserInfo = new UserInfoBean.UpdateUserInfo();
                            updateUserInfo.avatar = data.avatar;

                            viewModel.updateUserInfo(updateUserInfo);
                            // The resulting mUserInfo value drives the final save and the return
                            // to MainActivity.
                            viewModel.getUserInfo();
                     } else {
                            startActivity(new Intent(mContext, BindPhoneActivity.class));
                            finish();
                     }
              });
       }
}
