/*
 * Loads a goods list: the GoodsRequestBean is flattened into query parameters and sent as a GET to
 * a literal path through RequestManager. If the fastjson-parsed reply has code 200, the whole body
 * goes to getGoodListSuccess. Other codes go to stateError with the server message, and transport
 * failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SpecialTopicContract;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SpecialTopicPresenter extends SpecialTopicContract.Presenter{

    @Override
    public void getGoodList(GoodsRequestBean requestBody) {
        HashMap<String, String> map = JavaToMapUtils.getMapParams(requestBody);
        RequestManager.getInstance().getRequet("app/api/common/getGoodList", map, new SimpleCallBack<String>() {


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
                    mView.getGoodListSuccess(o);
                } else {
                    mView.stateError(code,msg);
                }

            }

            @Override
            public void subscription(Disposable disposable) {
                // The Disposable is handed to addDisposable, as in the other presenters in this
                // package.
                addDisposable(disposable);
            }
        });
    }
}
