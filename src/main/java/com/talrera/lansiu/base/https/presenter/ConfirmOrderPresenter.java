/*
 * Loads the member's address list and creates an order for a good through one of two request
 * paths. The address call appends the stored memberId to the path, like the cart flow, but reports
 * server errors through getAddressListError. isOld chooses the order path. The old path posts the
 * request object to a literal path and forwards the raw response without checking its code. The
 * new path flattens the object into a parameter map, and its callback delivers an OrderDetails.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ConfirmOrderContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.request.GoodCreteOrderRequest;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * 类功能:确认订单
 */
public class ConfirmOrderPresenter extends ConfirmOrderContract.Presenter {

    @Override
    public void getAddressList() {
        // memberId is concatenated onto the path, so an empty preference yields the bare
        // getAddressList path.
        RequestManager.getInstance().getRequet(RequestUrl.getAddressList + SharePreferenceUtil.getPrefString("memberId", ""),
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
                        if (code == 200) {
                            mView.getAddressListSuccess(t);
                        } else {
                            mView.getAddressListError(code, message);
                        }
                    }
                });
    }

    @Override
    public void getCreateOrderByGood(GoodCreteOrderRequest goodCreteOrderRequest, boolean isOld) {
        // Each branch reports success through a different view method, BeanscreateOrderByGood or
        // createOrderByGood, so the view must handle both.
        if (isOld) {
            RequestManager.getInstance().postRequest("portal/order/create",
                    goodCreteOrderRequest, new SimpleCallBack<String>() {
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
                            // No code field is inspected on this path. Every body that arrives
                            // here goes to BeanscreateOrderByGood, whatever its code.
                            mView.BeanscreateOrderByGood(t);
                        }
                    });
        } else {
            String url_mainNet = RequestUrl.createOrderByGood;
            // JavaToMapUtils turns the request object into a string map, so the same
            // GoodCreteOrderRequest can be sent through postParamRequest, which takes a map.
            HashMap<String, String> mapParams = JavaToMapUtils.getMapParams(goodCreteOrderRequest);
            // The callback is typed to OrderDetails, so onSuccess receives that object instead of
            // the body string and no code check is done here.
            RequestManager.getInstance().postParamRequest(url_mainNet, mapParams, new SimpleCallBack<OrderDetails>() {
                @Override
                public void subscription(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onError(ApiException e) {
                    mView.showErrorMsg(e);
                }

                @Override
                public void onSuccess(OrderDetails t) {
                    mView.createOrderByGood(t);
                }
            });
        }

    }
}
