/*
 * Carries the same sixteen properties as GoodFrontImageFile, as a separate read-only record type.
 */
package com.talrera.lansiu.base.https.kthttp.model

/**
 * As a distinct class, an instance never equals a GoodFrontImageFile, even when every value
 * matches.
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
