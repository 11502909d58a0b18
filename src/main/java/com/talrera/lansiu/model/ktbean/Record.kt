/*
 * Describes one goods listing, with pricing, stock, images and banner entries, for a multi-type
 * list.
 */
package com.talrera.lansiu.model.ktbean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talrera.lansiu.model.basemodel.BodyListBean

/**
 * Every property except bannerData is read-only, so only the banner list can be replaced after
 * construction.
 */
data class Record(
        val brandId: String,
        val brandName: String,
        val createTime: String,
        val frontImageInfo: FrontImageInfo,
        val frontImageUrl: String,
        val goodsDetail: String,
        val goodsId: Int,
        val goodsImageInfoList: List<GoodsImageInfo>,
        val goodsImageUrlList: List<String>,
        val goodsName: String,
        val goodsOrigin: String,
        val isSale: Int,
        val needBeanQty: Int,
        val recommendList: List<Recommend>,
        val retailPrice: Double,
        val saleQty: Int,
        val sellingPoint: String,
        val stockQty: Int,
        val isMarketing: Int,
        var bannerData: ArrayList<BodyListBean.DataBean>
) : MultiItemEntity {
        /**
         * Starts at 0 for each instance; being outside the constructor, it is ignored by equals,
         * hashCode and copy.
         */
        override var itemType: Int = 0
}
