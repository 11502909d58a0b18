/*
 * Contract for a paged goods list with a banner and a subscription action. Listing is keyed by
 * memId with a page number and size, and the banner by an integer type.
 */
package com.talrera.lansiu.base.https.kthttp.contract

import com.talrera.lansiu.base.https.kthttp.IBaseView
import com.talrera.lansiu.base.https.kthttp.model.LeifenGoodsListBean
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean
import com.talrera.lansiu.model.basemodel.BodyListBean

interface LeiFenGoodsContract {

    interface Presenter{
        fun getLeiFenGoods(memId: String, pageNum: Int, pageSize: Int)
        fun getLoadMoreLeiFenGoods(memId: String, pageNum: Int, pageSize: Int)
        fun getLeiFenGoodsBanner(type: Int)
        fun getLeiFenGoodsSubscription(data: SubscriptionBean)
    }

    interface View:IBaseView{
        /**
         * The first page arrives with its enclosing DataBean, while setLoadMoreExpolde takes later
         * pages as records alone.
         */
        fun setExpolde(data: List<LeifenGoodsListBean.DataBean.PageBean.RecordsBean>,dataBean: LeifenGoodsListBean.DataBean)
        fun setLeiFenGoodsBanner(data: List<BodyListBean.DataBean>)
        fun setSubscription(data: String)
        fun showError(msg:String, errorCode: Int)
        fun setLoadMoreExpolde(data: List<LeifenGoodsListBean.DataBean.PageBean.RecordsBean>)
        fun setTimeExpolde(data: LeifenGoodsListBean.DataBean)
        /**
         * Has no parameters, unlike setExpolde, so an empty result can be shown without passing a
         * list.
         */
        fun showNOData()
    }
}
