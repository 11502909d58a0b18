/*
 * Loads a goods list and the member's first-order information. getGoodList flattens the
 * GoodsRequestBean into GET parameters for RequestUrl.get_homeGoodList and reports errors through
 * the generic showErrorMsg and stateError. getFirstOrder sends the stored member id to a literal
 * path and reports through its own success and error callbacks. Both forward the whole reply body
 * on code 200.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SubmitSuccessShopContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SubmitSuccessShopPresenter extends SubmitSuccessShopContract.Presenter {
    @Override
    public void getGoodList(GoodsRequestBean requestBody) {

        // The request matches ShopCarPresenter.getGoodList, but errors go to the generic view
        // callbacks instead of list-specific ones.
        HashMap<String, String> map = JavaToMapUtils.getMapParams(requestBody);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, map, new SimpleCallBack<String>() {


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
                addDisposable(disposable);
            }
        });

    }

    @Override
    public void getFirstOrder() {
        HashMap<String, String> map = new HashMap<>();
        // memId is sent unconditionally, as an empty value when no member id is stored.
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet("portal/order/firstOrder", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getFirstOrderError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                // A reply without code reads as 0 here and is reported through getFirstOrderError
                // with the server message.
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.getFirstOrderSuccess(o);
                } else {
                    mView.getFirstOrderError(code,msg);
                }
            }
        });
    }
}
