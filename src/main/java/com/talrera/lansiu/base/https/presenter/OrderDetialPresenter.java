/*
 * Drives an order detail screen: it loads one order's details, cancels an order and asks how many
 * return requests the order already has. Each method sends the stored memberId with the order key,
 * passes its subscription to addDisposable, and treats only a JSON "code" of 200 as success.
 * Details and returns use GET, while cancelling uses postParamRequest. Errors from the return
 * check go to their own callbacks, so that failure is reported apart from detail loading.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.OrderDetialContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OrderDetialPresenter extends OrderDetialContract.Presenter {

    @Override
    public void getOrderDetails(String orderId) {
        // memId and orderId are each added only when non-empty, so with neither the request
        // carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        if (!TextUtils.isEmpty(orderId)) {
            params.put("orderId", orderId);
        }
        RequestManager.getInstance().getRequet(RequestUrl.getMyorderDetails, params, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                if (code == 200) {
                    mView.getOrderDetailsSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getCancalOrder(String orderId) {
        HashMap<String, String> params_Map = new HashMap<>();
        // Cancelling sends orderStatus "0" along with the order. orderId is added without the
        // emptiness check used in getOrderDetails.
        params_Map.put("orderStatus", "0");
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params_Map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        params_Map.put("orderId", orderId);
        RequestManager.getInstance().postParamRequest(RequestUrl.cancalOrder, params_Map,
                new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String userBean) {
                        JSONObject jsonObject = JSON.parseObject(userBean);

                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");

                        if (code == 200) {
                            // The raw response body is passed on success, not only the data field.
                            mView.getCancalOrderSuccess(userBean);
                        } else {
                            mView.stateError(code, message);
                        }
                    }
                });
    }




    @Override
    public void getOthersGoodsReturn(String orderNo) {
        // This request is keyed by order number rather than order id, and orderNo is added
        // unchecked.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        params.put("orderNo", orderNo);
        RequestManager.getInstance().getRequet("portal/order/detail/have_returning", params, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getOthersGoodsReturnError(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                if (code == 200) {
                    // data is itself an object holding "count" and "message", and count reads as 0
                    // when absent. For example, {"count":2,"message":"m"} gives returnCount 2 and
                    // returnMsg "m"; this inner message is separate from the outer response
                    // message.
                    JSONObject returnCountObj = JSON.parseObject(data);
                    int returnCount = returnCountObj.getIntValue("count");
                    String returnMsg = returnCountObj.getString("message");
                    mView.getOthersGoodsReturnSuccess(returnCount,returnMsg);
                } else {
                    // Server-side failures take the code-and-message overload of the return-check
                    // error callback, matching the ApiException overload used for transport
                    // errors.
                    mView.getOthersGoodsReturnError(code, message);
                }
            }
        });
    }


}
