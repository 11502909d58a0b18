/*
 * Describes one front image file record with the same immutable fields as File.
 */
package com.talrera.lansiu.bean.home

/**
 * It is a separate class, so its generated equals never matches a File with identical values.
 */
data class GoodFrontImageFile(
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
