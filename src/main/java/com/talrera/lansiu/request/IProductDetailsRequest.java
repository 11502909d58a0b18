/*
 * Declares the Retrofit endpoints used around a product page: goods detail, reviews and review
 * counts, favourites, cart, reservations, recommendations, order confirmation and creation,
 * payment and support-chat configuration. Every method returns an RxJava Observable. Most wrap
 * their payload in Result, but count, createBeanOrder and shoppingCartGoodsNum are typed
 * Observable<Object>, so their responses reach the caller with no model. Order and payment calls
 * take a RequestBody built by the caller, so this interface fixes only the path and HTTP method,
 * not the fields sent. Several declarations repeat paths from the main request interface.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.EvaluateData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.OrderNumberListBean;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AliPayBean;
import com.talrera.lansiu.bean.common.CollectionBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.vc.wd.common.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * detail sends four query parameters, and any passed as null is left out of the URL, so a caller
 * can send goodsId alone by passing null for the rest. shoppingCartGoodsNum uses the same path as
 * in the main interface but is typed Observable<Object> instead of ResultInt, so the two read that
 * endpoint into different types. createOrder and shoppingCartCreateOrder both return
 * OrderNumberListBean, and pay and couponPay both return AliPayBean; each pair differs only in
 * path.
 */
public interface IProductDetailsRequest {

    //商品详情
    @GET("portal/goods/v2/detail")
    Observable<Result<ProductDetailsBean>> detail(@Query("goodsId") String goodsId,
                                                  @Query("marketingGoodsId") String marketingGoodsId,
                                                  @Query("memberId") String memberId,
                                                  @Query("liveGoodsId") String liveGoodsId);

    //商品评价
    @POST("portal/goods-comment/list")
    Observable<Result<EvaluateData>> evaluateDataList(@Body RequestBody requestBody);

    //商品收藏
    @GET("portal/goods/favorite/add")
    Observable<Result<LoginOut>> addCollection(@Query("goodsId") String goodsId, @Query("memberId") String memberId);

    //取消商品收藏
    @GET("portal/goods/favorite/cancel")
    Observable<Result<LoginOut>> cancelCollection(@Query("goodsId") String goodsId, @Query("memberId") String memberId);

    /**
     * 购物车
     **/
    @POST("portal/shopping-cart/add")
    Observable<Result<LoginOut>> addShoppingCart(@Body RequestBody requestBody);

    //获取商品的评价数
    @GET("portal/goods-comment/count")
    Observable<Object> count(@Query("goodsId") String goodsId);

    /**
     * 创建预约信息
     */
    @POST("portal/goods/leifeng-goods-activity/subscription")
    Observable<Result<LoginOut>> subscription(@Body RequestBody requestBody);

    //获取收藏数据
    @GET("portal/goods/favorite/list")
    Observable<Result<CollectionBean>> favoriteList(@Query("memberId") String memberId,
                                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //推荐好物
    @GET("portal/goods/recommend-goods-list")
    Observable<Result<RecommendGoodsBean>> recommendGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /***
     * 浏览商品获取金豆
     **/
    @POST("portal/sign/hang-out-bean-by-view-goods")
    Observable<Result<Object>> byViewGoods();


    /**
     * 创建金豆订单
     */
    @POST("portal/order/create-bean-order")
    Observable<Object> createBeanOrder(@Body RequestBody requestBody);

    //购物车商品数量
    @GET("portal/shopping-cart/goods-num")
    Observable<Object> shoppingCartGoodsNum(@Query("memberId") String memberId);

    /**
     * 创建订单
     */
    @POST("portal/order/v2/goods-create-order")
    Observable<Result<OrderNumberListBean>> createOrder(@Body RequestBody requestBody);

    /**
     * 购物车创建订单
     */
    @POST("portal/order/v2/shopping-cart-create-order")
    Observable<Result<OrderNumberListBean>> shoppingCartCreateOrder(@Body RequestBody requestBody);

    /**
     * 确认订单
     */
    @POST("portal/order/v2/goods-confirm-order")
    Observable<Result<ConfirmOrderBean>> okOrder(@Body RequestBody requestBody);

    /**
     * 付款
     */
    @POST("portal/pay/goods-order")
    Observable<Result<AliPayBean>> pay(@Body RequestBody requestBody);

    /**
     * 购物卷付款
     */
    @POST("portal/pay/coupon-order")
    Observable<Result<AliPayBean>> couponPay(@Body RequestBody requestBody);

    /**
     * 查询用户信息
     */
    @POST("portal/user/get-user-info")
    Observable<Result<UserInfoBean>> userInfo();

    /***
     * app获取客服配置
     */
    @GET("portal/user/user-hx-config")
    Observable<Result<HxkfBean>> hxConfig();

    /***
     * 获取供应商客服配置
     */
    @GET("portal/user/supplier-hx-config")
    Observable<Result<HxkfBean>> gysHxConfig(@Query("supplierId") String supplierId);
}
