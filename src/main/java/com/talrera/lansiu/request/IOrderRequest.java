/*
 * Declares the Retrofit endpoints for orders: listing and viewing them, cancelling, shipment
 * tracking, returns, refunds, reviews, file upload and support-chat configuration. Each method is
 * one HTTP call that returns an RxJava Observable of the common Result wrapper. The list, comment,
 * upload, return and refund calls take a RequestBody built by the caller; the rest pass
 * identifiers such as memberId and orderNo as query parameters.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.LogisticsInformationBean;
import com.talrera.lansiu.bean.common.ReturnAddressBean;
import com.talrera.lansiu.bean.common.ReturnGoodsDetailsBean;
import com.talrera.lansiu.bean.common.UpLoadFileBean;
import com.vc.wd.common.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * cancelOrder and reservation are GETs, so their memberId, orderNo and orderItemId travel in the
 * URL query string. hxConfig and coopooHxConfig repeat the paths and return types of the main
 * request interface. logisticsInfo takes an int index that is always sent, while a null String
 * parameter is left out of the URL.
 */
public interface IOrderRequest {

    //所有订单
    @POST("portal/order/user-order-list")
    Observable<Result<AllOrderListBean>> allOrder(@Body RequestBody requestBody);

    //订单详情
    @GET("portal/order/detail")
    Observable<Result<AllOrderDeatailsBean>> orderDetails(@Query("memberId") String memberId, @Query("orderNo") String orderNo);

    //取消订单
    @GET("portal/order/cancel")
    Observable<Result<LoginOut>> cancelOrder(@Query("memberId") String memberId,
                                             @Query("orderNo") String orderNo);


    /**
     * 物流信息详情
     */
    @GET("portal/express/logistics-info")
    Observable<Result<LogisticsInformationBean>> logisticsInfo(@Query("index") int index,
                                                               @Query("orderNo") String orderNo);


    //退货信息
    @GET("portal/express/return-goods-info")
    Observable<Result<ReturnGoodsDetailsBean>> returnGoodsInfo(@Query("memberId") String memberId,
                                                               @Query("orderItemId") String orderItemId);

    //退货地址
    @GET("portal/express/order-return-address")
    Observable<Result<ReturnAddressBean>> orderReturnAddress(@Query("memberId") String memberId,
                                                             @Query("orderNo") String orderNo);

    //app获取客服配置
    @GET("portal/user/user-hx-config")
    Observable<Result<HxkfBean>> hxConfig();

    //coopoo获取客服配置
    @GET("portal/user/coopoo-hx-config")
    Observable<Result<HxkfBean>> coopooHxConfig();

    //获取供应商客服配置
    @GET("portal/user/supplier-hx-config")
    Observable<Result<HxkfBean>> gysHxConfig(@Query("supplierId") String supplierId);

    //订单评价
    @POST("portal/goods-comment/comment")
    Observable<Result<LoginOut>> comment(@Body RequestBody requestBody);


    //取消退货预约
    @GET("portal/express/cancel-return-goods-reservation")
    Observable<Result<Object>> reservation(@Query("orderItemId") String orderItemId);


    /**
     * 上传文件
     */
    @POST("portal/user/upload-file")
    Observable<Result<UpLoadFileBean>> upLoadFile(@Body RequestBody requestBody);

    /**
     * 订单退货
     */
    @POST("portal/express/return-goods")
    Observable<Result<Object>> returnGoods(@Body RequestBody requestBody);

    /**
     * 订单退款
     */
    @POST("portal/refund/order-item")
    Observable<Result<LoginOut>> orderRefund(@Body RequestBody requestBody);
}
