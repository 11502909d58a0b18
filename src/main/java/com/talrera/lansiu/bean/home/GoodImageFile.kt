/*
 * Holds one image file record: path, URL, type, creator, group, sort and paging values.
 */
package com.talrera.lansiu.bean.home

/**
 * Fields typed Any need a check or cast before use.
 */
data class GoodImageFile(
    val createBy: String,
    val createTime: String,
    val errMsg: Any,
    val filePath: String,
    val fileType: String,
    val groupId: String,
    val id: String,
    val monitorMsgId: Any,
    val name: String,
    val orderColumn: Any,
    val orderSeq: Any,
    val pageNum: Int,
    val pageSize: Int,
    val sort: Int,
    val token: Any,
    val url: String
)
