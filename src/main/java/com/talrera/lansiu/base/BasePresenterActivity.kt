/*
 * Adds a nullable presenter slot that subclasses fill through initPresenter, plus a polling
 * subscription kept in the single disposable field. Calling getRxPolling again overwrites that
 * field, so stopDisposable can only reach the latest subscription.
 */
package com.talrera.lansiu.base

import android.util.Log
import com.talrera.lansiu.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BasePresenterActivity<T, BasePresenter> : SimplePresenterViewActivity() {
    protected var mPresenter: T? = null
    protected var disposable: Disposable? = null
    protected abstract fun initPresenter()

    /**
     * 轮询
     */
    protected open fun getRxPolling() {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { aLong -> aLong + 1 } //获取已发送数字的个数
            .subscribe { aLong ->
                Log.d(TAG, "count: $aLong")
            }
    }

    /**
     * 停止轮询
     */
    protected open fun stopDisposable() {
        if (null != disposable) {
            disposable!!.dispose()
            disposable = null
            Log.i(TAG, "stop: " + true)
        }
    }

    override fun onPause() {
        Utils.cancleNull()
        super.onPause()
    }

    override fun onResume() {
        Utils.cancleNull()
        super.onResume()
    }

}
