/*
 * Wraps one-tap login through UMVerifyHelper. init must run first: it stores the activity, creates
 * the helper with a token listener and records the environment check. login then requests a token,
 * and the result arrives only through that listener. The activity and helper are state shared with
 * the callbacks, and each init replaces them.
 */
package com.talrera.lansiu.manager;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.vm.LoginViewModel;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

/**
 * 友盟一键登录: init 检查本机号码认证环境; 可用时 login 取 token 交给服务端登录(LoginViewModel.uMengLogin),
 * 失败时改走手机号登录页; 用户取消(700000)则什么也不做
 */
public class UMAuthLoginManager {
    private static final String CODE_SUCCESS = "600000";
    private static UMAuthLoginManager instance;
    private FragmentActivity mActivity;
    private UMVerifyHelper mAuthHelper;
    private boolean sdkAvailable;

    /**
     * Creates the instance on the first call; later calls return the same one.
     */
    public static UMAuthLoginManager getInstance() {
        if (instance == null) {
            synchronized (UMAuthLoginManager.class) {
                if (instance == null) {
                    instance = new UMAuthLoginManager();
                }
            }
        }
        return instance;
    }

    public void init(FragmentActivity activity) {
        mActivity = activity;
        mAuthHelper = UMVerifyHelper.getInstance(activity, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                JsonObject result = parse(ret);
                // Only a parsed result whose code equals CODE_SUCCESS leads to server login; other
                // codes and unparsable text are ignored.
                if (result != null && CODE_SUCCESS.equals(string(result, "code")) && mActivity != null) {
                    new LoginViewModel().uMengLogin(mActivity, string(result, "token"), mAuthHelper);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                JsonObject result = parse(ret);
                // The login page is closed on every failure before deciding what to open next.
                mAuthHelper.quitLoginPage();
                // An unparsable result counts as a failure and opens LoginActivity; only a parsed
                // CODE_CANCELLED result stops here.
                if ((result == null || !UMVerifyHelper.CODE_CANCELLED.equals(string(result, "code"))) && mActivity != null) {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
        sdkAvailable = mAuthHelper.checkEnvAvailable();
        // Written as true after every init, whatever the environment check returned.
        SPUtils.getInstance().put("UMAuth", true);
    }

    private static JsonObject parse(String ret) {
        try {
            return JsonParser.parseString(ret).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        // A missing key or a JSON null gives null; a number comes back as its text.
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    public boolean isSdkAvailable() {
        // False before init; after init it reports the check made then, which is not re-run.
        return mAuthHelper != null && sdkAvailable;
    }

    public void login() {
        if (mAuthHelper != null && mActivity != null) {
            mAuthHelper.getLoginToken(mActivity, 5000);
        }
    }
}
