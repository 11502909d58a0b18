/*
 * Wraps a response code and message around one page of exchange records.
 */
package com.talrera.lansiu.model.ktbean

data class ExChangeGoodsBean(
        val code: Int,
        val `data`: Data,
        val message: String
)
