/*
 * Loads product lists in two modes that send the identical request and differ only in which view
 * method receives the result. Both turn the GoodsRequestBean into a string map with
 * JavaToMapUtils.getMapParams and pass it to getRequet for RequestUrl.get_homeGoodList. Both then
 * read code, message and data from the JSON reply. On code 200 only the data part is forwarded;
 * otherwise the code and message go to stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.PaySuccessFullyContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PaySuccessFullyPresenter extends PaySuccessFullyContract.Presenter {
    @Override
    public void getGoodList(GoodsRequestBean par) {
        // The presenter keeps no page counter, so any difference between a first load and a
        // further page must come from values the caller sets in par.
        HashMap<String, String> params = JavaToMapUtils.getMapParams(par);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String responseBean) {
                JSONObject object = JSON.parseObject(responseBean);
                int code = object.getIntValue("code");
                String message = object.getString("message");
                String data = object.getString("data");
                if (code == 200) {
                    // Only the "data" field reaches the view, as a JSON string produced by
                    // fastjson, not the whole body as in the payment presenters.
                    mView.getGoodListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void loadMoreGoodList(GoodsRequestBean par) {
        HashMap<String, String> params = JavaToMapUtils.getMapParams(par);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String responseBean) {
                JSONObject object = JSON.parseObject(responseBean);
                int code = object.getIntValue("code");
                String message = object.getString("message");
                String data = object.getString("data");
                if (code == 200) {
                    // Same parsing as getGoodList, but the data string goes to loadMore, so first
                    // loads and further pages reach the view through separate methods.
                    mView.loadMore(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
