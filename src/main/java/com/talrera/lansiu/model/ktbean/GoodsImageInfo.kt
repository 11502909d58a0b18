/*
 * Holds one goods image's stored file details, its URL and a sort order.
 */
package com.talrera.lansiu.model.ktbean

data class GoodsImageInfo(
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
