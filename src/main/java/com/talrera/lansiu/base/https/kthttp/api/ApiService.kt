/*
 * Declares the HTTP endpoints as a Retrofit interface, and Retrofit builds the working
 * implementation from the annotations. Each method returns an RxJava Observable that emits the
 * parsed response bean, and the request is sent when the Observable is subscribed. Fixed-path
 * methods add their arguments as query parameters or, for the subscription call, as a serialized
 * request body. Methods marked with @Url take the full request address from the caller instead.
 */
package com.talrera.lansiu.base.https.kthttp.api

import com.talrera.lansiu.base.https.kthttp.model.BeansShoppingMallConfirmOrderBean
import com.talrera.lansiu.base.https.kthttp.model.ExchangeDetailBean
import com.talrera.lansiu.base.https.kthttp.model.ExpoldeBean
import com.talrera.lansiu.base.https.kthttp.model.HomeBean
import com.talrera.lansiu.base.https.kthttp.model.LeifenGoodsListBean
import com.talrera.lansiu.base.https.kthttp.model.PlatformForCustomerServiceBean
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean
import com.talrera.lansiu.base.https.kthttp.model.UserDescBean
import com.talrera.lansiu.model.basemodel.BodyListBean
import com.talrera.lansiu.model.basemodel.GoodsListBean
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url


/**
 * No state is kept here; every call builds a separate request. Query arguments are turned into
 * text, so Int and String parameters both end up as plain query values.
 */
interface ApiService {
    //获取兑换商品列表
    @GET("portal/exchange_goods/list")
    fun getFirstHomeData(@Query("beanStartRange") beanStartRange: String,@Query("beanEndRange") beanEndRange: String,@Query("goodsName") goodsName: String,
                         @Query("orderColumn") orderColumn: String,@Query("orderSeq") orderSeq: String,@Query("pageNum") pageNum: Int,
                         @Query("pageSize") pageSize: Int,@Query("memId") memId: String): Observable<BeansExchangeGoodsBean>

    //获取兑换商品详情
    @GET("portal/exchange_goods/detail")
    fun getExchangeGoodsDetail(@Query("id") id: String): Observable<ExchangeDetailBean>

    /**
     * There is no fixed path, so the caller must build the complete address, including any query
     * string, before calling.
     */
    @GET
    fun getMoreHomeData(@Url url:String): Observable<HomeBean>

    //获取确认订单信息
    @GET("portal/order/confirm")
    fun getConfirmOrder(@Query("goodId") goodId: String,@Query("goodNum") goodNum: String,@Query("memId") memId: String,
                        @Query("orderType") orderType: String): Observable<BeansShoppingMallConfirmOrderBean>

    //获取爆光数据
    @GET
    fun getExplodeData(@Url url:String): Observable<ExpoldeBean>

    /**
     * Like getMoreHomeData, the whole address comes from the caller's url argument.
     */
    @GET
    fun getUserDesc(@Url url:String): Observable<UserDescBean>
    /**
     * Here pageNum and pageSize are Strings, unlike the Int paging used by getFirstHomeData and
     * getLeifenGoods; the query text is the same either way.
     */
    @GET("app/api/common/getGoodList")
    fun getRcommendationGoods(@Query("pageNum") pageNum: String,@Query("pageSize") pageSize: String,
                              @Query("recommend") recommend: String): Observable<GoodsListBean>

    //获取雷锋商品订阅
    @POST("app/api/good/leifeng_goods/subscription")
    fun getLeiFenGoodsSubscription(@Body data: SubscriptionBean): Observable<UserDescBean>

    /**
     * Paged list for one member: pageNum picks the page and pageSize sets how many items it holds.
     */
    @GET("app/api/good/leifeng_goods/list")
    fun getLeifenGoods(@Query("memId") memId: String,@Query("pageNum") pageNum: Int,
                       @Query("pageSize") pageSize: Int): Observable<LeifenGoodsListBean>

    /**
     * advType selects which advertisement list the server returns, and the result is parsed into
     * the shared BodyListBean.
     */
    @GET("app/api/common/advertisementList")
    fun getLeiFenGoodsBanner(@Query("advType") advType: Int): Observable<BodyListBean>

    /**
     * Both this and gethuanxConfig take the same memId query and parse into
     * PlatformForCustomerServiceBean, but they call different paths.
     */
    @GET("app/api/common/customerService")
    fun getSupperKf(@Query("memId") memId: String): Observable<PlatformForCustomerServiceBean>
    @GET("app/api/common/huanxConfig")
    fun gethuanxConfig(@Query("memId") memId: String): Observable<PlatformForCustomerServiceBean>
}
