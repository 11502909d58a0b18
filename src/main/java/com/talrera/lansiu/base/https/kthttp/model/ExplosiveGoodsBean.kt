/*
 * Mutable holder for one goods entry, where every field can be reassigned after construction.
 */
package com.talrera.lansiu.base.https.kthttp.model

data class ExplosiveGoodsBean(
        var tag: Int,
        var url: String,
        var title: String,
        var vipPrice: String,
        var num: String,
        var retailPrice: String
)
