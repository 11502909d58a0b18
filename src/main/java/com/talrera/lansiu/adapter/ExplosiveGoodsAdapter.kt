/*
 * Binds each hot-selling goods record to a list row, filling in the image, name, status overlay,
 * sales count, prices and an action button. The adapter calls convert once per visible row, and it
 * resets every view it touches because rows are recycled. Call addOnClick before clicks are
 * needed: it stores the callback that receives button taps. Until it is called the callback is
 * null and taps do nothing. The button's label, background and enabled state come from the
 * record's isBuy flag together with its status code.
 */
package com.talrera.lansiu.adapter

import android.app.Activity
import android.graphics.Paint
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.bean.common.ExplosiveGoodsBean
import com.talrera.lansiu.utils.GlideEngine
import com.talrera.lansiu.utils.UserInfoUtil

/**
 * @description :爆款商品列表适配器
 */
class ExplosiveGoodsAdapter(layoutId: Int) :
    BaseQuickAdapter<ExplosiveGoodsBean.PageBean.RecordsBean, BaseViewHolder>(layoutId) {

    /**
     * Receives action-button taps. It is null until addOnClick is called, and the safe call in the
     * click listener then skips it.
     */
    var callck: ExplosiveGoodsAdapter.Callck? = null

    var activity: Activity? = null

    fun addOnClick(activity: Activity, callck: ExplosiveGoodsAdapter.Callck) {
        this.activity = activity
        this.callck = callck
    }

    override fun convert(helper: BaseViewHolder?, item: ExplosiveGoodsBean.PageBean.RecordsBean?) {
        val ivTag: AppCompatImageView? = helper?.getView(R.id.iv_tag)
        val aivUrl: AppCompatImageView? = helper?.getView(R.id.aiv_url)
        //设置适配屏幕
        val layoutParams: ViewGroup.LayoutParams? = aivUrl?.layoutParams
        // Keeps the image at a 185:375 ratio of the screen width, so a 375-wide screen gives 185
        // before UserInfoUtil.showDp converts the value.
        layoutParams?.height =
            UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 185.0 / 375)
        aivUrl?.layoutParams = layoutParams

        if (!TextUtils.isEmpty(item?.goodsHorizontalImgUrl)) {
            GlideEngine.createGlideEngine().loadImage(
                aivUrl!!.context,
                item!!.goodsHorizontalImgUrl,
                aivUrl
            )
        } else {
            // When the record has no horizontal image URL, the default picture replaces any image
            // left over from a recycled row.
            aivUrl?.setImageResource(R.mipmap.icon_mr)
        }
        helper?.setText(R.id.mTvGoodsName, item?.goodsName)
        // The blur overlay is turned on for every row, and only status 1 (on sale) turns it off
        // below. Status 0, 2 and 3 put a label over it.
        helper!!.setVisible(R.id.mShapeBlurView, true)
        when (item!!.status) {
            0 -> {
                helper?.setText(R.id.mTvGoodsStatus, "已下架")
            }
            1 -> {
                helper?.setText(R.id.mTvGoodsStatus, "")
                helper?.setVisible(R.id.mShapeBlurView, false)
            }
            2 -> {
                helper?.setText(R.id.mTvGoodsStatus, "补货中")
            }
            3 -> {
                helper?.setText(R.id.mTvGoodsStatus, "已售罄")
            }

        }

        //销量
        if (item?.saleVolume != null && item.saleVolume != 0) {
            // Large sales counts are capped, so 1500 shows "已售999+" and 42 shows "已售42". A null or
            // zero count clears the text.
            if (item.saleVolume >= 1000) {
                helper?.setText(R.id.tv_num, "已售999+")
            } else {
                helper?.setText(R.id.tv_num, "已售${item.saleVolume}")
            }

        } else {
            helper?.setText(R.id.tv_num, "")
        }
        helper?.setText(R.id.mTvMemberPrice, "${item?.salePrice}起")
        helper?.setText(R.id.mTvOriginalPrice, "${item?.marketPrice}起")
        // Assigning the flags replaces every existing paint flag with strike-through and
        // anti-aliasing, which crosses out the original price.
        helper?.getView<TextView>(R.id.mTvOriginalPrice)?.paint?.flags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        helper?.setText(R.id.tv_vip_price, "￥${UserInfoUtil.showPrice(item?.promotionPrice)}")
        //设置价格分为大字体和小字体
        helper?.setText(
            R.id.tv_vip_price,
            UserInfoUtil.getMapPrice(item?.promotionPrice).get("showPrice") as CharSequence?
        )
        // Takes the decimal part from the same UserInfoUtil.getMapPrice map as "showPrice", so the
        // decimals appear in a separate, smaller view.
        helper?.setText(
            R.id.mTvDecimal,
            UserInfoUtil.getMapPrice(item?.promotionPrice).get("showDecimal") as CharSequence?
        )

        // The listener is set again on each bind. helper.position is read when the tap happens, so
        // the callback gets the row's current position.
        helper?.getView<TextView>(R.id.tvActivity)?.setOnClickListener {
            //SP中的memId为空（未登录）时不处理点击
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) return@setOnClickListener
            callck?.onActiivtyClick(helper.position, item!!)
        }
        // Buyable items show an enabled "立即购买". A non-buyable item on sale (status 1) is disabled
        // as already reminded, so Android delivers no clicks to it. A non-buyable status 0 item
        // offers "活动提醒", and other statuses fall back to "立即购买".
        if (item?.isBuy!!) {
            helper?.getView<TextView>(R.id.tvActivity)?.isEnabled = true
            helper?.getView<TextView>(R.id.tvActivity)?.setText("立即购买")
            helper?.getView<TextView>(R.id.tvActivity)
                ?.setBackgroundResource(R.drawable.shape_explosive_goods_remind_btn_bg)
        } else if (item.status == 1) {
            //商家上架的状态,并且不能购买，说明已经提醒过了,可不能点击
            helper?.getView<TextView>(R.id.tvActivity)
                ?.setBackgroundResource(R.drawable.shape_explosive_goods_un_remind_btn_bg)
            helper?.getView<TextView>(R.id.tvActivity)?.isEnabled = false
            helper?.getView<TextView>(R.id.tvActivity)?.setText("活动已提醒")
        } else {
            //提醒我，不用购买：参加活动可提醒
            if (item.status == 0) {
                helper?.getView<TextView>(R.id.tvActivity)?.setText("活动提醒")
                helper?.getView<TextView>(R.id.tvActivity)?.isEnabled = true
                helper?.getView<TextView>(R.id.tvActivity)
                    ?.setBackgroundResource(R.drawable.shape_explosive_goods_remind_btn_bg)
            } else {
                helper?.getView<TextView>(R.id.tvActivity)?.isEnabled = true
                helper?.getView<TextView>(R.id.tvActivity)?.setText("立即购买")
                helper?.getView<TextView>(R.id.tvActivity)
                    ?.setBackgroundResource(R.drawable.shape_explosive_goods_remind_btn_bg)
            }
        }

    }

    /**
     * Implemented by the host to handle the action button, with the adapter position and the row's
     * record.
     */
    interface Callck {
        fun onActiivtyClick(
            position: Int,
            recordsBean: ExplosiveGoodsBean.PageBean.RecordsBean?
        )
    }

}
