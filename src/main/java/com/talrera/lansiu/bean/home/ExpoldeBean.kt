/*
 * Holds a response envelope: a numeric code, a Data payload and a message.
 */
package com.talrera.lansiu.bean.home

data class ExpoldeBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
