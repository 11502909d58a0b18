/*
 * Requests the current member's invitation data from the server and passes the raw JSON reply to
 * the view when its code is 200. Other codes go to stateError with the reply's message, and failed
 * requests go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.InviteFrientContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class InviteFrientPresenter extends InviteFrientContract.Presenter {
    @Override
    public void inviteUser() {
        HashMap<String,String> map = new HashMap<>();
        // With no stored member id, the request is sent with an empty parameter map.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId","")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        RequestManager.getInstance().getRequet(RequestUrl.inviteUser,map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                // A missing code field reads as 0, so such a reply takes the stateError branch.
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200){
                    // The whole reply is passed on, not just its data field.
                    mView.inviteUserSuccess(t);
                }else {
                    mView.stateError(code,message);
                }
            }

        });
    }

}
