/*
 * Fetches the member's shipping addresses and submits a ShopCarConfrimOrder through
 * RequestManager, reporting both results to the view. Each request registers its Disposable with
 * addDisposable and parses the body with fastjson. The raw body goes to the view only when code is
 * 200. Other codes go to stateError, and transport failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ConfirmAnOrderContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.ShopCarConfrimOrder;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

public class ConfirmAnOrderPresenter extends ConfirmAnOrderContract.Presenter {

    /**
     * 获取收货地址列表
     */
    @Override
    public void getShippingAddress() {
        // The member id is appended directly to the getAddressList path rather than sent as a
        // parameter. With no stored memberId, the bare path is requested.
        RequestManager.getInstance().getRequet(RequestUrl.getAddressList+ SharePreferenceUtil.getPrefString("memberId", ""),
                new SimpleCallBack<String>() {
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
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        if(code==200){
                            mView.getShippingAddressSuccess(t);
                        }else {
                            mView.stateError(code,message);
                        }
                    }
                });
    }

    @Override
    public void getCreateOrderByShopCar(ShopCarConfrimOrder shopCarConfrimOrder) {
        // The ShopCarConfrimOrder is posted as the request body exactly as the caller built it; no
        // fields are checked here.
        RequestManager.getInstance().postRequest(RequestUrl.createOrderByShopCar, shopCarConfrimOrder, new SimpleCallBack<String>() {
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
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if(code==200){
                    // Only the raw body reaches the view, so any order data must be read from it
                    // there.
                    mView.getCreateOrderByShopCarSuccess(t);
                }else{
                    mView.stateError(code,message);
                }
            }
        });
    }
}
