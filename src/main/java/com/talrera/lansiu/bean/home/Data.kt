/*
 * Mirrors one page of a paged list response. The fields cover the DataBean items on the page, the
 * page number, page size and total count, flags for the first and last page, and the page numbers
 * to show in navigation.
 */
package com.talrera.lansiu.bean.home

data class Data(
        val endRow: Int,
        val firstPage: Int,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val lastPage: Int,
        val list: List<DataBean>,
        val navigateFirstPage: Int,
        val navigateLastPage: Int,
        val navigatePages: Int,
        val navigatepageNums: List<Int>,
        val nextPage: Int,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val prePage: Int,
        val size: Int,
        val startRow: Int,
        val total: Int
)
