/*
 * Fetches goods pages, banners and a subscription request through HomeModel, and sends each result
 * to a LeiFenGoodsContract view. Every success handler first checks that the view is attached and
 * calls dismissLoading. Only a response code of 200 counts as success; any other code, or a null
 * data field where data is used, goes to showError with the response's message and code. Stream
 * failures are turned into a message by ExceptionHandle. The first-page and load-more methods call
 * the same model method and differ in how they hand the page to the view. Every Disposable is
 * passed to addSubscription.
 */
package com.talrera.lansiu.base.https.kthttp.presenter

import com.hazz.kotlinmvp.net.exception.ExceptionHandle
import com.talrera.lansiu.base.https.kthttp.BasePresenter
import com.talrera.lansiu.base.https.kthttp.contract.LeiFenGoodsContract
import com.talrera.lansiu.base.https.kthttp.model.HomeModel
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean

class LeiFenGoodsPresneter : BasePresenter<LeiFenGoodsContract.View>(), LeiFenGoodsContract.Presenter {

    private val homeModel: HomeModel by lazy {
        HomeModel()
    }

    override fun getLeiFenGoods(memId: String,pageNum: Int, pageSize: Int) {

        val disposable = homeModel.getLeifengGoods(memId,pageNum, pageSize)
                .subscribe({
                    if (mRootView != null) {
                        mRootView?.apply {
                            dismissLoading()
                            // Success means code is exactly 200; a body with code 500 and non-null
                            // data still ends in showError.
                            if (it.code == 200){
                                if (it.data!=null){
                                    // A 200 response whose data has no page shows the empty state
                                    // through showNOData, not an error.
                                    if (it.data.page!=null) {
                                        // setExpolde gets the records together with the whole data
                                        // object, and setTimeExpolde then gets that same object.
                                        setExpolde(it.data.page.records,it.data)
                                        setTimeExpolde(it.data)
                                    }else{
                                        showNOData()
                                    }
                                }else{
                                    showError(it.message, it.code)
                                }
                            }else{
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



    override fun getLoadMoreLeiFenGoods(memId: String,pageNum: Int, pageSize: Int) {
        // Makes the same model request as getLeiFenGoods, with memId, pageNum and pageSize passed
        // unchanged.
        val disposable = homeModel.getLeifengGoods(memId,pageNum, pageSize)
                .subscribe({
                    if (mRootView != null) {
                        mRootView?.apply {
                            dismissLoading()
                            if (it.code == 200){
                                if (it.data!=null){
                                    // Only the records are passed for later pages, and
                                    // setTimeExpolde is not called on this path.
                                    setLoadMoreExpolde(it.data.page.records)
                                }else{
                                    showError(it.message, it.code)
                                }
                            }else{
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

    override fun getLeiFenGoodsBanner(type: Int) {

        val disposable = homeModel.getLeiFenBanner(type)
                .subscribe({
                    if (mRootView != null) {
                        mRootView?.apply {
                            dismissLoading()
                            if (it.code == 200){
                                if (it.data!=null){
                                    // The type is passed unchanged to getLeiFenBanner, and on
                                    // success the whole data object is forwarded to the view.
                                    setLeiFenGoodsBanner(it.data)
                                }else{
                                    showError(it.message, it.code)
                                }
                            }else{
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

    override fun getLeiFenGoodsSubscription(data: SubscriptionBean) {

        val disposable = homeModel.getLeiFenGoodsSubscription(data)
                .subscribe({
                    if (mRootView != null) {
                        mRootView?.apply {
                            dismissLoading()
                            if (it.code == 200){
                                // No data field is checked here: on code 200 the view receives the
                                // server's message itself.
                                setSubscription(it.message)
                            }else{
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
