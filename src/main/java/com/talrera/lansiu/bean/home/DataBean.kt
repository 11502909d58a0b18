/*
 * Models one goods record, with images, prices and paging fields, for a list built on the
 * com.chad.library adapter. Implementing MultiItemEntity lets that adapter read itemType to choose
 * which item layout renders each record.
 */
package com.talrera.lansiu.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList

/**
 * The generated equals, hashCode, toString and copy use only these constructor parameters, so
 * itemType is ignored when comparing records, and copy() returns one with itemType back at 0.
 */
data class DataBean(
    val activityImageUrl: String,
    val activityPrice: Any,
    val activityTime: Any,
    val afterSaleDescInfo: Any,
    val afterSaleId: Any,
    val brandName: Any,
    val checkRuleStr: Any,
    val createBy: Any,
    val createTime: String,
    val custom: Any,
    val detail: Any,
    val detailStr: Any,
    val errMsg: Any,
    val evalCnt: Any,
    val evalList: Any,
    val expressCost: Any,
    val fileJsonStr: Any,
    val files: List<File>,
    val goodBrand: Any,
    val goodCode: Any,
    val goodFrontImage: String,
    val goodFrontImageFile: List<GoodFrontImageFile>,
    val goodImage: String,
    val goodImageFile: ArrayList<GoodImageFile>,
    val goodMerit: Any,
    val goodName: String,
    val goodOrigin: String,
    val goodStyle: Any,
    val id: String,
    val idSet: Any,
    val isFav: String,
    val isGift: Any,
    val isMarketing: Int,
    val isSale: Any,
    val memId: Any,
    val monitorMsgId: Any,
    val orderColumn: Any,
    val orderSeq: Any,
    val packageCost: Any,
    val pageNum: Int,
    val pageSize: Int,
    val predictFee: Any,
    val preheatTime: Any,
    val primeCost: Any,
    val processCost: Any,
    val profit: Any,
    val recommend: Any,
    val saleMemPrice: String,
    val saleNum: Any,
    val salePrice: String,
    val searchText: Any,
    val serviceRule: Any,
    val skuJsonStr: Any,
    val skuPriceList: Any,
    val skuSelList: Any,
    val stockNum: Any,
    val stockType: Any,
    val supplierName: Any,
    val tenantId: Any,
    val tenantName: Any,
    val token: Any,
    val typeId: String,
    val typeId2: String,
    val typeName: Any,
    val typeName2: Any,
    val verifyStatus: Any,
    val verifyStatusCode: Any
) :  MultiItemEntity {
    // Every new instance reports type 0 until a caller assigns another value. Set it before the
    // adapter binds the item, or that item falls under the layout registered for 0.
    override var itemType: Int=0
}
