/*
 * Status bar helpers that take the bar height from the app's other StatusBarUtil and change either
 * the window's system UI flags or a view's size and padding. setPaddingSmart adds the bar height
 * each time it runs, so calling it twice on one view adds it twice.
 */
package com.talrera.lansiu.base.https.kthttp.utils

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Status bar helpers of the Kotlin MVP screens (Java reaches them as StatusBarUtil.Companion).
 */
class StatusBarUtil {

    companion object {

        fun getStatusBarHeight(context: Context): Int =
            com.talrera.lansiu.utils.StatusBarUtil.getStatusBarHeight(context)

        /**
         * Dark status bar icons, for screens with a light top.
         */
        fun darkMode(activity: Activity) {
            val decorView = activity.window.decorView
            // ORs the flag into the current value so the system UI flags already set stay in
            // place.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        /**
         * Moves view's content below a translucent status bar: a fixed height grows by the bar's
         * height and the top padding takes it.
         */
        fun setPaddingSmart(context: Context, view: View) {
            val barHeight = getStatusBarHeight(context)
            val lp = view.layoutParams
            // Only a fixed positive height grows; wrap_content and match_parent are negative
            // constants and 0 is excluded. A 200 px view under a 48 px bar becomes 248 px with 48
            // px more top padding.
            if (lp != null && lp.height > 0) {
                lp.height += barHeight
            }
            view.setPadding(view.paddingLeft, view.paddingTop + barHeight, view.paddingRight, view.paddingBottom)
        }
    }
}
