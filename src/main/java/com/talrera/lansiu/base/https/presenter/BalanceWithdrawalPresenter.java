/*
 * Submits a cash withdrawal and reports the result to the view. takeCash flattens the
 * BalanceRequest into a string map with JavaToMapUtils and sends it through postParamRequest as
 * parameters rather than as an object body. The disposable is registered, transport failures go to
 * showErrorMsg, and only a body code of 200 counts as success; any other code reaches stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.BalanceWithdrawalContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.BalanceRequest;
import com.talrera.lansiu.utils.JavaToMapUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BalanceWithdrawalPresenter  extends BalanceWithdrawalContract.Presenter {
    @Override
    public void takeCash(BalanceRequest request) {
        HashMap<String, String> mapParams = JavaToMapUtils.getMapParams(request);
        RequestManager.getInstance().postParamRequest(RequestUrl.takeCash, mapParams, new SimpleCallBack<String>() {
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
                JSONObject parse = JSON.parseObject(response);
                int code = parse.getIntValue("code");
                String message = parse.getString("message");
                if (code == 200) {
                    // The raw response string is forwarded, so the view must read any returned
                    // fields itself.
                    mView.takeCashSuccess(response);
                } else {
                    mView.stateError(code,message);
                }
            }
        });
    }
}
