/*
 * Fetches the details of one exchanged service by id for the current member and hands the reply's
 * data field to the view. The query carries id and, when a member id is stored, memId. A code of
 * 200 goes to getServiceExchangeSuccess, other codes go to stateError with the reply's message,
 * and failed requests go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.HasChangeBeansInfoContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HasChangeBeansInfoPresenter extends HasChangeBeansInfoContract.Presenter {
    @Override
    public void getServiceExchange(String id) {

        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        // id is added without any emptiness check, unlike memId above.
        map.put("id", id);

        RequestManager.getInstance().getRequet("app/api/beans/service/serviceExchange", map, new SimpleCallBack<String>() {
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
                // data is read before the code check and is null when the reply has no data field.
                String data = jsonObject.getString("data");
                if (code == 200){
                    mView.getServiceExchangeSuccess(data);
                }else {
                    mView.stateError(code,message);
                }
            }
        });
    }
}
