/*
 * Describes one stored file: its creator and creation time, path, type, group, sort order and
 * address.
 */
package com.talrera.lansiu.model.ktbean

data class FrontImageInfo(
    val createBy: String,
    val createTime: String,
    val filePath: String,
    val fileType: String,
    val groupId: String,
    val id: String,
    val name: String,
    val sort: Int,
    val url: String
)
