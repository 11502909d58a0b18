/*
 * Drives the return and refund screens: it loads the return address, submits a return or a
 * reservation, and loads return details and logistics. Each method sends one request through the
 * inherited request helper and writes the result to its own LiveData, while every failure goes to
 * the shared mError. The address and detail lookups read the member id from SPUtils on each call,
 * so they depend on it having been saved before. A return submission and a reservation both report
 * success through mObject, so an observer of that field cannot tell which one finished.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.bean.common.LogisticsInformationBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.ReturnAddressBean;
import com.talrera.lansiu.bean.common.ReturnGoodsDetailsBean;
import com.talrera.lansiu.request.IOrderRequest;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

/**
 * 我要退货/退款
 */

public class SalesReturnViewModel extends WDViewModel<IOrderRequest> {

    public MutableLiveData<ReturnAddressBean> mReturnAddressBean = new MutableLiveData<>();
    public MutableLiveData<Object> mObject = new MutableLiveData<>();
    public MutableLiveData<ReturnGoodsDetailsBean> mReturnGoodsDetailsBean =
            new MutableLiveData<>();
    public MutableLiveData<LogisticsInformationBean> mLogisticsInformationBean =
            new MutableLiveData<>();

    //退货地址
    public void orderReturnAddress(String orderNo) {
        // Read fresh each call; if no member id was stored, SPUtils supplies its default and the
        // request still goes out.
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.orderReturnAddress(memId, orderNo), new DataCall<ReturnAddressBean>() {
            @Override
            public void success(ReturnAddressBean bean) {
                mReturnAddressBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //提交退货
    public void returnGoods(OrderBean.ReturnGoodsBean returnGoodsBean) {
        // The return form is sent as a JSON body built from the bean.
        RequestBody body = NetworkManager.convertJsonBody(returnGoodsBean);
        request(iRequest.returnGoods(body), new DataCall<Object>() {
            @Override
            public void success(Object bean) {
                mObject.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //提交预约
    public void resvertion(String returnGoodsBean) {
        // The string is passed straight to the request; no JSON body is built here.
        request(iRequest.reservation(returnGoodsBean), new DataCall<Object>() {
            @Override
            public void success(Object bean) {
                mObject.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //退货详情
    public void returnGoodsInfo(String orderItemId) {
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.returnGoodsInfo(memId, orderItemId), new DataCall<ReturnGoodsDetailsBean>() {
            @Override
            public void success(ReturnGoodsDetailsBean bean) {
                mReturnGoodsDetailsBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //退货物流信息
    public void logisticsInfo(int index, String orderNo) {
        // The index and the order number are passed through unchanged to the logistics request.
        request(iRequest.logisticsInfo(index, orderNo), new DataCall<LogisticsInformationBean>() {
            @Override
            public void success(LogisticsInformationBean bean) {
                mLogisticsInformationBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}
