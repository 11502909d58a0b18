/*
 * Requests goods pages from HomeModel.requestHomeData, filtered by a bean range and goods name and
 * ordered by a column and direction, and passes the result to a BeansShoppingMallContract view.
 * Both methods pass their arguments through unchanged, adding the memberId read from shared
 * preferences on each call. They then give either data.records or an error to the view. They
 * differ only in which view method gets the records and in whether the loading indicator is
 * dismissed.
 */
package com.talrera.lansiu.base.https.kthttp.presenter

import com.hazz.kotlinmvp.net.exception.ExceptionHandle
import com.talrera.lansiu.base.https.kthttp.BasePresenter
import com.talrera.lansiu.base.https.kthttp.contract.BeansShoppingMallContract
import com.talrera.lansiu.base.https.kthttp.model.HomeModel
import com.talrera.lansiu.utils.SharePreferenceUtil

class BeansShoppingMallPresneter : BasePresenter<BeansShoppingMallContract.View>(), BeansShoppingMallContract.Presenter {

    /**
     * Built on first use and reused for every request this presenter makes.
     */
    private val homeModel: HomeModel by lazy {
        HomeModel()
    }

    override fun requestExpolde(beanStartRange: String, beanEndRange: String, goodsName: String,
                                orderColumn: String, orderSeq: String, pageNum: Int, pageSize: Int) {

        // A response whose data is null goes to showError with the response's own message and
        // code, rather than being treated as an empty page.
        val disposable = homeModel.requestHomeData(beanStartRange, beanEndRange, goodsName,
                orderColumn, orderSeq, pageNum, pageSize, SharePreferenceUtil.getPrefString("memberId", ""))
            .subscribe({
                if (mRootView != null) {
                    mRootView?.apply {
                        dismissLoading()
                        if (it.data != null) {
                            setExpolde(it.data.records)
                        } else {
                            showError(it.message, it.code)
                        }
                    }
                }
            }) {
                // Arguments are evaluated left to right, so handleException runs before
                // ExceptionHandle.errorCode is read.
                if (mRootView != null) {
                    mRootView?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                }
            }
        disposable?.let {
            addSubscription(it)
        }
    }



    override fun loadMoreData(beanStartRange: String, beanEndRange: String, goodsName: String,
                              orderColumn: String, orderSeq: String, pageNum: Int, pageSize: Int) {
        // Unlike requestExpolde, the success path here does not call dismissLoading, and records
        // go to setExpoldeLoadMoreData instead of setExpolde.
        val disposable = homeModel.requestHomeData(beanStartRange, beanEndRange, goodsName,
            orderColumn, orderSeq, pageNum, pageSize, SharePreferenceUtil.getPrefString("memberId", ""))
            .subscribe({
                if (mRootView != null) {
                    mRootView?.apply {
                        if (it.data != null) {
                            setExpoldeLoadMoreData(it.data.records)
                        } else {
                            showError(it.message, it.code)
                        }
                    }
                }
            }) {
                if (mRootView != null) {
                    mRootView?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                }

            }
        disposable?.let {
            addSubscription(it)
        }
    }

}
