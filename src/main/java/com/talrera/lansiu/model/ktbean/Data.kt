/*
 * Holds one page of records with its page index, page count, size and totals.
 */
package com.talrera.lansiu.model.ktbean

data class Data(
    val current: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
)
