/*
 * Pairs a presenter that loads home data by number, and then more, with a view that receives the
 * full HomeBean, extra items or an error.
 */
package com.talrera.lansiu.base.https.kthttp.contract

import com.talrera.lansiu.base.https.kthttp.IBaseView
import com.talrera.lansiu.base.https.kthttp.model.HomeBean

interface HomeContract {

    interface Presenter{
        fun requestHomeData(num: Int)
        fun loadMoreData()

    }

    interface  View:IBaseView{
        fun setHomeData(homeData: HomeBean)

        fun setMoreData(itemList: ArrayList<HomeBean.Issue.Item>)

        fun showError(msg:String, errorCode: Int)
    }
}
