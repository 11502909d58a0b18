/*
 * Fetches shipment tracking for one order. getExpressRec sends its four arguments through
 * getRequet and passes the raw body to getExpressRecSuccess when "code" is 200, or the code and
 * "message" to stateError otherwise; an ApiException goes to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.LogisticsInformationContract;
import com.talrera.lansiu.base.network.RequestUrl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LogisticsInformationPresenter extends LogisticsInformationContract.Presenter {
    @Override
    public void getExpressRec(String expressCode, String mobile, String shipperCode, String orderCode) {
        HashMap<String, String> express = new HashMap<>();
        // The argument names differ from the keys: expressCode is sent as "logisticCode", mobile
        // as "recPhone" and orderCode as "orderNo"; only shipperCode keeps its name.
        express.put("logisticCode", expressCode);
        express.put("recPhone", mobile);
        express.put("shipperCode", shipperCode);
        express.put("orderNo", orderCode);
        RequestManager.getInstance().getRequet(RequestUrl.getExpress, express, new SimpleCallBack<String>() {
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
                // A body without "code" gives 0 here, which takes the stateError branch.
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("message");
                if (code == 200) {
                    mView.getExpressRecSuccess(t);
                } else {
                    mView.stateError(code,msg);
                }
            }
        });
    }
}
