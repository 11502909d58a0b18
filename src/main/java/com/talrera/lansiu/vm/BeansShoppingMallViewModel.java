/*
 * Loads the bean-exchange goods list, bean records, bean orders and banners, and turns a page URL
 * into a share link. Each call posts its result to a LiveData field. The methods differ in how
 * they report failure: list, record and order calls post to both mError and mApiException, the
 * banner call only to mError, and the share call only to mApiException.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.talrera.lansiu.bean.BeansBannerData;
import com.talrera.lansiu.bean.BeansExchangeGoodsBean;
import com.talrera.lansiu.bean.common.BeansCommon;
import com.talrera.lansiu.bean.common.BeansOrderBean;
import com.talrera.lansiu.bean.common.BeansRecordBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.request.IBeansShoppingMallRequest;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

public class BeansShoppingMallViewModel extends WDViewModel<IBeansShoppingMallRequest> {
    /**
     * Holds refreshed list pages; mLoadMoreData holds later pages, so one screen can tell
     * replacing from appending.
     */
    public MutableLiveData<BeansExchangeGoodsBean> mData = new MutableLiveData<>();
    public MutableLiveData<BeansExchangeGoodsBean> mLoadMoreData = new MutableLiveData<>();
    public MutableLiveData<BeansRecordBean> mBeansRecordBean = new MutableLiveData<>();
    public MutableLiveData<BeansOrderBean> mBeansOrderBean = new MutableLiveData<>();
    public MutableLiveData<BeansBannerData> mBeansBannerData = new MutableLiveData<>();
    public MutableLiveData<String> mShareUrl = new MutableLiveData<>();

    //蓝稞豆兑换商品列表
    public void getBeansList(BeansCommon beansCommon, boolean isRefresh) {
        // The arguments are positional and must match the interface order, which puts the end of
        // the bean range before the start; swapping them would filter the wrong range.
        request(iRequest.beansList(beansCommon.beanEndRange, beansCommon.beanStartRange, beansCommon.goodsName,
                        beansCommon.memId, beansCommon.orderColum, beansCommon.orderSeq, beansCommon.pageNum,
                        beansCommon.pageSize),
                new DataCall<BeansExchangeGoodsBean>() {
                    @Override
                    public void success(BeansExchangeGoodsBean data) {
                        if (isRefresh) {
                            mData.setValue(data);
                        } else {
                            mLoadMoreData.setValue(data);
                        }
                    }

                    @Override
                    public void fail(ApiException e) {
                        mError.setValue(e);
                        mApiException.setValue(e);
                    }
                });
    }

    //    蓝稞豆记录列表
    public void beanRecList(OrderBean.BeansRecBean recBean) {
        // The record query passes end time, type, paging and then start time, in the order the
        // interface declares.
        request(iRequest.beanRecList(recBean.endCreateTime, recBean.opType, recBean.pageNum, recBean.pageSize,
                        recBean.startCreateTime),
                new DataCall<BeansRecordBean>() {
                    @Override
                    public void success(BeansRecordBean data) {
                        mBeansRecordBean.setValue(data);
                    }

                    @Override
                    public void fail(ApiException e) {
                        mError.setValue(e);
                        mApiException.setValue(e);
                    }
                });
    }

    /**
     * Unlike the other methods, this returns the Disposable from request, so the caller can
     * dispose of it to cancel or ignore a pending order call.
     */
    public Disposable beansOrder(OrderBean.BeansOrderBean beansOrderBean) {
        RequestBody body = NetworkManager.convertJsonBody(beansOrderBean);
        return request(iRequest.beansOrder(body), new DataCall<BeansOrderBean>() {
            @Override
            public void success(BeansOrderBean data) {
                mBeansOrderBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * A banner failure is posted only to mError, not to mApiException.
     */
    public void beansBanner() {
        request(iRequest.beanBanner(), new DataCall<BeansBannerData>() {
            @Override
            public void success(BeansBannerData data) {
                mBeansBannerData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void shareUrl(String originUrl) {
        // The body is a one-field JSON object keyed "originUrl" holding the URL to share.
        RequestBody body = NetworkManager.convertJsonBody(
                new String[] {
                        "originUrl"
                },
                new String[] {
                        originUrl
                });
        // It uses requestStr with a ResultStr reply, and only the reply's data string is posted,
        // as the share link.
        requestStr(iRequest.shareUrl(body), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr data) {
                mShareUrl.setValue(data.data);
            }

            @Override
            public void fail(ApiException e) {
                // Share failures reach only mApiException, so an observer watching only mError
                // won't see them.
                mApiException.setValue(e);
            }
        });
    }
}
