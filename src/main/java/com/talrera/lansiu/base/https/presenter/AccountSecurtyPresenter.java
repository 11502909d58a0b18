/*
 * Sends the three account-security requests (verification code, captcha check and user info
 * update) and reports each outcome to the view held in mView. Every call follows one pattern:
 * build the parameters, send them through the RequestManager singleton, register the returned
 * Disposable with addDisposable, route transport failures to showErrorMsg, then parse the JSON
 * body for its code. Only a body code of 200 counts as success; any other code, including the 0
 * that fastjson's getIntValue gives when the field is missing, goes to stateError with the
 * server's message. The presenter keeps no state of its own between calls.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.AccountSecurtyContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.UpdateUserInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class AccountSecurtyPresenter extends AccountSecurtyContract.Presenter {
    @Override
    public void getVerifyCode(String phoneNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        // Parameters travel in a map on a GET, and on success the whole raw response string, not
        // just its data field, is handed to the view.
        RequestManager.getInstance().getRequet(RequestUrl.getVerifyCode, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                // A call to onSuccess only means a body arrived; the business result is the code
                // field, so {"code":500,"message":"busy"} ends in stateError(500, "busy").
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getVerifyCodeSuccess(response);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getCaptcha(String memId, String phone, String verifyCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", phone);
        // TextUtils.isEmpty is true for both null and "", so in either case memId is left out of
        // the query entirely instead of being sent blank.
        if(!TextUtils.isEmpty(memId)){
            map.put("memId", memId);
        }
        map.put("verifyCode", verifyCode);
        RequestManager.getInstance().getRequet(RequestUrl.getCaptcha, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // phone and verifyCode are captured from this method's parameters and echoed
                    // back to the view together with the response.
                    mView.getCaptchaSuccess(response, phone, verifyCode);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void modifyUserInformation(String memId, String phone, String verifyCode) {
        // Unlike the two GET calls, this sends an UpdateUserInfo object as a POST body rather than
        // a parameter map, and memId is set as given even when empty.
        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
        updateUserInfo.setMemId(memId);
        updateUserInfo.setPhoneNo(phone);
        updateUserInfo.setVerifyCode(verifyCode);
        RequestManager.getInstance().postRequest(RequestUrl.up_userInfo, updateUserInfo, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // Only the phone is echoed back here, not the verification code, alongside the
                    // raw response.
                    mView.modifyUserInformationSuccess(response, phone);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
