/*
 * Submits a request to join an activity as a POST body and reports the result to the view. The
 * caller builds the whole JoinActivityRequest and the presenter adds nothing to it. It registers
 * the disposable, routes transport errors to showErrorMsg, and treats only a body code of 200 as
 * success, otherwise calling stateError with the code and message.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ApplyExerciseContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.JoinActivityRequest;

import io.reactivex.disposables.Disposable;

public class ApplyExercisePresenter  extends ApplyExerciseContract.Presenter {
    @Override
    public void joinActivity(JoinActivityRequest request) {
        RequestManager.getInstance().postRequest(RequestUrl.join_activity, request, new SimpleCallBack<String>() {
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
                    // The raw response string is forwarded; nothing is read from its data field
                    // here.
                    mView.joinActivitySuccess(response);

                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
