/*
 * Runs the login screen's network calls. Each public method builds its parameters, sends one
 * request through the RequestManager singleton and reports back through mView. Every callback
 * hands its Disposable to addDisposable and parses the reply body with fastjson, treating a "code"
 * of 200 as success. For the login and verify-code calls, any other code goes to stateError with
 * the reply's "message", and an ApiException goes to showErrorMsg. getDeviceInfo instead posts a
 * DevicesBean built from the device and the given user, and reports its result through
 * getDeviceInfoSuccess or getDeviceInfoError.
 */
package com.talrera.lansiu.base.https.presenter;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.hexylibs.app.BaseApp;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.LoginContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.DevicesBean;
import com.talrera.lansiu.model.basemodel.UserBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登录
 */

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Takes no parameters; on success the view gets the whole raw body t, not just a data field,
     * so the view must parse it again.
     */
    @Override
    public void getAliCfgLogin() {
        RequestManager.getInstance().getRequet(RequestUrl.getAliCfg,
                new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        // Registers the subscription with addDisposable, as every request in this
                        // file does, so it is kept with the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        // fastjson's getIntValue yields 0 when "code" is missing, so such a body
                        // takes the stateError branch with code 0; a body that is not a JSON
                        // object makes parseObject throw before any view call.
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.getAliCfgLoginSuccess(t);
                        } else {
                            mView.stateError(code,msg);
                        }
                    }
                });
    }

    /**
     * The auth code is sent under the key "code", and it is handed back to the view with the body
     * so the view has both at once.
     */
    @Override
    public void loginByAliCode(String authCode) {
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put("code", authCode);
        RequestManager.getInstance().getRequet(RequestUrl.loginByAliCode,
                loginMap, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            // Passes authCode through unchanged; the view receives the same value
                            // the caller supplied.
                            mView.loginByAliCodeSuccess(t,authCode);
                        } else {
                            mView.stateError(code,msg);
                        }
                    }
                });
    }

    @Override
    public void loginByWxCode(String wxCode) {
        HashMap<String, String> loginMap = new HashMap<>();
        // The WeChat value is sent under the key "openId", not "code", and wxCode is echoed back
        // to the view on success just like the auth code above.
        loginMap.put("openId", wxCode);
        RequestManager.getInstance().getRequet(RequestUrl.loginByWxCode,
                loginMap, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.loginByWxCodeSuccess(t, wxCode);
                        } else {
                            mView.stateError(code,msg);
                        }
                    }
                });
    }

    /**
     * Unlike the code-based logins, this one goes through postParamRequest, carrying the phone
     * number and the code as "phoneNo" and "verifyCode".
     */
    @Override
    public void verifyCodeLogin(String mobile, String code) {
        //走登录请求
        HashMap<String, String> tokenParam = new HashMap<>();
        tokenParam.put("phoneNo", mobile);
        tokenParam.put("verifyCode", code);
        RequestManager.getInstance().postParamRequest(RequestUrl.VerifyCode_login, tokenParam,
                new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        // This local code shadows the method's verify-code parameter, so from here
                        // on code means the response status, not the SMS code.
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.verifyCodeLoginSuccess(t);
                        } else {
                            mView.stateError(code,msg);
                        }
                    }
                });

    }

    /**
     * Needs only "phoneNo"; success hands the raw body to getVerifyCodeSuccess.
     */
    @Override
    public void getVerifyCode(String phone) {
        HashMap<String, String> codeMap = new HashMap<>();
        codeMap.put("phoneNo", phone);
        RequestManager.getInstance().getRequet(RequestUrl.getVerifyCode,
                codeMap, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.getVerifyCodeSuccess(t);
                        } else {
                            mView.stateError(code,msg);
                        }
                    }
                });
    }

    @Override
    public void getDeviceInfo(UserBean userBean) {
        DevicesBean devicesBean = new DevicesBean();
        // The type is fixed at "2" for every call made from here.
        devicesBean.setType("2");
        devicesBean.setDeviceId(BaseApp.getInstance().getDeviceId_2());
        // If userBean or its data is null the exception is only printed, memId stays unset and the
        // request is still sent.
        try {
            devicesBean.setMemId(userBean.getData().getPkMemberId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // No separator is inserted, so a release of "13" becomes "Android13".
        String product = "Android" + Build.VERSION.RELEASE; //系统版本
        List<String> version = new ArrayList<>();
        version.add(brand);
        version.add(model);
        version.add(product);

        Gson gson = new Gson();
        // Gson turns the list into a JSON array string such as ["brand","model","Android13"],
        // which is stored as plain text in the bean's version field.
        String toJson = gson.toJson(version);

        devicesBean.setVersion(toJson);

        // Uses a literal path rather than a RequestUrl constant and sends the whole bean through
        // postRequest.
        RequestManager.getInstance().postRequest("app/api/common/deviceInfo", devicesBean,
                new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String t) {
                        // Unlike the other calls here, a non-200 reply passes only the message,
                        // without the code, to getDeviceInfoError.
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.getDeviceInfoSuccess();
                        } else {
                            mView.getDeviceInfoError(msg);
                        }
                    }
                });
    }
}
