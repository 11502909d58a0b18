/*
 * Loads the member's list of exchanged services and consumes one of them, reporting each outcome
 * to the view. serviceExchangeList sends memId, status and paging as query parameters and passes
 * only the reply's data field to the view. consumeService posts a SearchBean as the request body.
 * Both parse the JSON reply and treat a code of 200 as success. consumeService routes every
 * failure, whether a request error or a non-200 code, to its own consumeServiceError overloads
 * instead of the shared error methods.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.HasChangeBeanContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.SearchBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HasChangeBeanPresenter extends HasChangeBeanContract.Presenter {
    @Override
    public void serviceExchangeList(String status,final int pageNum,final int pageSize) {
        SearchBean searchBean = new SearchBean();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            searchBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        }
        HashMap<String, String> map = new HashMap<>();
         // memId is always put here, as an empty string when no memberId is stored.
         map.put("memId",SharePreferenceUtil.getPrefString("memberId",""));
        map.put("status", status);
        // Paging is sent as text, e.g. pageNum 3 becomes "3".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        RequestManager.getInstance().getRequet( "app/api/beans/service/serviceExchangeList", map, new SimpleCallBack<String>() {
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
                // Only the data field reaches the view, not the whole reply; it is null when the
                // reply has no data field.
                String data = jsonObject.getString("data");
                if (code == 200){
                    mView.serviceExchangeListSuccess(data);
                }else {
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void consumeService(SearchBean searchBean) {
        // The caller builds the SearchBean; this method adds no member id of its own.
        RequestManager.getInstance().postRequest(RequestUrl.consumeService, searchBean, new SimpleCallBack<String>() {
             @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.consumeServiceError(e);
            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200){
                    mView.consumeServiceSuccess(data);
                }else {
                    // A non-200 code uses the code-and-message overload, while a failed request
                    // uses the ApiException one.
                    mView.consumeServiceError(code, message);
                }
            }

        });

    }
}
