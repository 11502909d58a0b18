/*
 * Backs the return-goods screen with three independent requests: submitting the return, listing
 * the member's addresses, and loading one order's send address. rejectOrd posts the caller's
 * ReturnGoodsRequest as the body, addressList builds a GET path from the member id, and
 * getOrderSendAddress sends an id as a query parameter. Every call registers its disposable and
 * checks the body code for 200. rejectOrd and addressList report other codes through stateError,
 * while getOrderSendAddress has its own error callbacks for both kinds of failure.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ApplySalesReturnContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.ReturnGoodsRequest;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ApplySalesReturnPresenter extends ApplySalesReturnContract.Presenter {
    @Override
    public void rejectOrd(ReturnGoodsRequest request) {
        RequestManager.getInstance().postRequest(RequestUrl.rejectOrd, request, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.rejectOrdSuccess(response);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void addressList() {
        // No parameter map is used here: the stored member id, or an empty string, is concatenated
        // straight onto the getAddressList path, so the id becomes part of the URL.
        RequestManager.getInstance().getRequet(RequestUrl.getAddressList+SharePreferenceUtil.getPrefString("memberId",""), new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                JSONObject parse = JSON.parseObject(response);
                int code = parse.getIntValue("code");
                String message = parse.getString("message");
                if (code==200){
                    // The full response goes to the view's addressList method, which has the same
                    // name as this one.
                    mView.addressList(response);
                }else {
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void getOrderSendAddress(String orderSendAddrId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderSendAddrId", orderSendAddrId);
        // The path string is written inline rather than taken from a RequestUrl constant.
        RequestManager.getInstance().getRequet("portal/express/orderSendAddress", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.getOrderSendAddressError(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                JSONObject parse = JSON.parseObject(response);
                int code = parse.getIntValue("code");
                String message = parse.getString("message");
                String data = parse.getString("data");
                if (code == 200) {
                    // Only the data field is forwarded, as a JSON string. A code other than 200
                    // goes to the code-and-message overload of getOrderSendAddressError, while
                    // transport failures use the ApiException overload above.
                    mView.getOrderSendAddressSuccess(data);
                } else {
                    mView.getOrderSendAddressError(code, message);
                }
            }
        });
    }
}
