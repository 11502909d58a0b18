/*
 * Keeps the screen's display metrics in one process-wide object and converts dp to pixels from
 * them.
 */
package com.talrera.lansiu.base.https.kthttp.utils

import android.content.Context
import android.util.DisplayMetrics

/**
 * Screen metrics for the Kotlin MVP screens; init must run (the screen's onCreate) before dip2px,
 * which answers null until then.
 */
object DisplayManager {

    private var displayMetrics: DisplayMetrics? = null

    fun init(context: Context) {
        displayMetrics = context.resources.displayMetrics
    }

    /**
     * dp to px, rounded.
     */
    fun dip2px(dipValue: Float): Int? {
        val density = displayMetrics?.density ?: return null
        // Adding 0.5 before the truncating toInt rounds to nearest: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28 px.
        return (dipValue * density + 0.5f).toInt()
    }
}
