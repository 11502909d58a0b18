/*
 * Pairs a presenter that asks for a goods list, filtered by bean range and name, sorted and paged,
 * with a view that receives the records or an error message and code.
 */
package com.talrera.lansiu.base.https.kthttp.contract

import com.talrera.lansiu.base.https.kthttp.IBaseView
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean

interface BeansShoppingMallContract {

    interface Presenter{
        fun requestExpolde(beanStartRange: String, beanEndRange: String, goodsName: String,
                           orderColumn: String, orderSeq: String, pageNum: Int, pageSize: Int)
        /**
         * Has the same parameter list as requestExpolde, so a caller can repeat one query with a
         * different pageNum.
         */
        fun loadMoreData(beanStartRange: String, beanEndRange: String, goodsName: String,
                         orderColumn: String, orderSeq: String, pageNum: Int, pageSize: Int)
    }

    interface View:IBaseView{
        fun setExpolde(data: List<BeansExchangeGoodsBean.DataBean.RecordsBean>)
        fun setExpoldeLoadMoreData(data: List<BeansExchangeGoodsBean.DataBean.RecordsBean>)
        fun showError(msg:String, errorCode: Int)
    }
}
