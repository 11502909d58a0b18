/*
 * Exposes request methods that each pass their arguments, unchanged and in the same order, to one
 * method of RetrofitManager.service, then return that Observable with the
 * SchedulerUtils.ioToMain() transformer applied. No state is kept between calls, so the methods
 * can be called in any order, and result handling is left to whoever subscribes.
 */
package com.talrera.lansiu.base.https.kthttp.model

import com.talrera.lansiu.base.https.kthttp.rx.SchedulerUtils
import com.talrera.lansiu.base.https.net.RetrofitManager
import com.talrera.lansiu.model.basemodel.BodyListBean
import com.talrera.lansiu.model.basemodel.GoodsListBean
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean

import io.reactivex.Observable

/**
 * Holds no fields, so every instance behaves the same.
 */
class HomeModel {

    /**
     * 首页数据
     */
    fun requestHomeData(beanStartRange: String, beanEndRange: String, goodsName: String, orderColumn: String, orderSeq: String, pageNum: Int,
                        pageSize: Int, memId: String): Observable<BeansExchangeGoodsBean> {

        // All eight filter, sort and paging values pass straight through with no defaults or
        // checks, so empty strings reach the service as given.
        return RetrofitManager.service
                .getFirstHomeData(beanStartRange, beanEndRange, goodsName, orderColumn, orderSeq, pageNum, pageSize, memId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 兑换详情
     */
    fun getExchangeGoodsDetail(id: String): Observable<ExchangeDetailBean> {
        return RetrofitManager.service
                .getExchangeGoodsDetail(id)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取平台客服信息
     */
    fun getPtKfInfo(memId: String): Observable<PlatformForCustomerServiceBean> {
        // Delegates to gethuanxConfig, whose name differs from this method's.
        return RetrofitManager.service
                .gethuanxConfig(memId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 推荐商品
     */
    fun getRecommendationGoods(pageNum: String, pageSize: String, recommend: String): Observable<GoodsListBean> {
        // Paging values here are strings, unlike the Int paging used by requestHomeData and
        // getLeifengGoods.
        return RetrofitManager.service
                .getRcommendationGoods(pageNum, pageSize, recommend)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取上级客服信息
     */
    fun getSupperKf(memId: String): Observable<PlatformForCustomerServiceBean> {
        return RetrofitManager.service
                .getSupperKf(memId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 用户简介
     */
    fun getUserDesc(url: String): Observable<UserDescBean> {
        return RetrofitManager.service
                .getUserDesc(url)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 兑换下单
     */
    fun getConfirmOrder(goodId: String, goodNum: String, memId: String, orderType: String): Observable<BeansShoppingMallConfirmOrderBean> {
        // Quantity and order type go out as strings, and no parsing or validation happens here.
        return RetrofitManager.service
                .getConfirmOrder(goodId, goodNum, memId, orderType)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Delegates to getLeifenGoods, which is spelled differently from this method.
     */
    fun getLeifengGoods(memId: String, pageNum: Int, pageSize: Int): Observable<LeifenGoodsListBean> {
        return RetrofitManager.service
                .getLeifenGoods(memId, pageNum, pageSize)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Sends the whole SubscriptionBean as one argument and reuses UserDescBean as the reply type.
     */
    fun getLeiFenGoodsSubscription(data: SubscriptionBean): Observable<UserDescBean> {
        return RetrofitManager.service
                .getLeiFenGoodsSubscription(data)
                .compose(SchedulerUtils.ioToMain())
    }

    fun getLeiFenBanner(advType: Int):Observable<BodyListBean>{
        return RetrofitManager.service
                .getLeiFenGoodsBanner(advType)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The caller supplies the full url, and this method builds none.
     */
    fun loadMoreData(url: String): Observable<HomeBean> {
        return RetrofitManager.service
                .getMoreHomeData(url)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Follows the same pattern as loadMoreData, with a url chosen by the caller.
     */
    fun requestExplodeData(url: String): Observable<ExpoldeBean> {
        return RetrofitManager.service
                .getExplodeData(url)
                .compose(SchedulerUtils.ioToMain())
    }
}
