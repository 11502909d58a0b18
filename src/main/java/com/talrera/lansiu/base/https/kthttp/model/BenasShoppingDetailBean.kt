/*
 * Immutable pair of title and url strings for a detail page.
 */
package com.talrera.lansiu.base.https.kthttp.model

data class BenasShoppingDetailBean(
    val title:String,
    val url:String )
