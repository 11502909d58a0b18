/*
 * Immutable holder for the url, title, beans and goodsId strings of a goods entry.
 */
package com.talrera.lansiu.base.https.kthttp.model

data class BeansDetailBean(
    val url: String,
    val title: String,
    val beans: String,
    val goodsId: String
)
