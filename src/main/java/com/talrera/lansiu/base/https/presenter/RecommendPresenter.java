/*
 * Loads home-page advertisements and goods lists with GET requests, handing each Disposable to
 * addDisposable. The caller's advType or type is passed back with each result, so the view can
 * tell which request a reply answers. fastjson parsing treats code 200 as success and sends other
 * codes, with the message, to an error callback.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.RecommendContract;
import com.talrera.lansiu.base.network.RequestUrl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class RecommendPresenter extends RecommendContract.Presenter {
    /**
     * advType is sent as its decimal string, so 3 becomes "3". On success the whole raw reply is
     * passed on, not its data field.
     */
    @Override
    public void getAdvList(int advType) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("advType", advType + "");

        RequestManager.getInstance().getRequet("app/api/common/advertisementList", params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                String result = object.getString("data");
                if (code == 200) {
                    mView.getAdvListSuccess(string, advType);
                } else {
                    mView.stateError(code, state);
                }
            }
        });
    }

    /**
     * params is positional and needs at least three entries: sortType, pageSize, pageNum. This
     * order differs from the array in ProductListPresenter. Example: {"0","10","2"} requests page
     * 2 of 10 items.
     */
    @Override
    public void getHomeGoodList(String[] params, int type) {
        HashMap<String, String> par = new HashMap<>();
        par.put("sortType", params[0]);
        par.put("pageSize", params[1]);
        par.put("pageNum", params[2]);

        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, par, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Transport errors and non-200 codes both go to getHomeGoodListError overloads.
                // Only the data field reaches the success callback, together with type.
                mView.getHomeGoodListError(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                String bean = object.getString("data");
                if (code == 200) {
                    mView.getHomeGoodListSuccess(bean, type);
                } else {
                    mView.getHomeGoodListError(code, state);
                }
            }
        });
    }


}
