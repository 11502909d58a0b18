/*
 * Serves the home screen: loading the index data, exchanging for a service, and loading a store's
 * details. getIndex receives a typed HomeData result and forwards it with the caller's isShow flag
 * without inspecting any reply code. The other two calls parse the raw JSON reply and treat a code
 * of 200 as success. Non-200 codes go to stateError, and all three report failed requests through
 * showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.HomeContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.SearchBean;
import com.talrera.lansiu.model.homepage.HomeData;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void getIndex(final boolean isShow) {
        // onSuccess receives a HomeData rather than raw text, so no code check happens in this
        // presenter.
        RequestManager.getInstance().getRequet(RequestUrl.common_getIndex, new SimpleCallBack<HomeData>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(HomeData t) {
                mView.getIndexSuccess(t,isShow);
            }
        });

    }

    @Override
    public void getExchangeService(final String id) {
        // The request body is a CodeBean holding memId and id, each set only when non-empty.
        SearchBean.CodeBean bean = new SearchBean.CodeBean();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            bean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
            if (!TextUtils.isEmpty(id))
            bean.setId(id);
        // id is final so the callback can return it to getExchangeServiceSuccess together with the
        // raw reply.
        RequestManager.getInstance().postRequest( "app/api/beans/exchangeService", bean, new SimpleCallBack<String>() {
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
                if (code == 200) {
                    mView.getExchangeServiceSuccess(id, t);
                } else {
                    mView.stateError(code, message);
                }

            }
        });
    }

    @Override
    public void getStoreDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
            // storeId is put regardless of the member check; despite its indentation, only the
            // memId line depends on the if.
            map.put("storeId", id);
        RequestManager.getInstance().getRequet(RequestUrl.getStoreDtl, map, new SimpleCallBack<String>() {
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
                if (code == 200) {
                    // The raw reply text goes to the view's getStoreDetail, not a parsed object.
                    mView.getStoreDetail(t);
                } else {
                    mView.stateError(code, message);
                }

            }
        });
    }
}
