/*
 * Binds a phone number to the current account using an SMS code. The button handlers validate the
 * phone and code fields, store them in SPUtils under "phone" and "code", and then call getCode or
 * bindPhone on the view model without arguments. After a successful bind, the bind observer saves
 * tokens and the user JSON, may push a profile update, and requests user info. Either the info
 * result or its error posts a MessageEvent and finishes every activity except MainActivity.
 */
package com.talrera.lansiu.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.databinding.ActivityBindPhoneBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.SettingViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.AppManager;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends WDActivity<SettingViewModel> {

    ActivityBindPhoneBinding binding;
    boolean isChecked = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return (binding.getRoot());
    }

    @Override
    protected void initData() {
        mGson = new Gson();
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mViewLine.setVisibility(View.INVISIBLE);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTvLogin.setOnClickListener(onClickUtils);
        binding.mTvCode.setOnClickListener(onClickUtils);
        model();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Both fields are read on every click, including the back button.
            String phone = binding.mEtName.getText().toString().trim();
            String code = binding.mEtCode.getText().toString().trim();
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvCode:
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtils.ToastUtils("手机号不能为空！");
                        return;
                    }
                    // The phone is saved before getCode, because getCode receives no arguments.
                    SPUtils.getInstance().put("phone", phone);
                    viewModel.getCode();
                    break;
                case R.id.mTvLogin:
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtils.ToastUtils("手机号不能为空");
                        return;
                    }
                    // The phone is saved even when the code check below then fails.
                    SPUtils.getInstance().put("phone", phone);
                    if (StringUtils.isEmpty(code)) {
                        CommonUtils.ToastUtils("验证码不能为空！");
                        return;
                    }
                    SPUtils.getInstance().put("code", code);
                    viewModel.bindPhone();
                    break;
            }
        }
    };

    /**
     * Assigned in initData before model() registers the observers that use it.
     */
    private Gson mGson;

    private void model() {
        viewModel.mCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each code result restarts the countdown on the send-code button.
                viewModel.getCountDownTimer(binding.mTvCode);
            }
        });
        viewModel.mBindData.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userBean) {
                UserInfoUtil.setVip(userBean);
                SPUtils.getInstance().put("token", userBean.token);
                SPUtils.getInstance().put("rongCloudToken", userBean.rongCloudToken);
                SPUtils.getInstance().put("avatar", userBean.avatar);
                SPUtils.getInstance().put("userName", userBean.userName);
                String latitude = SPUtils.getInstance().getString("latitude", "");
                String longitude = SPUtils.getInstance().getString("longitude", "");
                // The stored location is attached before serialization, so it ends up in the user
                // JSON saved below.
                userBean.latitude = latitude + "";
                userBean.longitude = longitude + "";
                String userJson = mGson.toJson(userBean);
                // The profile update is sent only when a profile_image_url is stored. It replaces
                // the account's name and avatar with the stored screen_name and image, and copies
                // the remaining fields from the bind response.
                if (!StringUtils.isEmpty(SPUtils.getInstance().getString("profile_image_url"))) {
                    UserInfoBean.UpdateUserInfo infoBean = new UserInfoBean.UpdateUserInfo();
                    infoBean.sex = userBean.sex;
                    infoBean.birthday = userBean.birthday;
                    infoBean.signature = userBean.signature;
                    infoBean.userName = SPUtils.getInstance().getString("screen_name");
                    infoBean.realName = userBean.realName;
                    infoBean.idNumber = userBean.idNumber;
                    infoBean.avatar = SPUtils.getInstance().getString("profile_image_url");
                    viewModel.updateUserInfo(infoBean);
                }
                // memId is stored only when the response carries a non-empty member id.
                if (!StringUtils.isEmpty(userBean.pkMemberId)) {
                    SPUtils.getInstance().put("memId", userBean.pkMemberId);
                    SPUtils.getInstance().put("rongCloudToken", userBean.rongCloudToken);
                    SPUtils.getInstance().put("avatar", userBean.avatar);
                }
                StringUtils.isEmpty(userBean.rongCloudToken);
                if (userBean.storeId != null) {
                    Set<String> set = new HashSet<>();
                    set.add(userBean.storeId + "");
                }
                // Saves the snapshot serialized earlier, which holds the bind response's token and
                // location. The info observer later overwrites it.
                SPUtils.getInstance().put("user", userJson);
                // The result arrives in mUserInfo or mUserInfoApiException below, and both of them
                // navigate away.
                viewModel.getUserInfo();
                CommonUtils.ToastUtils("绑定成功");
            }
        });
        viewModel.mUserInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userBean) {
                UserInfoUtil.setVip(userBean);
                String latitude = SPUtils.getInstance().getString("latitude", "");
                String longitude = SPUtils.getInstance().getString("longitude", "");
                userBean.latitude = latitude + "";
                userBean.longitude = longitude + "";
                // The token is overwritten with the one saved by the bind observer before the user
                // is re-serialized.
                userBean.token = SPUtils.getInstance().getString("token");
                String userJson = new Gson().toJson(userBean);
                SPUtils.getInstance().put("user", userJson);
                EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
                // Keeps only MainActivity in the stack, so the user cannot navigate back to this
                // screen.
                AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
            }
        });
        viewModel.mUserInfoApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // On an error the same event and navigation run, so a failed info fetch still
                // completes the bind flow.
                EventBus.getDefault().post(new MessageEvent("绑定登录LoginActivity.class", 1));
                AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void onBackPressed() {
        UserInfoUtil.clearAll(BindPhoneActivity.this);
    }
}
