/*
 * Holds the view in mRootView, readable by subclasses but set only through attachView, and
 * collects requests in one CompositeDisposable.
 */
package com.talrera.lansiu.base.https.kthttp

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter of a Kotlin MVP screen. attachView hands it the view; detachView drops the view and
 * disposes every request added with addSubscription, so no answer reaches a closed screen.
 */
open class BasePresenter<T : IBaseView> {

    var mRootView: T? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    open fun attachView(mRootView: T) {
        this.mRootView = mRootView
    }

    open fun detachView() {
        mRootView = null
        // clear disposes the current requests but keeps the container usable, so requests added
        // after a later attachView are still tracked.
        compositeDisposable.clear()
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
