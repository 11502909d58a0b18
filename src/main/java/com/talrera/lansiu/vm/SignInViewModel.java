/*
 * Runs the daily sign-in flow, its theme and reward calls. signIn always follows up with
 * signIninfo, on success or on failure, so the sign-in info refreshes even when the check-in is
 * rejected. Error code "10036" is kept quiet in both steps. rewardBeans posts no LiveData and
 * instead updates the cached user JSON and the "rewardBeans" flag in preferences.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.SignInInfoBean;
import com.talrera.lansiu.request.ILoginRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

public class SignInViewModel extends WDViewModel<ILoginRequest> {

    public MutableLiveData<LoginOut> mLoginOut = new MutableLiveData<>();
    public MutableLiveData<SignInInfoBean> mSignInInfoBean = new MutableLiveData<>();
    public MutableLiveData<ThemeDetailsBean> mThemeDetailsBeanData = new MutableLiveData<>();
    public MutableLiveData<Object> mReceiveBeans = new MutableLiveData<>();

    public void signIn() {
        request(iRequest.signIn(), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mLoginOut.setValue(loginOut);
                // Chains the info refresh only after the sign-in reply, so the two requests run in
                // sequence.
                signIninfo();
            }

            @Override
            public void fail(ApiException e) {
                // Uses contains, so any code containing "10036" skips the toast. The info refresh
                // still runs afterwards.
                if (!e.getCode().contains("10036")) {
                    CommonUtils.ToastUtils(e.getMessage());
                }
                signIninfo();
            }
        });
    }

    public void signIninfo() {
        request(iRequest.siginInfo(), new DataCall<SignInInfoBean>() {
            @Override
            public void success(SignInInfoBean loginOut) {
                mSignInInfoBean.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                // Uses an exact match, unlike signIn, so only the code "10036" itself is withheld
                // from mError.
                if (!e.getCode().equals("10036")) {
                    mError.setValue(e);
                }
            }
        });
    }

    public void themeDetailsList(String themeId) {
        request(iRequest.themeDetailsList(themeId), new DataCall<ThemeDetailsBean>() {
            @Override
            public void success(ThemeDetailsBean loginOut) {
                mThemeDetailsBeanData.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void receiveBeeans(String rewardId) {
        // The reward id is sent as the single field "rewardId". The untyped reply goes to
        // mReceiveBeans.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"rewardId"}, new String[]{rewardId});
        request(iRequest.receiveBeans(body), new DataCall<Object>() {
            @Override
            public void success(Object loginOut) {
                mReceiveBeans.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void rewardBeans() {
        // Uses a raw DataCall, so the success payload arrives as Object and is not read.
        request(iRequest.rewardBeans(), new DataCall() {
            @Override
            public void success(Object o) {
                // Edits the cached user in three steps: parse the JSON stored under "user", set
                // the flag, then write the JSON back. If nothing is stored, preferences stay
                // unchanged.
                String user = SPUtils.getInstance().getString("user");
                if (!StringUtils.isEmpty(user)) {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(user, new TypeToken<UserInfoBean>() {
                    }.getType());
                    if (userInfoBean != null) {
                        userInfoBean.beansByInviteMemberFlag = true;
                        String s = new Gson().toJson(userInfoBean);
                        SPUtils.getInstance().put("user", s);
                        // On success, "rewardBeans" is reset to 0 only when the cached user parsed
                        // to a non-null bean.
                        SPUtils.getInstance().put("rewardBeans", 0);
                    }
                }
            }

            @Override
            public void fail(ApiException e) {
                // On failure, "rewardBeans" is reset to 0 without touching the cached user.
                SPUtils.getInstance().put("rewardBeans", 0);
            }
        });
    }
}
