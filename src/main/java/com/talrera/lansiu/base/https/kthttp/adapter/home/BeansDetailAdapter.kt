/*
 * BaseQuickAdapter with one layout given by the caller; no list is passed, so data arrives later
 * through the library's own methods.
 */
package com.talrera.lansiu.base.https.kthttp.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.base.https.kthttp.model.BeansDetailBean
import com.talrera.lansiu.utils.GlideEngine

/**
 * The goods recommended under a beans mall detail: image, name and the beans each one needs.
 */
class BeansDetailAdapter(layoutId: Int) : BaseQuickAdapter<BeansDetailBean, BaseViewHolder>(layoutId) {

    /**
     * Loads the image with GlideEngine into iv_url, then writes title and beans into their text
     * views; rows get no click handling here.
     */
    override fun convert(holder: BaseViewHolder, item: BeansDetailBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_url)
        GlideEngine.createGlideEngine().loadImage(imageView.context, item.url, imageView)
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tv_benas, item.beans)
    }
}
