/*
 * Fetches the data for a goods-exchange detail screen through HomeModel: item details, user
 * description text, order confirmation, customer-service account info and paged recommendations.
 * It also logs into the ChatClient IM service. Each network method follows one pattern: it
 * subscribes to the model's observable, registers the subscription through addSubscription, and
 * calls the view only while mRootView is non-null. A response counts as success only when code
 * equals 200 and, for most calls, data is non-null; every other outcome goes to showError, or to
 * recommendationGoodsError for recommendations. For customer service, the view first calls
 * getCustomerService or getPlatImNo, then passes the returned bean to loginHx.
 */
package com.talrera.lansiu.base.https.kthttp.presenter

import android.util.Log
import com.hazz.kotlinmvp.net.exception.ExceptionHandle
import com.talrera.lansiu.base.https.kthttp.BasePresenter
import com.talrera.lansiu.base.https.kthttp.contract.BeansShoppingMallDetailContract
import com.talrera.lansiu.base.https.kthttp.model.HomeModel
import com.talrera.lansiu.model.request.GoodsRequestBean
import com.talrera.lansiu.utils.SharePreferenceUtil
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.talrera.lansiu.base.https.kthttp.model.PlatformForCustomerServiceBean

class BeansShoppingMallDetailPresneter : BasePresenter<BeansShoppingMallDetailContract.View>(), BeansShoppingMallDetailContract.Presenter {
    /**
     * Created on first use and then shared by every request this presenter issues.
     */
    private val homeModel: HomeModel by lazy {
        HomeModel()
    }

    override fun getExchangeGoodsDetail(id: String) {
        // The success lambda works only inside mRootView?.run, so a result that arrives while
        // mRootView is null is dropped. For example, code 200 with data set calls setExpolde,
        // while code 200 with null data, or code 500, calls showError with the server's message
        // and code.
        addSubscription(homeModel.getExchangeGoodsDetail(id)
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            if (bean.data != null){
                                val data = bean.data!!
                                setExpolde(data)
                            }else{
                                showError(bean.message,bean.code)
                            }
                        } else {
                            showError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        // Arguments are evaluated left to right, so ExceptionHandle.errorCode is
                        // read only after handleException(it) has run on the throwable; the
                        // message it returns is force-unwrapped.
                        showError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
    }

    override fun getUserDesc() {
        // Unlike the other requests, this one passes an endpoint path string to the model rather
        // than ids or paging values.
        addSubscription(homeModel.getUserDesc("portal/exchange_goods/user_desc")
            .subscribe({bean->
                mRootView?.run {
                    dismissLoading()
                    if (bean.code == 200) {
                        if (bean.data != null){
                            val data = bean.data!!
                            getUserDescSuccess(data)
                        }else{
                            showError(bean.message,bean.code)
                        }
                    } else {
                        showError(bean.message, bean.code)
                    }
                }
            }, {
                mRootView?.run {
                    showError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                }
            }))
    }

    override fun getConfirmOrder(goodId: String, goodNum: String,memId: String,orderType: String) {
        addSubscription(homeModel.getConfirmOrder(goodId,goodNum,memId,orderType)
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            if (bean.data != null){
                                val data = bean.data!!
                                getConfirmOrderSuccess(data)
                            }else{
                                showError(bean.message,bean.code)
                            }
                        } else {
                            showError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        showError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
    }

    override fun getCustomerService() {
        // The member id is read from shared preferences each time this is called, with the second
        // argument as the fallback when none is stored.
        addSubscription(homeModel.getSupperKf(SharePreferenceUtil.getPrefString("memberId",""))
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                                // Only the code is checked here, and the whole bean is passed on
                                // even if its data is null; loginHx later reads data.data from
                                // this bean.
                                getCustomerServiceSuccess(bean)
                        } else {
                            showError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        showError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
    }

    override fun loginHx(data: PlatformForCustomerServiceBean?) {
        mRootView?.run {
            // Reuse an existing IM session if there is one
            if (ChatClient.getInstance().isLoggedInBefore){
                // When a session already exists, the view is told at once and the credentials are
                // never read, so data may be null on this path.
                loginHxImSuccess()
            }else{
                // data is force-unwrapped only on this branch, and username and password come from
                // the nested data of the bean returned by getCustomerService or getPlatImNo. The
                // outcome arrives later through the callback, not as a return value.
                ChatClient.getInstance().login(data!!.data.username, data.data.password, object : Callback {
                    override fun onSuccess() {
                        Log.d("intentServer", "Im登录成功")
                        loginHxImSuccess()
                    }
                    // Progress updates are ignored.
                    override fun onProgress(progress: Int, status: String) {
                    }
                    override fun onError(code: Int, error: String) {
                        // The callback uses the view captured when loginHx ran and does not check
                        // mRootView again.
                        showError(error, code)
                        Log.d("intentServer", "im登录出错$error")
                    }
                })
            }
        }
    }

    override fun getPlatImNo() {
        addSubscription(homeModel.getPtKfInfo(SharePreferenceUtil.getPrefString("memberId",""))
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            if (bean.data != null){
                                // The whole bean is passed, not bean.data, once data is known to
                                // be non-null.
                                getPlatImNoSuccess(bean)
                            }else{
                                showError(bean.message,bean.code)
                            }
                        } else {
                            showError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        showError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
    }

    override fun getRecommendation(goodsRequestBean: GoodsRequestBean) {
        with(goodsRequestBean){
            // pageNum, pageSize and recommend are read from goodsRequestBean through with, and
            // recommend is passed to the model by name.
            addSubscription(homeModel.getRecommendationGoods(pageNum,pageSize, recommend = recommend)
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            if (bean.data != null){
                                val data = bean.data!!
                                setRecommendationGoods(data)
                            }else{
                                // Recommendation failures go to recommendationGoodsError, a
                                // separate view callback from showError, for null data, non-200
                                // codes and thrown errors alike.
                                recommendationGoodsError(bean.message,bean.code)
                            }
                        } else {
                            recommendationGoodsError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        recommendationGoodsError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
        }
    }

    /**
     * Sends the same request as getRecommendation, but the results go to the view's
     * loadMoreRecommendation instead of setRecommendationGoods. The caller picks which page to
     * fetch through pageNum in goodsRequestBean.
     */
    override fun loadMoreRecommendation(goodsRequestBean: GoodsRequestBean) {
        with(goodsRequestBean){
            addSubscription(homeModel.getRecommendationGoods(pageNum,pageSize, recommend = recommend)
                .subscribe({bean->
                    mRootView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            if (bean.data != null){
                                val data = bean.data!!
                                // Inside run the view is the innermost receiver, so this calls the
                                // view's method that takes the response data. It does not recurse
                                // into this presenter method, which takes a GoodsRequestBean.
                                loadMoreRecommendation(data)
                            }else{
                                recommendationGoodsError(bean.message,bean.code)
                            }
                        } else {
                            recommendationGoodsError(bean.message, bean.code)
                        }
                    }
                }, {
                    mRootView?.run {
                        recommendationGoodsError(ExceptionHandle.handleException(it)!!, ExceptionHandle.errorCode)
                    }
                }))
        }
    }
}
