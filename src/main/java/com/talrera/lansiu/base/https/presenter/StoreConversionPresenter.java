/*
 * Lists the services of one store for the current member and consumes one of them.
 * getStoreServerList sends storeId, and memId when one is stored, as a GET query. consumeService
 * fills a SearchBean and POSTs it as the body. Both parse the reply with fastjson, forward the
 * whole body on code 200 and pass any other code, with the server message, to the view's error
 * callbacks.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.StoreConversionContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.SearchBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoreConversionPresenter extends StoreConversionContract.Presenter{


    @Override
    public void getStoreServerList(String storeId) {
        HashMap<String, String> map = new HashMap<>();
        // memId is added only when a member id is stored. storeId is sent as given.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("storeId", storeId);
        RequestManager.getInstance().getRequet(RequestUrl.getStoreServerList, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.getStoreServerListSuccess(o);
                } else {
                    mView.stateError(code, msg);
                }
            }
        });
    }

    @Override
    public void consumeService(String id) {
        // SearchBean serves as the request body. An empty or null id leaves serviceId unset rather
        // than setting it to an empty string.
        SearchBean request=new SearchBean();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            request.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        if (!TextUtils.isEmpty(id))
            request.setServiceId(id);
        RequestManager.getInstance().postRequest(RequestUrl.consumeService, request, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Both kinds of failure go to consumeServiceError overloads, while
                // getStoreServerList uses the generic showErrorMsg and stateError.
                mView.consumeServiceError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.consumeServiceSuccess(o);
                } else {
                    mView.consumeServiceError(code, msg);
                }

            }
        });
    }
}
