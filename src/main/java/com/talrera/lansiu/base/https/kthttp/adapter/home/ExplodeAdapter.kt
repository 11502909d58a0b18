/*
 * Binds a mixed list of bean-exchange goods records to four row layouts: an image banner, a
 * sort/filter header, goods rows and an empty placeholder. additemType must run first, because it
 * registers the layouts, stores the context and callback, and loads the two text color lists that
 * the header styling reads. convert dispatches on each row's view type. The header's click
 * handlers update sort flags on the record and restyle the header through screenViewSetting, then
 * report the choice through Callck. refresh stores a flag that convert reads on the next bind to
 * collapse the banner and hide the header's divider views.
 */
package com.talrera.lansiu.base.https.kthttp.adapter.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean
import com.talrera.lansiu.model.ktbean.DataBean
import com.talrera.lansiu.ui.activity.common.VideoPreviewActivity
import com.talrera.lansiu.utils.SingleImageLoader
import com.talrera.lansiu.utils.TvDrawableUtils
import com.talrera.lansiu.utils.Utils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * Each record in data supplies its own item type, and the base adapter uses that type to pick the
 * layout registered in additemType, so one list type serves as banner, header, goods row or empty
 * row.
 */
class ExplodeAdapter(
    data: List<BeansExchangeGoodsBean.DataBean.RecordsBean>?
) :
    BaseMultiItemQuickAdapter<BeansExchangeGoodsBean.DataBean.RecordsBean, BaseViewHolder>(
        data
    ) {
    /**
     * Stays null until additemType runs; the banner height calculation and the banner indicator
     * both read it.
     */
    var context: Context? = null
    /**
     * Read on every bind of the banner and header rows; refresh is the only method shown that
     * changes it.
     */
    var mIsRefresh = false
    /**
     * Every call through this field is guarded by a null check, so rows still bind and restyle
     * when no callback is set.
     */
    var callck: ExplodeAdapter.Callck? = null
    /**
     * Black marks the active header column and gray marks the inactive ones; both stay null until
     * additemType loads them.
     */
    var textColorBlack: ColorStateList? = null
    var textColorGray: ColorStateList? = null

    /**
     * Last direction sent for the sales column, 1 for up and 2 for down. This value is kept on the
     * adapter, while the toggle flag it comes from is kept on the record.
     */
    var riseSaleNum = 0
    var riseBeans = 0
    /**
     * Call this once before data is shown, because convert and screenViewSetting depend on the
     * layouts, context, callback and colors set here. The view type numbers 0 to 3 registered here
     * are the same numbers convert switches on.
     */
    fun additemType(
        mContext: Context,
        callck: ExplodeAdapter.Callck
    ) {
        this.context = mContext
        this.callck = callck
        addItemType(0, R.layout.item_home_banner)
        addItemType(1, R.layout.item_home_header)
        addItemType(2, R.layout.item_beans_exchange_list)
        addItemType(3, R.layout.empty_view)
        textColorBlack = TvDrawableUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorGray = TvDrawableUtils.getInstance().getColorStateList(R.color.color_999999)
    }

    /**
     * notifyDataSetChanged rebinds every row, so the new flag reaches the banner and header views
     * right away.
     */
    fun refresh(isRefresh: Boolean) {
        mIsRefresh = isRefresh
        notifyDataSetChanged()
    }

    /**
     * Views are recycled, so this method sets every property it touches in both branches, for
     * example VISIBLE as well as INVISIBLE. Otherwise a reused view would keep the state from its
     * previous row.
     */
    override fun convert(
        helper: BaseViewHolder?,
        item: BeansExchangeGoodsBean.DataBean.RecordsBean?
    ) {
        if (helper == null) return
        val type = helper.itemViewType
        when (type) {
            // Each banner entry contributes only its first file's url. Entries whose files are
            // null or empty are skipped, so the banner can have fewer pages than bannerList.
            0 -> if (item!!.bannerList != null) {
                // A fresh list is built and a new banner adapter is attached on every bind, so the
                // banner always reflects the record's current bannerList.
                val bannerData: MutableList<DataBean> = ArrayList()
                for (i in (item.bannerList)) {
                    if (!i.files.isNullOrEmpty()) {
                        val imgUrl =
                            ((i.files[0])).url
                        bannerData.add(DataBean(imgUrl))
                    }
                }


                val banner =
                    helper.getView<Banner<DataBean, BannerImageAdapter<DataBean>>>(R.id.banner)
                // The banner height is recomputed on each bind from Utils.getBlWidth with a factor
                // of 0.6, before the refresh check below may set it to zero.
                val lp = banner.layoutParams
                lp.height = Utils.getBlWidth(context, 0.6)
                banner.layoutParams = lp;
                banner.setAdapter(object : BannerImageAdapter<DataBean>(bannerData) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: DataBean?,
                        position: Int,
                        size: Int
                    ) {
                        if (data == null || holder == null) {
                            return
                        }

                        // The holder's view is recycled between pages, so each page issues its own
                        // request against this ImageView.
                        val imageView: ImageView = holder.imageView
                        val imageUrl: Any? = data.imageUrl
                        // Coil's shared loader enqueues the request asynchronously. The
                        // placeholder stays in place until the url loads, and the error image
                        // replaces it if loading fails or the url is null.
                        val imageLoader: ImageLoader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                            .data(imageUrl)
                            .target(imageView)
                            .apply {
                                crossfade(true)
                                placeholder(R.mipmap.icon_no_data) // 设置占位图
                                error(R.mipmap.icon_total_solution) // 设置错误图
                            }
                            .build()
                        imageLoader.enqueue(request)
                    }
                })
                    .setIndicator(RectangleIndicator(context))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                // The page data and position are ignored here. The callback receives the whole
                // record that holds the banner list, plus the adapter position read when the click
                // happens.
                banner.setOnBannerListener { data, position ->
                    if (callck != null) {
                        callck!!.onItemBannerClick(item, helper.position)
                    }
                }

                // In refresh mode the height is set to zero and the banner is made INVISIBLE, so
                // it takes no vertical space. When the flag clears, the next bind restores the
                // height above.
                if (mIsRefresh) {
                    val bannerLp = banner.layoutParams
                    bannerLp.height = 0
                    banner.layoutParams = bannerLp
                    banner.visibility = View.INVISIBLE
                } else {
                    banner.visibility = View.VISIBLE
                }
            }

            // A new click listener replaces the old one on each bind, so each listener captures
            // the record and holder of its current bind. Every handler restyles the header first
            // and then notifies the callback.
            1 -> {
                helper.getView<RelativeLayout>(R.id.lin_hot)
                    .setOnClickListener {
                        screenViewSetting(1, 0, helper)
                        if (callck != null) {
                            callck!!.onItemBeansScreenClick(1, 0, item, helper.position)
                        }
                    }
                // The record's flag flips on each click. For example, when isSalesVolumeSort is
                // false it becomes true, riseSaleNum becomes 1 and the up arrow shows; the next
                // click sets it back to false, riseSaleNum to 2 and the down arrow.
                helper.getView<RelativeLayout>(R.id.lin_saleNum)
                    .setOnClickListener {
                        if (item!!.isSalesVolumeSort) {
                            item.isSalesVolumeSort = false
                            riseSaleNum = 2
                            screenViewSetting(2, riseSaleNum, helper)
                        } else {
                            item.isSalesVolumeSort = true
                            riseSaleNum = 1
                            screenViewSetting(2, riseSaleNum, helper)
                        }
                        if (callck != null) {
                            callck!!.onItemBeansScreenClick(2, riseSaleNum, item, helper.position)
                        }
                    }
                // Same toggle as the sales column, but it uses isBeansSort and riseBeans and
                // styles column 3.
                helper.getView<RelativeLayout>(R.id.lin_beans)
                    .setOnClickListener {
                        if (item!!.isBeansSort) {
                            item.isBeansSort = false
                            riseBeans = 2
                            screenViewSetting(3, riseBeans, helper)
                        } else {
                            item.isBeansSort = true
                            riseBeans = 1
                            screenViewSetting(3, riseBeans, helper)
                        }
                        if (callck != null) {
                            callck!!.onItemBeansScreenClick(3, riseBeans, item, helper.position)
                        }
                    }
                // The filter column has no direction, so it always passes 0 as its sort value.
                helper.getView<RelativeLayout>(R.id.lin_beans_screen)
                    .setOnClickListener {
                        screenViewSetting(4, 0, helper)
                        if (callck != null) {
                            callck!!.onItemBeansScreenClick(4, 0, item, helper.position)
                        }
                    }
                // Restores the header from the record's stored screen and beans values after
                // recycling. A screen value outside 1 to 4 leaves the styling unchanged.
                screenViewSetting(item!!.screen, item.beans, helper)
                // Only these four divider views follow the refresh flag; the header texts and
                // icons stay visible in both branches.
                if (mIsRefresh) {
                    helper.getView<View>(R.id.view_hot)
                        .visibility = View.INVISIBLE
                    helper.getView<View>(R.id.view_xl)
                        .visibility = View.INVISIBLE
                    helper.getView<View>(R.id.view_kpd)
                        .visibility = View.INVISIBLE
                    helper.getView<View>(R.id.view_screen)
                        .visibility = View.INVISIBLE
                } else {
                    helper.getView<View>(R.id.view_hot)
                        .visibility = View.VISIBLE
                    helper.getView<View>(R.id.view_xl)
                        .visibility = View.VISIBLE
                    helper.getView<View>(R.id.view_kpd)
                        .visibility = View.VISIBLE
                    helper.getView<View>(R.id.view_screen)
                        .visibility = View.VISIBLE
                }
            }

            2 -> if (item != null) {
                setVideoItem(helper, item!!)
            }

            // The empty placeholder is sized from the screen height by Utils.getHeight and
            // Utils.getBlHeight with a factor of 0.6, and it gets no top margin.
            3 -> {
                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                params.topMargin = 0
                val height: Int = Utils.getHeight(helper.getView<ImageView>(R.id.iv_temporary).context)
                params.height = Utils.getBlHeight(height, 0.6)
                helper.getView<LinearLayout>(R.id.ll_empty).layoutParams = params
                helper.getView<ImageView>(R.id.iv_temporary)
                    .setImageResource(R.mipmap.icon_beans_no_activity)
            }
        }
    }

    /**
     * Highlights one of four header columns (1 hot, 2 sales, 3 beans, 4 filter) in black with its
     * indicator visible, and grays the other three with their indicators hidden. A type outside 1
     * to 4 does nothing.
     */
    private fun screenViewSetting(
        type: Int,
        sort: Int,
        helper: BaseViewHolder
    ) {
        when (type) {
            // The hot column has no direction arrow, so this branch leaves its right drawable
            // alone and only resets the other three columns' icons.
            1 -> {
                val tv_Hot = helper.getView<TextView>(R.id.tv_hot)
                tv_Hot.setTextColor(textColorBlack)
                helper.setVisible(R.id.iv_hot, true)
                val tvXL = helper.getView<TextView>(R.id.tv_xl)
                tvXL.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_xl, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvXL,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tvKpd = helper.getView<TextView>(R.id.tv_kpd)
                tvKpd.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_kpd, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvKpd,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tvScreen = helper.getView<TextView>(R.id.tv_screen)
                tvScreen.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_screen, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvScreen,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )
            }
            2 -> {
                val tvPlusNum = helper.getView<TextView>(R.id.tv_xl)
                tvPlusNum.setTextColor(textColorBlack)
                helper.setVisible(R.id.iv_xl, true)
                // Only 1 (up) and 2 (down) change the arrow. Any other sort value keeps whatever
                // drawable the text already had.
                if (sort == 1) {
                    TvDrawableUtils.getInstance().setTextDrawable(
                        tvPlusNum,
                        TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_arrow_up
                    )
                } else if (sort == 2) {
                    TvDrawableUtils.getInstance().setTextDrawable(
                        tvPlusNum,
                        TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_arrow_down
                    )
                }
                val tv_Hot = helper.getView<TextView>(R.id.tv_hot)
                tv_Hot.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_hot, false)
                val tvKpd = helper.getView<TextView>(R.id.tv_kpd)
                tvKpd.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_kpd, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvKpd,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tvScreen = helper.getView<TextView>(R.id.tv_screen)
                tvScreen.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_screen, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvScreen,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )
            }
            // Mirrors the sales branch for the beans column: sort 1 shows the up arrow and sort 2
            // the down arrow, and the other columns are reset.
            3 -> {
                val tvKpd = helper.getView<TextView>(R.id.tv_kpd)
                tvKpd.setTextColor(textColorBlack)
                helper.setVisible(R.id.iv_kpd, true)
                if (sort == 1) {
                    TvDrawableUtils.getInstance().setTextDrawable(
                        tvKpd,
                        TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_arrow_up
                    )
                } else if (sort == 2) {
                    TvDrawableUtils.getInstance().setTextDrawable(
                        tvKpd,
                        TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_arrow_down
                    )
                }
                val tvXL = helper.getView<TextView>(R.id.tv_xl)
                tvXL.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_xl, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvXL,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tv_Hot = helper.getView<TextView>(R.id.tv_hot)
                tv_Hot.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_hot, false)
                val tvScreen = helper.getView<TextView>(R.id.tv_screen)
                tvScreen.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_screen, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvScreen,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )
            }
            4 -> {
                val tvScreen = helper.getView<TextView>(R.id.tv_screen)
                tvScreen.setTextColor(textColorBlack)
                helper.setVisible(R.id.iv_screen, true)
                val tv_Kpd = helper.getView<TextView>(R.id.tv_kpd)
                tv_Kpd.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_kpd, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tv_Kpd,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tvXL = helper.getView<TextView>(R.id.tv_xl)
                tvXL.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_xl, false)
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvXL,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )
                val tv_Hot = helper.getView<TextView>(R.id.tv_hot)
                tv_Hot.setTextColor(textColorGray)
                helper.setVisible(R.id.iv_hot, false)
                // When the filter column is active, its icon switches to icon_screen_back. Every
                // other branch resets it to icon_benas_screen.
                TvDrawableUtils.getInstance().setTextDrawable(
                    tvScreen,
                    TvDrawableUtils.All.RIGHT,
                    R.mipmap.icon_screen_back
                )
            }
        }
    }

    /**
     * Fills one goods row with its image, name, bean price and exchanged count.
     */
    private fun setVideoItem(
        helper: BaseViewHolder,
        item: BeansExchangeGoodsBean.DataBean.RecordsBean
    ) {
        val mc: ImageView =
            helper.getView<ImageView>(
                R.id.iv_search_list_goods
            )
        SingleImageLoader.displayImage(item?.frontImageUrl, mc)
        if (!TextUtils.isEmpty(item?.goodsName)) {
            // Names of 30 characters or more are cut to their first 26 characters plus three dots,
            // so a 40-character name shows as 29 characters. A 29-character name takes the other
            // branch and is shown in full.
            if (item?.goodsName!!.length >= 30) {
                helper.setText(
                    R.id.iv_search_list_goods_name,
                    StringBuilder().append(item?.goodsName!!.substring(0, 26))
                        .append("...").toString()
                )
            } else {
                // 名称后追加透明的填充文字
                val spannableString = SpannableString(
                    StringBuilder().append(item?.goodsName)
                        .append("测试测试测试测测试测试测试测试测测试测试")
                        .toString()
                )
                // The span runs from the end of the name to the end of the joined string. This
                // colors only the appended filler fully transparent while it still takes up layout
                // space after the visible name.
                spannableString.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#00000000")
                    ),
                    item?.goodsName!!.length,
                    StringBuilder().append(item?.goodsName)
                        .append("测试测试测试测测试测试测试测试测测试测试").toString().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                helper.setText(R.id.iv_search_list_goods_name, spannableString)
            }
        }

        item?.needBeanQty
        helper.setText(
            R.id.tvBeans,
            Utils.showKpdPrice(item.needBeanQty, 20)
        )
        // Counts of 10000 or more show as the capped text 9999+, so 12000 shows as 9999+ while
        // 9999 shows as 9999.
        helper.setText(
            R.id.tvSaleQty,
            "已经兑换" + if (item.saleQty >= 10000) "9999+" else item.saleQty.toString()
        )
    }

    /**
     * @param activity       activity则具备分享动画功能
     * @param sharedElement  要共享的View
     * @param itemData       商品数据，取其id
     */
    private fun goToVideoPlayer(
        activity: Activity?,
        sharedElement: View,
        itemData: com.talrera.lansiu.base.https.kthttp.model.DataBean
    ) {
        // Opens the preview screen with the record's id passed under the goodsId key.
        val intent = Intent(
            activity,
            VideoPreviewActivity::class.java
        )
        intent.putExtra(
            "goodsId",
            itemData.id
        )
        // Android 5.0分享动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The shared element's transitionName is passed as the transition name, so the target
            // screen has to use the same name for the animation to link the two views.
            val options = if (activity != null) ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                sharedElement,
                sharedElement.transitionName
            ) else null
            ActivityCompat.startActivity(activity!!, intent, options!!.toBundle())
        } else {
            // Below API 21, the screen opens normally and the two anim resources serve as the
            // enter and exit animations instead of a shared-element transition.
            activity!!.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.anim_in,
                R.anim.anim_out
            )
        }
    }

    /**
     * Implemented by the screen that hosts this adapter. Every call to it from the header and
     * banner rows happens after the rows' own styling has been applied.
     */
    interface Callck {
        fun onItemFavClick(listBean: BeansExchangeGoodsBean.DataBean.RecordsBean?, position: Int)
        fun onItemBannerClick(data: BeansExchangeGoodsBean.DataBean.RecordsBean?, position: Int)
        /**
         * type matches the column numbers used by screenViewSetting (1 to 4). rise is 0 for hot
         * and filter, and 1 or 2 for the sales and beans directions.
         */
        fun onItemBeansScreenClick(
            type: Int,
            rise: Int,
            data: BeansExchangeGoodsBean.DataBean.RecordsBean?,
            position: Int
        )
    }
}
