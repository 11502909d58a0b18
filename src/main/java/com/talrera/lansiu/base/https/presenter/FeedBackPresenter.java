/*
 * Sends the user's feedback text to the server, tagged with the member id kept in shared
 * preferences, and reports the result to the view. The JSON reply is checked for a code of 200.
 * That case passes the whole raw reply to feedBackSuccess, any other code goes to stateError with
 * the reply's message, and failed requests go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.FeedBackContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class FeedBackPresenter extends FeedBackContract.Presenter {
    @Override
    public void feedBack(String content) {
        HashMap<String,String> params = new HashMap<>();
        // createBy falls back to an empty string when no memberId is stored, so the request is
        // still sent without a member.
        params.put("createBy", SharePreferenceUtil.getPrefString("memberId",""));
        params.put("content",content);
        RequestManager.getInstance().postParamRequest(RequestUrl.feedBack, params, new SimpleCallBack<String>() {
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
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200){
                    mView.feedBackSuccess(t);
                }else {
                    mView.stateError(code,message);
                }
            }

        });
    }
}
