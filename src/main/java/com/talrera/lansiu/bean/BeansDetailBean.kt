/*
 * Holds one detail entry with an image URL, title, beans value and goods id.
 */
package com.talrera.lansiu.bean

data class BeansDetailBean(
        val url: String,
        val title: String,
        val beans: String,
        val goodsId: String
)
