/*
 * Answers whether the device has a connected active network, through the connectivity system
 * service.
 */
package com.talrera.lansiu.base.https.kthttp.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state for the Kotlin MVP client.
 */
object NetworkUtil {

    fun isNetworkAvailable(context: Context): Boolean {
        // A null manager and a missing active network both end as false, because only an exact
        // true passes the comparison below.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
