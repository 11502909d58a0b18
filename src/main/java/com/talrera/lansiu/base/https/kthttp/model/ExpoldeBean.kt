/*
 * Immutable envelope that pairs an integer code and a message with a Data payload.
 */
package com.talrera.lansiu.base.https.kthttp.model

data class ExpoldeBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
