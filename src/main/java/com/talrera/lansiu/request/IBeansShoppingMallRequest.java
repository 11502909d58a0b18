/*
 * Declares the Retrofit endpoints for the bean-goods shop: goods list and detail, order and
 * bean-record lists, order confirmation, a banner, short-URL conversion and two hx configuration
 * lookups. Each method only describes an HTTP call. A Retrofit instance builds the implementation,
 * and with the RxJava adapter nothing is sent until the returned Observable is subscribed. GET
 * calls carry their filters as query parameters. POST calls take a RequestBody that the caller
 * builds, so the caller decides its content and media type.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.BeansBannerData;
import com.talrera.lansiu.bean.BeansExchangeGoodsBean;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.common.BeansDetailsBean;
import com.talrera.lansiu.bean.common.BeansOrderBean;
import com.talrera.lansiu.bean.common.BeansRecordBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.vc.wd.common.bean.Result;
import com.vc.wd.common.bean.ResultStr;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IBeansShoppingMallRequest {

    /**
     * Retrofit leaves out a String query whose value is null, so an unused range, name or sort
     * setting can be passed as null and is simply not sent. pageNum and pageSize are primitive
     * ints and always appear in the URL, so the caller must choose real paging values.
     */
    @GET("portal/bean-goods/list")
    Observable<Result<BeansExchangeGoodsBean>> beansList(
            @Query("beanEndRange") String beanEndRange,
            @Query("beanStartRange") String beanStartRange,
            @Query("goodsName") String goodsName,
            @Query("memId") String memId,
            @Query("orderColumn") String orderColumn,
            @Query("orderSeq") String orderSeq,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    @GET("portal/bean-goods/detail")
    Observable<Result<BeansDetailsBean>> beansDetails(
            @Query("id") String id
    );

    @POST("portal/order/user-bean-order-list")
    Observable<Result<BeansOrderBean>> beansOrder(
            @Body RequestBody file
    );

    @GET("portal/user/get-bean-rec-list")
    Observable<Result<BeansRecordBean>> beanRecList(@Query("endCreateTime") String endCreateTime,
                                                    @Query("opType") String opType,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("startCreateTime") String startCreateTime
    );


    /**
     * Unlike the other calls, this one decodes into ResultStr instead of a Result wrapper around a
     * bean, so its response is read through a different type.
     */
    @POST("portal/convert-short-url")
    Observable<ResultStr> shareUrl(@Body RequestBody file);


    @POST("portal/order/confirm-bean-order")
    Observable<Result<ConfirmOrderBean>> confirmBeanOrder(@Body RequestBody file);


    @GET("portal/index/bean-banner")
    Observable<Result<BeansBannerData>> beanBanner();


    @GET("portal/user/user-hx-config")
    Observable<Result<HxkfBean>> hxConfig();


    @GET("portal/user/coopoo-hx-config")
    Observable<Result<HxkfBean>> coopooHxConfig();
}
