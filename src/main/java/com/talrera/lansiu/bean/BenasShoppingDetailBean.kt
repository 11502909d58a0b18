/*
 * Holds a title and URL pair for a shopping detail entry.
 */
package com.talrera.lansiu.bean

data class BenasShoppingDetailBean(
        val title: String,
        val url: String
)
