/*
 * Drives a multi-type list of four view types: 0 a banner, 1 a header of sort and filter tabs, 2
 * an exchangeable goods row and 3 an empty or failed-load placeholder. additemType must run before
 * any binding: it registers the layouts, stores the context and Callck, and loads the two text
 * colors that screenViewSetting applies. Header clicks flip sort flags on the bound item, repaint
 * the tabs through screenViewSetting and report the tab and direction through Callck. refresh
 * toggles mIsRefresh and rebinds everything, which hides or shows the banner and the header's
 * indicator views.
 */
package com.talrera.lansiu.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrera.lansiu.R
import com.talrera.lansiu.bean.BeansExchangeGoodsBean
import com.talrera.lansiu.bean.BodyListBean
import com.talrera.lansiu.bean.DataBean
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.GlideEngine
import com.talrera.lansiu.utils.UserInfoUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * The item's view type selects the layout registered in additemType, and the data list can be
 * null.
 */
class ExplodeAdapter(data: List<BeansExchangeGoodsBean.RecordsBean>?) : BaseMultiItemQuickAdapter<BeansExchangeGoodsBean.RecordsBean, BaseViewHolder>(data) {
    var context: Context? = null
    var callck: Callck? = null
    /**
     * Both colors stay null until additemType runs, and screenViewSetting uses them for selected
     * (black) and unselected (gray) tabs.
     */
    var textColorBlack: ColorStateList? = null
    var textColorGray: ColorStateList? = null
    /**
     * Holds the last direction chosen for the sales tab, 1 ascending or 2 descending, which is
     * passed to onItemBeansScreenClick.
     */
    var riseSaleNum = 0 //小细排序
    /**
     * Holds the last direction chosen for the beans tab, with the same 1 or 2 values as
     * riseSaleNum.
     */
    var riseBeans = 0 //靠谱豆排序
    /**
     * While true, bound banners collapse to height 0 and go invisible, and the header's four
     * indicator views are hidden.
     */
    var mIsRefresh = false

    /**
     * The four type numbers here must match the values the records report as their item type, or
     * rows get no matching layout.
     */
    fun additemType(mContext: Context, callck: Callck) {
        addItemType(0, R.layout.item_home_banner)
        addItemType(1, R.layout.item_home_header)
        addItemType(2, R.layout.item_beans_exchange_list)
        addItemType(3, R.layout.empty_view)
        this.context = mContext
        this.callck = callck
        textColorBlack = DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorGray = DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999)
    }

    /**
     * Rebinds every row because the flag is only read inside convert.
     */
    fun refresh(isRefresh: Boolean) {
        mIsRefresh = isRefresh
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: BeansExchangeGoodsBean.RecordsBean?) {
        when (helper?.itemViewType) {
            0 -> {
                // A null bannerList leaves the banner view exactly as the recycled holder had it.
                if (item!!.bannerList != null) {
                    val mBannerList: ArrayList<DataBean> = ArrayList()
                    item.bannerList.forEach {
                        // Entries whose getFiles() is null are skipped, and only the first file's
                        // URL of each remaining entry becomes a slide.
                        if (it.getFiles() != null) {
                            mBannerList.add(DataBean((it.getFiles()[0] as BodyListBean.DataBean.FilesBean).getUrl()))
                        }
                    }
                    val mBanner = helper!!.getView<Banner<DataBean, BannerImageAdapter<DataBean>>>(R.id.banner)
                    val bannerlayoutParams = mBanner.layoutParams
                    // The height is reset to the computed size on every bind, before the refresh
                    // check below may override it with 0.
                    bannerlayoutParams.height = UserInfoUtil.getSizeWidth(context, 0.6)
                    mBanner.layoutParams = bannerlayoutParams
                    mBanner.setAdapter(object : BannerImageAdapter<DataBean>(mBannerList) {
                        override fun onBindView(holder: BannerImageHolder?, data: DataBean?, position: Int, size: Int) {
                            if (data != null) {
                                if (holder != null) {
                                    GlideEngine.createGlideEngine().loadImage(holder.imageView.context, data.imageUrl!!, holder.imageView)
                                }
                            }
                        }
                    }).setIndicator(RectangleIndicator(context)).setIndicatorGravity(1)
                    // The click ignores the slide's own data and index and reports the banner item
                    // together with the adapter position of its row.
                    mBanner.setOnBannerListener { data, position -> callck?.onItemBannerClick(item, helper.position) }

                    // Because this runs after the normal sizing, a refresh bind always ends with a
                    // zero-height invisible banner, and the next non-refresh bind restores the
                    // height.
                    if (mIsRefresh) {
                        val layoutParams = mBanner.layoutParams
                        layoutParams.height = 0
                        mBanner.setLayoutParams(layoutParams)
                        mBanner.setVisibility(View.INVISIBLE)
                    } else {
                        mBanner.setVisibility(View.VISIBLE)
                    }
                }
            }
            1 -> {
                helper!!.getView<RelativeLayout>(R.id.lin_hot).setOnClickListener {
                    screenViewSetting(1, 0, helper)
                    // The hot tab always reports sort 0, since it has no direction.
                    if (callck != null && callck != null) callck!!.onItemBeansScreenClick(1, 0, item!!, helper.getPosition())
                }
                //销量
                helper.getView<RelativeLayout>(R.id.lin_saleNum).setOnClickListener {
                    // The direction alternates per click through the item's flag. From false, a
                    // click sets it true and sends 1 (up arrow), and the next click sends 2 (down
                    // arrow).
                    if (item!!.isSalesVolumeSort) {
                        item.isSalesVolumeSort = false
                        riseSaleNum = 2
                        screenViewSetting(2, 2, helper)
                    } else {
                        item.isSalesVolumeSort = true
                        riseSaleNum = 1
                        screenViewSetting(2, 1, helper)
                    }
                    if (callck != null && callck != null) callck!!.onItemBeansScreenClick(2, riseSaleNum, item, helper.getPosition())
                }
                //靠谱豆
                helper.getView<RelativeLayout>(R.id.lin_beans).setOnClickListener {
                    // Uses the same toggle as the sales tab, keyed on isBeansSort and stored in
                    // riseBeans.
                    if (item!!.isBeansSort) {
                        item.isBeansSort = false
                        riseBeans = 2
                        screenViewSetting(3, 2, helper)
                    } else {
                        item.isBeansSort = true
                        riseBeans = 1
                        screenViewSetting(3, 1, helper)
                    }
                    if (callck != null && callck != null) callck!!.onItemBeansScreenClick(3, riseBeans, item, helper.getPosition())
                }
                //筛选
                helper.getView<RelativeLayout>(R.id.lin_beans_screen).setOnClickListener {
                    screenViewSetting(4, 0, helper)
                    // The filter tab reports sort 0 and leaves both sort flags unchanged.
                    if (callck != null && callck != null) callck!!.onItemBeansScreenClick(4, 0, item!!, helper.getPosition())
                }
                // Restores the tab highlight from the item's screen and beans values on each bind.
                // A screen value outside 1 to 4 matches no branch and leaves the views as they
                // were.
                screenViewSetting(item!!.screen, item.beans, helper)

                if (mIsRefresh) {
                    helper.getView<View>(R.id.view_hot).setVisibility(View.INVISIBLE)
                    helper.getView<View>(R.id.view_xl).setVisibility(View.INVISIBLE)
                    helper.getView<View>(R.id.view_kpd).setVisibility(View.INVISIBLE)
                    helper.getView<View>(R.id.view_screen).setVisibility(View.INVISIBLE)
                } else {
                    helper.getView<View>(R.id.view_hot).setVisibility(View.VISIBLE)
                    helper.getView<View>(R.id.view_xl).setVisibility(View.VISIBLE)
                    helper.getView<View>(R.id.view_kpd).setVisibility(View.VISIBLE)
                    helper.getView<View>(R.id.view_screen).setVisibility(View.VISIBLE)
                }
            }

            2 -> {
                if (item != null) {
                    setVideoItem(helper!!, item)
                }
            }

            3 -> {
                val tv_temporary = helper!!.getView<ImageView>(R.id.iv_temporary)
                // A code of "0" shows the no-data image, and every other code shows the
                // loading-failed image.
                if (item!!.exception.code.equals("0")) {
                    tv_temporary.setImageResource(R.mipmap.icon_no_data_available)
                } else {
                    tv_temporary.setImageResource(R.mipmap.icon_data_loading_failed)
                }
                // New LayoutParams replace the old ones, so any margins other than the bottom
                // margin set here are dropped.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.width = UserInfoUtil.getSizeWidth(tv_temporary.getContext(), 0.4888533333333333)
                layoutParams.height = UserInfoUtil.getSizeWidth(tv_temporary.getContext(), 0.5846666666666667)
                layoutParams.bottomMargin = UserInfoUtil.getSizeWidth(tv_temporary.getContext(), 0.4)
                tv_temporary.setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * 设置搜索的UI
     * @param type
     * @param sort 升序 1  倒序 2
     */
    private fun screenViewSetting(type: Int, sort: Int, holder: BaseViewHolder) {
        // type picks the tab to highlight in black with its indicator shown. Every other tab turns
        // gray with its indicator hidden. Gray sales and beans tabs get the neutral sort icon, and
        // a gray filter tab gets its own icon. In branches 2 and 3, a sort other than 1 or 2
        // leaves the selected tab's arrow as it was.
        when (type) {
            // The hot tab itself gets no drawable change here, only its color and indicator.
            1 -> {//热点
                holder.getView<TextView>(R.id.tv_hot).setTextColor(textColorBlack)
                holder.setVisible(R.id.iv_hot, true)
                val tv_xl = holder.getView<TextView>(R.id.tv_xl)
                tv_xl.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_xl, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_xl, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val tv_kpd = holder.getView<TextView>(R.id.tv_kpd)
                tv_kpd.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_kpd, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_kpd, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val tv_screen = holder.getView<TextView>(R.id.tv_screen)
                tv_screen.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_screen, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_screen, DrawableAllUtils.All.RIGHT, R.mipmap.icon_benas_screen)
            }

            2 -> {//小细
                val tv_xl = holder.getView<TextView>(R.id.tv_xl)
                tv_xl.setTextColor(textColorBlack)
                holder.setVisible(R.id.iv_xl, true)
                if (sort == 1) {
                    DrawableAllUtils.getInstance().setTextDrawable(tv_xl, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up)
                } else if (sort == 2) {
                    DrawableAllUtils.getInstance().setTextDrawable(tv_xl, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down)
                }
                val view_hot = holder.getView<TextView>(R.id.tv_hot)
                view_hot.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_hot, false)
                val view_kpd = holder.getView<TextView>(R.id.tv_kpd)
                view_kpd.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_kpd, false)
                DrawableAllUtils.getInstance().setTextDrawable(view_kpd, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val tv_screen = holder.getView<TextView>(R.id.tv_screen)
                tv_screen.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_screen, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_screen, DrawableAllUtils.All.RIGHT, R.mipmap.icon_benas_screen)
            }

            3 -> {//靠谱豆
                val tv_kpd = holder.getView<TextView>(R.id.tv_kpd)
                tv_kpd.setTextColor(textColorBlack)
                holder.setVisible(R.id.iv_kpd, true)
                if (sort == 1) {
                    DrawableAllUtils.getInstance().setTextDrawable(tv_kpd, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_up)
                } else if (sort == 2) {
                    DrawableAllUtils.getInstance().setTextDrawable(tv_kpd, DrawableAllUtils.All.RIGHT, R.mipmap.icon_arrow_down)
                }
                val view_hot = holder.getView<TextView>(R.id.tv_hot)
                view_hot.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_hot, false)
                val view_xl = holder.getView<TextView>(R.id.tv_xl)
                view_xl.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_xl, false)
                DrawableAllUtils.getInstance().setTextDrawable(view_xl, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val tv_screen = holder.getView<TextView>(R.id.tv_screen)
                tv_screen.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_screen, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_screen, DrawableAllUtils.All.RIGHT, R.mipmap.icon_benas_screen)
            }

            // Only a selected filter tab switches to icon_screen_back. The other three branches
            // reset it to icon_benas_screen.
            4 -> {//筛选
                val tv_screen = holder.getView<TextView>(R.id.tv_screen)
                tv_screen.setTextColor(textColorBlack)
                holder.setVisible(R.id.iv_screen, true)
                val tv_kpd = holder.getView<TextView>(R.id.tv_kpd)
                tv_kpd.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_kpd, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_kpd, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val view_xl = holder.getView<TextView>(R.id.tv_xl)
                view_xl.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_xl, false)
                DrawableAllUtils.getInstance().setTextDrawable(view_xl, DrawableAllUtils.All.RIGHT, R.mipmap.icon_un_px)
                val view_hot = holder.getView<TextView>(R.id.tv_hot)
                view_hot.setTextColor(textColorGray)
                holder.setVisible(R.id.iv_hot, false)
                DrawableAllUtils.getInstance().setTextDrawable(tv_screen, DrawableAllUtils.All.RIGHT, R.mipmap.icon_screen_back)
            }
        }
    }

    /**
     * Binds one goods row: image, name, bean cost and exchanged count.
     */
    private fun setVideoItem(holder: BaseViewHolder, item: BeansExchangeGoodsBean.RecordsBean) {
        //商品图片
        val iv_search_list_goods = holder.getView<ImageView>(R.id.iv_search_list_goods)
        GlideEngine.createGlideEngine().loadImage(iv_search_list_goods.getContext(), item.frontImageUrl, iv_search_list_goods)
        //商品名字
        if (!TextUtils.isEmpty(item.goodsName)) {
            // Names of 30 or more characters become the first 26 plus "...", so a 30-character
            // name shows 29 characters. Shorter names are padded with transparent text in the same
            // way as in BeansDetailAdapter.
            if (item.goodsName.length >= 30) {
                val str = item.goodsName.substring(0, 26)
                holder.setText(R.id.iv_search_list_goods_name, "$str...")
            } else {
                val ss = SpannableString(item.goodsName + "测试测试测试测测试测试测试测试测测试测试")
                val ls: Int = item.goodsName.length
                val ls2: Int = (item.goodsName + "测试测试测试测测试测试测试测试测测试测试").length
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#00000000")), ls, ls2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.iv_search_list_goods_name, ss)
            }
        }


        //兑换价格
        val beans = item.needBeanQty
        holder.setText(R.id.tvBeans, "" + item.needBeanQty)

        //销量
        var saleNum = item.saleQty.toString()
        // Counts from 10000 up are capped as "9999+", so 12000 shows "9999+" while 9999 shows as
        // is.
        if (item.saleQty >= 10000) {
            saleNum = "9999+"
        }
        // The count follows a fixed text prefix.
        holder.setText(R.id.tvSaleQty, "已经兑换$saleNum")
    }

    /**
     * 回调事件
     */
    interface Callck {

        /**
         * Called from a banner click with the banner row's item and adapter position.
         */
        fun onItemBannerClick(data: BeansExchangeGoodsBean.RecordsBean?, position: Int)

        /**
         * Carries the tab (1 hot, 2 sales, 3 beans, 4 filter), the direction (0 for none,
         * otherwise 1 or 2), the header item and its adapter position.
         */
        fun onItemBeansScreenClick(type: Int, rise: Int, data: BeansExchangeGoodsBean.RecordsBean, position: Int)

        fun onItemFavClick(listBean: BeansExchangeGoodsBean.RecordsBean, position: Int)
    }
}
