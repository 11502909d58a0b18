/*
 * Extends NestedScrollView with a web field of type Utils.ScrollInterface that is fixed at null.
 */
package com.talrera.lansiu.base.https.kthttp.ktview

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.talrera.lansiu.utils.Utils

class CoustomNestedScrollView(context: Context):NestedScrollView(context) {
    val web:Utils.ScrollInterface?=null
}
