/*
 * Two calls a presenter makes around a request to show progress.
 */
package com.talrera.lansiu.base.https.kthttp

/**
 * What every view of the Kotlin MVP screens offers its presenter: the loading state around a request.
 */
interface IBaseView {

    fun showLoading()

    fun dismissLoading()
}
