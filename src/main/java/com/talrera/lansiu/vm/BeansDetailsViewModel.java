/*
 * Fetches one bean item's detail, submits a bean order, and loads two customer-service configs.
 * Each call posts its result to its own LiveData. Every failure goes only to mError. The two
 * configs have separate fields so their observers never receive each other's result.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.common.BeansDetailsBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.request.IBeansShoppingMallRequest;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

public class BeansDetailsViewModel extends WDViewModel<IBeansShoppingMallRequest> {
    public MutableLiveData<BeansDetailsBean> mBeansDetailsBean = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> mConfirmOrderBean = new MutableLiveData<>();
    public MutableLiveData<HxkfBean> mHxkfBean = new MutableLiveData<>();
    /**
     * Holds the result of hxConfig, while mHxkfBean holds the one from gysHxConfig; both have the
     * same type, so the field an observer watches decides which config it sees.
     */
    public MutableLiveData<HxkfBean> mLoginHxkfBean = new MutableLiveData<>();

    //查询蓝稞豆详情
    public void beansDetails(String id) {
        request(iRequest.beansDetails(id), new DataCall<BeansDetailsBean>() {
            @Override
            public void success(BeansDetailsBean data) {
                mBeansDetailsBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //订单生成及提交
    public void confirmBeanOrder(OrderBean.CreateBeanOrder order) {
        // The nested order bean is turned into a JSON request body before the call is built.
        RequestBody body = NetworkManager.convertJsonBody(order);
        request(iRequest.confirmBeanOrder(body), new DataCall<ConfirmOrderBean>() {
            @Override
            public void success(ConfirmOrderBean data) {
                // The confirmed-order reply is posted unchanged for the screen to act on.
                mConfirmOrderBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * The method name differs from the interface call it makes, coopooHxConfig; the result goes to
     * mHxkfBean.
     */
    public void gysHxConfig() {
        request(iRequest.coopooHxConfig(), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean data) {
                mHxkfBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //登陆客服配置
    public void hxConfig() {
        // Loads the config used at login and keeps it in mLoginHxkfBean apart from the other
        // config.
        request(iRequest.hxConfig(), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean data) {
                mLoginHxkfBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

}
