/*
 * Fetches the detail of a bean service record by id and submits a consume-service request,
 * reporting the results to the contract view. The detail call is a GET with a single id parameter,
 * and its full JSON response goes to getHasChangeBeanDetail. Consuming posts the caller's
 * SearchBean to RequestUrl.consumeService and passes only the data part to consumeServiceSuccess.
 * Both calls register their Disposable with addDisposable, treat code 200 as success, route other
 * codes to stateError, and send request failures to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SearviceHasChangeBeanContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.SearchBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearviceHasChangeBeanPresenter extends SearviceHasChangeBeanContract.Presenter {
    @Override
    public void getHasChangeBeanDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        RequestManager.getInstance().getRequet("app/api/beans/service/detail", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                // JSONObject.parseObject is the static method inherited from JSON, so this parses
                // exactly as the other callbacks do.
                JSONObject jsonObject = JSONObject.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("message");
                if (code == 200) {
                    mView.getHasChangeBeanDetail(response);
                } else {
                    mView.stateError(code, msg);
                }
            }
        });
    }

    @Override
    public void consumeService(SearchBean searchBean) {
        // The SearchBean is sent as given; this presenter sets none of its fields.
        RequestManager.getInstance().postRequest(RequestUrl.consumeService, searchBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                // getIntValue gives 0 when code is missing, which falls into the stateError
                // branch.
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    mView.consumeServiceSuccess(data);
                } else {
                    mView.stateError(code, msg);
                }
            }
        });
    }
}
