/*
 * Binds one recommended-goods entry into a row of the layout given to the constructor. convert
 * fills the image, the name and the two price texts from the item. The price branch depends on the
 * item's isBeans flag and on the adapter's type field, so type must be set before rows are bound.
 */
package com.talrera.lansiu.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.bean.common.BeansDetailsBean
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.GlideEngine
import com.talrera.lansiu.utils.UserInfoUtil

class BeansDetailAdapter(layoutId: Int) : BaseQuickAdapter<BeansDetailsBean.RecommendListBean, BaseViewHolder>(layoutId) {
    var context: Context? = null
    /**
     * When 0, rows that are not isBeans show needBeanQty in tv_benas. Any other value shows
     * salePrice instead, and leaves the view untouched when salePrice is null.
     */
    var type: Int = 0

    override fun convert(holder: BaseViewHolder?, item: BeansDetailsBean.RecommendListBean?) {
        // A null or empty frontImageUrl skips the load entirely, so the ImageView is not updated
        // for that row.
        if (!TextUtils.isEmpty(item?.frontImageUrl)) {
            val imageView = holder?.getView<ImageView>(R.id.iv_url)
            GlideEngine.createGlideEngine().loadImage(imageView!!.context, item!!.frontImageUrl, imageView)
        }
        if (!TextUtils.isEmpty(item?.goodsName)) {
            // Names longer than 18 characters are cut to 18 plus "...", so 20 characters become
            // 21. A name of exactly 18 characters goes to the else branch whole.
            if (item!!.goodsName.length > 18) {
                val str = item.goodsName.substring(0, 18)
                holder?.setText(R.id.tv_name, "$str...")
            } else {
                // The appended padding gets a span with alpha 00 running from the end of the name
                // to the end of the string, so it takes space in the TextView but draws nothing.
                val ss = SpannableString(item.goodsName + "测试测试测试测试测试测试")
                val ls: Int = item.goodsName.length
                val ls2: Int = (item.goodsName + "测试测试测试测试测试测试").length
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#00000000")), ls, ls2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder?.setText(R.id.tv_name, ss)
            }
        }
        // For isBeans rows, tvPrice shows the market price in gray with a strike-through and
        // tv_benas shows the sale price after a currency sign. Other rows put a fixed label in
        // tvPrice.
        if (item!!.isBeans) {
            holder!!.getView<TextView>(R.id.tvPrice).setTextColor(DrawableAllUtils.getInstance()
                    .getColorStateList(R.color.colorff6e6e6e))
            holder.getView<TextView>(R.id.tvPrice).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            //原价
            holder.setText(R.id.tvPrice, UserInfoUtil.showPrice(item.marketPrice))
            //现价
            holder.setText(R.id.tv_benas, "￥" + UserInfoUtil.showPrice(item.salePrice))
        } else {
            holder?.setText(R.id.tvPrice, "靠谱豆")
            if (type == 0) {
                holder?.setText(R.id.tv_benas, item.needBeanQty.toString() + "")
            } else {
                if (item.salePrice != null) {
                    holder?.setText(R.id.tv_benas, item.salePrice.toString() + "")
                }
            }
        }
    }

}
