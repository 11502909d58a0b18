/*
 * Splits a goods detail screen between a presenter that issues requests and a view that takes each
 * result through a matching callback. It covers the goods detail, order confirmation,
 * customer-service lookup and login, the user description and a paged recommendation list.
 * Recommendation failures go to recommendationGoodsError and other failures go to showError.
 */
package com.talrera.lansiu.base.https.kthttp.contract

import com.talrera.lansiu.base.https.kthttp.IBaseView
import com.talrera.lansiu.base.https.kthttp.model.BeansShoppingMallConfirmOrderBean
import com.talrera.lansiu.base.https.kthttp.model.ExchangeDetailBean
import com.talrera.lansiu.base.https.kthttp.model.PlatformForCustomerServiceBean
import com.talrera.lansiu.model.basemodel.GoodsListBean
import com.talrera.lansiu.model.request.GoodsRequestBean

interface BeansShoppingMallDetailContract {

    interface Presenter{
        fun getExchangeGoodsDetail(id: String)
        fun getConfirmOrder(goodId: String, goodNum: String, memId: String, orderType: String)
        fun getPlatImNo()
        /**
         * Takes the nullable bean type that getPlatImNoSuccess and getCustomerServiceSuccess
         * deliver, so a lookup result can be passed straight in.
         */
        fun loginHx(userInfo: PlatformForCustomerServiceBean?)
        fun getUserDesc()
        fun getRecommendation(goodsRequestBean: GoodsRequestBean)
        /**
         * Takes the same GoodsRequestBean as getRecommendation, so paging state can live in that
         * one bean.
         */
        fun loadMoreRecommendation(goodsRequestBean: GoodsRequestBean)
        fun getCustomerService()
    }


    interface View:IBaseView{
        fun setExpolde(data: ExchangeDetailBean.DataBean)
        fun getConfirmOrderSuccess(data: BeansShoppingMallConfirmOrderBean.DataBean)
        //获取客服
        fun getPlatImNoSuccess(json: PlatformForCustomerServiceBean?)
        //登录环信
        fun loginHxImSuccess()
        //获取客服账号
        fun getUserDescSuccess(msg: String)

        fun setRecommendationGoods(data: GoodsListBean.DataBean)
        fun loadMoreRecommendation(data: GoodsListBean.DataBean)
        fun recommendationGoodsError(msg:String, code: Int)

        fun showError(msg:String, errorCode: Int)

        fun getCustomerServiceSuccess(s: PlatformForCustomerServiceBean?)
    }
}
