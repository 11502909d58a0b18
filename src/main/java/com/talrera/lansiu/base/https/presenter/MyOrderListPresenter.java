/*
 * Handles the member's orders. It cancels an order, pages orders by status and asks whether an
 * order already has a return in progress. Each method builds a parameter map with the stored
 * member id, issues one RequestManager call, registers its Disposable and maps the fastjson
 * envelope to view callbacks. Code 200 goes to the success method; other codes and ApiException
 * failures go to error methods. getOthersGoodsReturn also carries a list row bean through the
 * request and hands it back with the reply.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyOrderListContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyOrderListPresenter extends MyOrderListContract.Presenter {

    @Override
    public void cancelOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        // orderStatus is fixed at "0". memId is added only when a member id is stored, while
        // orderId is always put, even when null.
        map.put("orderStatus", "0");
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        map.put("orderId", orderId);
        // Sent through postParamRequest rather than as a GET query.
        RequestManager.getInstance().postParamRequest(RequestUrl.cancalOrder, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Request failures and non-200 codes both go to cancelOrderError, through its two
                // overloads.
                mView.cancelOrderError(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.cancelOrderSuccess(response);
                } else {
                    mView.cancelOrderError(code, message);
                }
            }
        });
    }

    @Override
    public void allOrderList(String status, int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // Unlike cancelOrder, memId is put here without an emptiness check; the page values go out
        // as decimal strings.
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("status", status);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        RequestManager.getInstance().getRequet("portal/order/list", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // Only the data field is forwarded on success.
                    mView.allOrderListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getOthersGoodsReturn(String orderNo, final MoreOrderListBean.DataBean.RecordsBean bean) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        map.put("orderNo", orderNo);

        RequestManager.getInstance().getRequet("portal/order/detail/have_returning", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getOthersGoodsReturnError(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // data is itself parsed as an object holding count and message. For example,
                    // data {"count":2,"message":"m"} gives getOthersGoodsReturnSuccess(2, "m",
                    // bean), and a missing count reads as 0.
                    JSONObject jsonObject1 = JSON.parseObject(data);
                    int count = jsonObject1.getIntValue("count");
                    String message1 = jsonObject1.getString("message");
                    mView.getOthersGoodsReturnSuccess(count, message1, bean);
                } else {
                    mView.getOthersGoodsReturnError(code, message);
                }
            }
        });
    }


}
