// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base.entity.MultiItemEntity),
// which the registry does not serve: a row that names its own view type. Written in Kotlin so that
// Java rows implement getItemType() and Kotlin rows override the itemType property.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
