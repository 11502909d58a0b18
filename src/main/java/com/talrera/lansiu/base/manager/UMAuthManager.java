/*
 * Singleton that owns the one-tap verify helper and turns its token callbacks into a login.
 * preLogin stores the context and the pending type, then asks for a token; the one listener closes
 * the auth page and either exchanges the token with the server or falls back to the login screen.
 * A successful exchange only writes the user to shared preferences and opens no screen.
 * loginContext and loginType are shared, so a second preLogin before the first answers replaces
 * what the first fallback will use.
 */
package com.talrera.lansiu.base.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * One-tap login with the SIM's phone number (Umeng verify). preLogin asks for a login token; the
 * server turns the token into the user, who is then stored as the SMS login stores him. When no
 * token comes, the login screen opens instead, with the pending action type as "AddCar".
 */
public class UMAuthManager {
    /**
     * Milliseconds given to getLoginToken, so 5000 is five seconds.
     */
    private static final int TOKEN_TIMEOUT = 5000;
    private static UMAuthManager instance;

    /**
     * Built once with the listener below, so every token reply, whoever asked for it, goes through
     * that listener.
     */
    public final UMVerifyHelper umVerifyHelper;
    /**
     * True when the one-tap page can be used on this device.
     */
    public boolean isAccelerateLogin;

    private Context loginContext;
    private int loginType;

    private UMAuthManager() {
        umVerifyHelper = UMVerifyHelper.getInstance(MyApp.getContext(), new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                umVerifyHelper.quitLoginPage();
                String token = JSON.parseObject(ret).getString("token");
                // A success reply that holds no token is handled like a failure and falls back to
                // the login screen.
                if (TextUtils.isEmpty(token)) {
                    openLogin();
                } else {
                    loginByToken(token);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                umVerifyHelper.quitLoginPage();
                openLogin();
            }
        });
        isAccelerateLogin = umVerifyHelper.checkEnvAvailable();
    }

    public static synchronized UMAuthManager getInstance() {
        if (instance == null) {
            instance = new UMAuthManager();
        }
        return instance;
    }

    /**
     * type is the action waiting for the login (0 none), handed to the login screen as "AddCar".
     */
    public void preLogin(Context context, int type) {
        // Stored before the request because the callbacks carry no context of their own; openLogin
        // reads both later.
        loginContext = context;
        loginType = type;
        umVerifyHelper.getLoginToken(context, TOKEN_TIMEOUT);
    }

    private void openLogin() {
        Intent intent = new Intent(loginContext, LoginActivity.class);
        intent.putExtra("AddCar", loginType);
        // A context that is not an Activity, such as the application context, needs NEW_TASK to
        // start an activity, or startActivity throws.
        if (!(loginContext instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        loginContext.startActivity(intent);
    }

    private void loginByToken(String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        RequestManager.getInstance().getRequet(RequestUrl.getUserByUM, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
            }

            @Override
            public void onError(ApiException e) {
                openLogin();
            }

            @Override
            public void onSuccess(String t) {
                JSONObject body = JSON.parseObject(t);
                // The same body is parsed twice: once loosely to read code, once into UserBean for
                // what gets stored.
                UserBean user = JSON.parseObject(t, UserBean.class);
                // A non-200 code, an unparsable user or missing data all fall back to the login
                // screen, so nothing is stored from a failed reply.
                if (body.getIntValue("code") != 200 || user == null || user.getData() == null) {
                    openLogin();
                    return;
                }
                // Stores the whole user, then its ids and tokens under separate keys; the
                // presenters read memberId from here for every request.
                SharePreferenceUtil.setData("userinfo", user);
                SharePreferenceUtil.setPrefString("memberId", user.getData().getPkMemberId());
                SharePreferenceUtil.setPrefString("userToken", user.getData().getAppToken());
                SharePreferenceUtil.setPrefString("userPhone", user.getData().getPhoneNo());
                SharePreferenceUtil.setPrefString("activity_flag", user.getData().getActivateFlag());
                SharePreferenceUtil.setPrefString("Token", user.getData().getToken());
            }
        });
    }
}
