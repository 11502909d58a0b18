/*
 * Shows a paged, sortable and filterable list of bean-exchange products, with a banner header, a
 * resizable filter toolbar and a shared-element jump to a detail screen. initView wires the
 * pull-to-refresh layout, the scroll listener, the sort buttons and the range tags. Each of these
 * edits the shared request fields (bean range, orderColumn, orderSeq, pageNum) and calls
 * requestData, which asks the presenter for either a fresh first page or the next page. setExpolde
 * rebuilds mData below its header row and installs a new adapter, while setExpoldeLoadMoreData
 * appends to mData. The presenter is attached in initView and detached in onDestroy.
 */
package com.draletec.materialdesign.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.talrera.lansiu.R
import com.talrera.lansiu.base.https.kthttp.adapter.home.ExplodeAdapter
import com.talrera.lansiu.base.https.kthttp.base.BaseFragment
import com.talrera.lansiu.base.https.kthttp.contract.BeansShoppingMallContract
import com.talrera.lansiu.base.https.kthttp.presenter.BeansShoppingMallPresneter
import com.talrera.lansiu.base.https.kthttp.utils.DisplayManager
import com.talrera.lansiu.base.https.kthttp.utils.showToast
import com.talrera.lansiu.base.https.kthttp.utils.StatusBarUtil
import com.talrera.lansiu.model.basemodel.BodyListBean
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean
import com.talrera.lansiu.ui.activity.store.BeansShoppingMallDetailActivity
import com.talrera.lansiu.utils.TvDrawableUtils
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.header.MaterialHeader
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.fragment_beansshoppingmall.*

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 乐豆商城
 */
class BeansShoppingMallFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BeansShoppingMallContract.View {

    companion object {
        /**
         * Every instance gets an argument Bundle, so lazLoad takes its parsing branch rather than
         * the no-arguments branch.
         */
        fun getInstance() = BeansShoppingMallFragment().apply {
            arguments = Bundle()
        }
    }

    private var mTitle: String? = null
    private var TAG: String? = activity?.localClassName
    /**
     * Created on first use in initView, which attaches this fragment as its view; onDestroy
     * detaches it.
     */
    private val mPersenter by lazy { BeansShoppingMallPresneter() }

    /**
     * The list backing the adapter. Index 0 is the banner header row, index 1 a marker row and
     * index 2 onward the products, so onItemClick reads mData directly by adapter position.
     */
    private var mData: MutableList<BeansExchangeGoodsBean.DataBean.RecordsBean> = mutableListOf()
    private var mExplodeAdapter: ExplodeAdapter? = null
    /**
     * Toggle state for the price button: false means the next tap sorts ascending, true means it
     * sorts descending. isSalesVolumeSort plays the same role for the sales button.
     */
    private var isBeansSort = false
    private var riseBeans = 0
    private var isSalesVolumeSort = false
    private var riseSaleNum = 0
    /**
     * Loaded in initView before any button handler can run, because screenViewSetting paints the
     * four header labels with these two colours.
     */
    private var textColorBlack: ColorStateList? = null
    private var textColorGray: ColorStateList? = null
    private var mMaterialHeader: MaterialHeader? = null
    /**
     * Both hold an UNSPECIFIED measure spec with size 0, so the measure calls in initView report
     * each header's natural height.
     */
    private var Width = 0
    private var Height = 0
    /**
     * Written by onScrolled and read by settingTootabr to decide whether a collapsing filter may
     * hide the toolbar; -1 until the first scroll.
     */
    private var mCurrentVisibleItemPosition = -1
    /**
     * True while the filter toolbar is expanded. settingTootabr toggles it, and the adapter's
     * filter callback forces it to true.
     */
    private var isBeansScreen: Boolean = false
    private var mTagAdapter: TagAdapter<String>? = null
    /**
     * Guard against overlapping page requests, set when a next-page request starts.
     */
    private var loadingMore: Boolean = false
    /**
     * Set by a pull-to-refresh. While true, the showLoading override skips the full-page loading
     * state.
     */
    private var isRefresh: Boolean = false

    /**
     * These request parameters are passed unchanged to the presenter on every refresh and page
     * load; the sort buttons set the order and the range tags the range. beanStartRange steps in
     * thousands.
     */
    var beanStartRange: String = "0" // 兑换所需乐豆区间(起) 0,1000,2000,3000,...
    var beanEndRange: String = "" // 数据默认不需要传,或者传空串。筛选条件使用
    var goodsName: String = ""// 商品名称 ：默认空。筛选条件使用
    var orderColumn: String = ""  // 排序字段:默认不需要传
    var orderSeq: String = ""  //排序方案(desc、asc) ：默认不需要传
    /**
     * Reset to 1 by refresh, sort and range changes, raised by one before each next-page request
     * and lowered again when that request fails.
     */
    var pageNum: Int = 1 //页码
    var pageSize: Int = 10  //每页条数

    // lazy
    private val linearLayoutManager by lazy { LinearLayoutManager(activity, RecyclerView.VERTICAL, false) }
    private val simpleDateFormat by lazy { SimpleDateFormat("- MM. dd, 'Brunch'", Locale.ENGLISH) }


    /**
     * The presenter is attached first, so that any request made from the handlers below has a view
     * to report to.
     */
    override fun initView() {
        mPersenter.attachView(this)
        mRefreshLayout.apply {
            // 设置下拉刷新
            setEnableHeaderTranslationContent(true)// 下拉时头部显示
            setOnRefreshListener {
                isRefresh = true
                pageNum = 1
                requestData(false)
            }
            // The refresh header is cast to MaterialHeader so the wave effect can be enabled on
            // it; the next line sets the header's two colours.
            mMaterialHeader = refreshHeader as MaterialHeader?
            mMaterialHeader?.setShowBezierWave(true) // 波浪
            setPrimaryColorsId(R.color.color_gray, R.color.color_title_bg)
        }

        // The toolbar starts hidden; the scroll listener, the filter button and the adapter's
        // filter callback are what bring it back.
        toolbar.visibility = View.GONE
        textColorBlack = TvDrawableUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorGray = TvDrawableUtils.getInstance().getColorStateList(R.color.color_999999)

        // TagFlowLayout
        initTaglayout()

        // MeasureSpec.UNSPECIFIED with size 0 lets each header report its natural height; the
        // results are only logged.
        Width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        Height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // 如果是固定高度 则得乘dp
        llTabScreen.measure(Width, Height)
        llBeansScreen.measure(Width, Height)

        Log.i(TAG, "initView:llTabScreen---- ${llTabScreen.measuredHeight}")
        Log.i(TAG, "initView:llBeansScreen-----${llBeansScreen.measuredHeight}")

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var totalDy = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The end-of-list check runs only once scrolling has come to rest, not for every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取RecyclerView中view的个数
                    val childCount = mRecyclerView.childCount
                    //获取RecyclerView中条目的总数
                    val layoutManager = mRecyclerView.layoutManager
                    val itemCount: Int? = layoutManager?.itemCount
                    // 第一个可见项 + 当前可见View的个数
                    val complete = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + childCount

                    // The last item is visible when the first visible position plus the attached
                    // child count equals the item count. For example, first visible 8 with 4
                    // children against 12 items gives 8 + 4 = 12, which triggers the next page.
                    if (itemCount != null && complete == itemCount) {
                        // loadingMore blocks a second page request until setExpolde,
                        // setExpoldeLoadMoreData or showError clears it. pageNum is advanced
                        // before the request, so the presenter receives the next page.
                        if (!loadingMore) {
                            loadingMore = true
                            pageNum++
                            requestData(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // dy is positive while content moves toward later items, so totalDy goes negative
                // as the user scrolls down the list. It is reset only when this listener object is
                // recreated.
                totalDy -= dy

                // 当前 position
                val findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // 获取头部高度
                var params: FrameLayout.LayoutParams? = null
                // Fixed header metrics in pixels: the toolbar is 100dp tall, and on the first row
                // it is pushed down by 230dp.
                val llTabScreen = DisplayManager.dip2px(230f)
                val llBeansScreen = DisplayManager.dip2px(100f)
                if (llBeansScreen != null) {
                    params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, llBeansScreen)
                }

                mCurrentVisibleItemPosition = findFirstVisibleItemPosition
                // While the banner row is still the first visible item, the toolbar sits 230dp
                // down. It is shown only when totalDy is positive.
                if (findFirstVisibleItemPosition == 0) {
                    // 第一条
                    toolbar.setBackgroundColor(getColor(R.color.white))
                    if (totalDy <= 0) {
                        toolbar.visibility = View.INVISIBLE
                    } else {
                        toolbar.visibility = View.VISIBLE
                    }

                    // 改变高度
                    if (params != null) {
                        params!!.topMargin = llTabScreen!!
                    }
                    toolbar.layoutParams = params
                    Log.i(TAG, "onScrolled1: $totalDy")
                } else {
                    // Past the first row, and once the adapter holds more than the header, the
                    // toolbar is pinned at the top with no margin.
                    if (mExplodeAdapter?.getData()!!.size > 1) {
                        Log.i(TAG, "onScrolled2: $totalDy")
                        // 第二条 此时头部显示
                        toolbar.visibility = View.VISIBLE
                        toolbar.setBackgroundColor(getColor(R.color.white))
                        if (params != null) {
                            params!!.topMargin = 0
                        }
                        toolbar.layoutParams = params
                    }
                }
            }
        })

        // 返回
        iv_back.setOnClickListener { close() }

        /*** 头部 4个按钮 && 乐豆筛选***/
        // 最热
        fg_lin_hot.setOnClickListener {
            // "Hot" sorts by last_time with no order direction and always restarts from page 1
            // with a full reload.
            screenViewSetting(1, 0)
            pageNum = 1
            requestData(false)
        }
        // 销量
        fg_lin_saleNum.setOnClickListener {
            // Taps alternate between ascending and descending. Starting from false, the first tap
            // sends ASC and sets the flag, and the second tap sends DESC and clears it; the price
            // button below works the same way.
            if (isSalesVolumeSort) {
                isSalesVolumeSort = false
                riseSaleNum = 2  // 降序
                screenViewSetting(2, riseSaleNum)
            } else {
                riseSaleNum = 1  // 升序
                isSalesVolumeSort = true
                screenViewSetting(2, riseSaleNum)
            }
            pageNum = 1
            requestData(false)
        }
        // 价格
        fg_lin_price.setOnClickListener {
            if (isBeansSort) {
                riseBeans = 2
                isBeansSort = false
                screenViewSetting(3, riseBeans)
            } else {
                riseBeans = 1
                isBeansSort = true
                screenViewSetting(3, riseBeans)
            }
            pageNum = 1
            requestData(false)
        }
        //筛选
        fg_lin_screen.setOnClickListener {
            // The filter button only resizes the toolbar and highlights itself; it sends no
            // request.
            settingTootabr()
        }

        // Hands the status view to the base class; showLoading, showError and setExpolde switch
        // its loading, error and content states.
        mLayoutStatusView = multipleStatusView

        activity?.let { StatusBarUtil.darkMode(it) }
        // 修改状态栏高度
        activity?.let { StatusBarUtil.setPaddingSmart(it, toolbar) }
    }

    /**
     * 关闭页面
     */
    private fun close() {
        activity?.finish()
    }

    /**
     * 筛选 顶部 高度切换
     */
    private fun settingTootabr() {
        val llTabScreen: Int
        // Toggles the toolbar between 230dp (filter open, always visible) and 100dp. When it
        // collapses, the toolbar stays hidden only if the banner row is first on screen.
        if (!isBeansScreen) {
            llTabScreen = DisplayManager.dip2px((230f))!!
            isBeansScreen = true
            toolbar.visibility = View.VISIBLE
        } else {
            llTabScreen = DisplayManager.dip2px((100f))!!
            isBeansScreen = false
            if (mCurrentVisibleItemPosition == 0) {
                toolbar.visibility = View.INVISIBLE
            } else {
                toolbar.visibility = View.VISIBLE
            }
        }
        // 改变头部高度
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, llTabScreen)
        params.topMargin = 0
        toolbar.layoutParams = params
        // Type 4 only restyles the buttons; orderColumn and orderSeq keep their values.
        screenViewSetting(4, 0)
    }

    /**
     * TagFlowLayout
     */
    private fun initTaglayout() {
        // 兑换所需乐豆区间
        val labelStr: MutableList<String> = mutableListOf()
        labelStr.add("我可兑换的")
        labelStr.add("0-1000")
        labelStr.add("1000-2000")
        labelStr.add("2000-3000")
        labelStr.add("3000-4000")
        labelStr.add("4000-5000")
        labelStr.add("6000+")

        // Each label is drawn by inflating item_beans_screen as a TextView and setting the label
        // text.
        mTagAdapter = object : TagAdapter<String>(labelStr) {
            override fun getView(parent: FlowLayout, position: Int, s: String): View {
                val tvTag = LayoutInflater.from(activity).inflate(R.layout.item_beans_screen, parent, false) as TextView
                tvTag.text = s
                return tvTag
            }
        }

        flays_views.adapter = mTagAdapter
        // The first tag is preselected to match the default request range of "0" with an empty
        // end.
        mTagAdapter!!.setSelectedList(0)

        // A tag sets the range and reloads page 1: the first tag gives the whole range it starts with,
        // "6000+" has no end, and the others split their label ("1000-2000" gives "1000" and "2000").
        flays_views.setOnTagClickListener { view, position, parent ->
            if (position == 0) {
                beanStartRange = "0"
                beanEndRange = ""
            } else if (position == 6) {
                beanStartRange = "6000"
                beanEndRange = ""
            } else {
                beanStartRange = labelStr[position].split("-")[0]
                beanEndRange = labelStr[position].split("-")[1]
            }
            // The clicked tag becomes the single selection before page 1 is requested with the new
            // range.
            mTagAdapter!!.setSelectedList(position)
            pageNum = 1
            requestData(false)
            true
        }
    }

    // 懒加载
    override fun lazLoad() {
        // The generic type comes from an anonymous TypeToken subclass so that Gson can read the
        // "data" argument as a BodyListBean.
        val listBeansType = object : TypeToken<BodyListBean>() {}.type
        val gson = Gson()
        arguments?.let {
            val bodyListBean: BodyListBean = gson.fromJson(it.getString("data"), listBeansType)
            // Puts the banner header at index 0 ahead of any product page, because setExpolde
            // keeps index 0 and clears everything after it.
            mData.add(RecordsBean(0, bodyListBean.data))
        }
        if (arguments == null) {
            mData.add(RecordsBean(0))
        }
    }

    /**
     * A next-page request runs without the full-page loading state. A first-page request shows it
     * and asks for a fresh list, which setExpolde then uses to replace the rows below the header.
     */
    private fun requestData(isLoadMore: Boolean) {
        if (isLoadMore) {
            mPersenter.loadMoreData(beanStartRange, beanEndRange, goodsName, orderColumn, orderSeq, pageNum, pageSize) // 上拉加载更多
        } else {
            showLoading(true)
            mPersenter.requestExpolde(beanStartRange, beanEndRange, goodsName, orderColumn, orderSeq, pageNum, pageSize) // 下拉刷新
        }
    }

    /***
     * IBaseView 基類Error
     */
    override fun showError(msg: String, code: Int) {
        hideLoading()
        // A failed next-page request releases the guard and steps pageNum back. For example, a
        // failure while asking for page 3 returns pageNum to 2, so the next scroll to the bottom
        // asks for page 3 again.
        if (loadingMore) {
            loadingMore = false
            pageNum--
        }
        showToast(msg)
        onError(code, msg, mLayoutStatusView)
    }

    /**
     * 返回 接口Data
     */
    override fun setExpolde(data: List<BeansExchangeGoodsBean.DataBean.RecordsBean>) {
        hideLoading() // 隐藏 “加载中状态”
        mLayoutStatusView?.showContent()
        Logger.d(data)
        // An empty first page shows the empty-state view, whose click goes to onClick, and leaves
        // mData and the current adapter untouched.
        if (data.size == 0) {
            emptyData(R.mipmap.icon_beans_no_activity, 4).setOnClickListener(this)
        } else {
            // Index 0 holds the type 0 banner header and index 1 this type 1 marker, so products
            // always start at index 2; a new first page (pull, sort or range) replaces the rows
            // below the header.
            if (mData.size > 1) mData.subList(1, mData.size).clear()
            mData.add(RecordsBean(1)) // 插入type=1, 目的是 在一级item下有两个子type

            for (index in data) {
                // Type 2 marks each record as a product row, as opposed to the type 0 header and
                // the type 1 marker.
                index.itemType = 2
            }
            loadingMore = false
            mData.addAll(data)

            // 数据适配
            mExplodeAdapter = ExplodeAdapter(mData)
            activity?.let { mExplodeAdapter?.additemType(it, mCallck) }

            mRecyclerView.adapter = mExplodeAdapter
            // 监听
            mExplodeAdapter?.setOnItemClickListener(this)
            // linearLayoutManager
            mRecyclerView.layoutManager = linearLayoutManager
            // 动画
            mRecyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    override fun setExpoldeLoadMoreData(data: List<BeansExchangeGoodsBean.DataBean.RecordsBean>) {
        hideLoading()
        // Pages after the first are marked as product rows and appended after the existing ones;
        // the adapter is then given the same mData list.
        for (index in data) {
            index.itemType = 2
        }
        loadingMore = false
        mData.addAll(data)
        mExplodeAdapter?.replaceData(mData)
    }

    /**
     * 两个type 头部
     */
    private fun RecordsBean(type: Int, bannerList: MutableList<BodyListBean.DataBean>): BeansExchangeGoodsBean.DataBean.RecordsBean {
        val recordsBean = BeansExchangeGoodsBean.DataBean.RecordsBean()
        recordsBean.apply {
            itemType = type
        }
        return BeansExchangeGoodsBean.DataBean.RecordsBean().apply {
            this.bannerList = bannerList
        }
    }

    /**
     * Builds the type 0 header (given an empty banner list) or the type 1 marker row.
     */
    private fun RecordsBean(type: Int): BeansExchangeGoodsBean.DataBean.RecordsBean {
        return BeansExchangeGoodsBean.DataBean.RecordsBean().apply {
            itemType = type
            if (type == 0) {
                bannerList = mutableListOf<BodyListBean.DataBean>()
            }
        }
    }

    /**
     * adpater 回调
     */
    private var mCallck = object : ExplodeAdapter.Callck {
        // Favourite clicks only show the record's createTime, and banner clicks only show its
        // brandName.
        override fun onItemFavClick(listBean: BeansExchangeGoodsBean.DataBean.RecordsBean?, position: Int) {
            showToast(listBean!!.createTime)
        }

        override fun onItemBannerClick(data: BeansExchangeGoodsBean.DataBean.RecordsBean?, position: Int) {
            showToast("banner==>\n${data!!.brandName}")
        }

        override fun onItemBeansScreenClick(type: Int, rise: Int, data: BeansExchangeGoodsBean.DataBean.RecordsBean?, position: Int) {
            // Only type 4 is handled: it highlights the filter button and opens the toolbar to
            // 380dp at the top, taller than the 230dp used by settingTootabr.
            if (type == 4) {
                screenViewSetting(type, rise)
                isBeansScreen = true
                val llTabScreen = DisplayManager.dip2px((380f))!!
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, llTabScreen)
                params.topMargin = 0
                toolbar.layoutParams = params
                toolbar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 头部 设置4个buttom 的颜色和显示
     * type: 1 最热， 2 销量 3 价格 4筛选
     * rise: 上下箭头 1 升序  2 降序
     */
    private fun screenViewSetting(type: Int, rise: Int) {
        // type selects the sort field: 1 gives last_time with a blank order, 2 gives sale_qty and
        // 3 gives need_bean_qty. For 2 and 3, rise 1 sets ASC and rise 2 sets DESC, and any other
        // rise keeps the previous orderSeq. Each branch also highlights its own button and greys
        // out the other three.
        if (type == 1) {
            orderColumn = "last_time"
            orderSeq = ""
            fg_tv_hot.setTextColor(textColorBlack)
            fg_iv_hot.visibility = View.VISIBLE
            fg_tv_xl.setTextColor(textColorGray)
            fg_iv_xl.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_jg.setTextColor(textColorGray)
            fg_iv_jg.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_screen.setTextColor(textColorGray)
            fg_iv_screen.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_benas_screen)
        } else if (type == 2) {
            orderColumn = "sale_qty"
            fg_tv_xl.setTextColor(textColorBlack)
            fg_iv_xl.visibility = View.VISIBLE
            if (rise == 1) { // 升序
                orderSeq = "ASC"
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up)
            } else if (rise == 2) { // 降序
                orderSeq = "DESC"
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down)
            }
            fg_tv_hot.setTextColor(textColorGray)
            fg_iv_hot.visibility = View.INVISIBLE
            fg_tv_jg.setTextColor(textColorGray)
            fg_iv_jg.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_screen.setTextColor(textColorGray)
            fg_iv_screen.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_benas_screen)
        } else if (type == 3) {
            orderColumn = "need_bean_qty"
            fg_tv_jg.setTextColor(textColorBlack)
            fg_iv_jg.visibility = View.VISIBLE
            if (rise == 1) { // 升序
                orderSeq = "ASC"
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up)
            } else if (rise == 2) { // 降序
                orderSeq = "DESC"
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down)
            }
            fg_tv_xl.setTextColor(textColorGray)
            fg_iv_xl.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_hot.setTextColor(textColorGray)
            fg_iv_hot.visibility = View.INVISIBLE
            fg_tv_screen.setTextColor(textColorGray)
            fg_iv_screen.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_benas_screen)
        } else if (type == 4) {
            // The filter branch changes no request field; besides the colours it swaps the filter
            // icon to icon_screen_back.
            fg_tv_screen.setTextColor(textColorBlack)
            fg_iv_screen.visibility = View.VISIBLE
            fg_tv_jg.setTextColor(textColorGray)
            fg_iv_jg.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_xl.setTextColor(textColorGray)
            fg_iv_xl.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)
            fg_tv_hot.setTextColor(textColorGray)
            fg_iv_hot.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_screen_back)
        }
    }

    /**
     * 取色
     */
    fun getColor(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    override fun showLoading() {
        // The full-page loading state is shown only when the request did not start from the
        // pull-to-refresh gesture.
        if (!isRefresh) {
            isRefresh = false
            mLayoutStatusView?.showLoading()
        }
    }

    override fun dismissLoading() {
        hideLoading()
        // Also ends the pull-to-refresh animation on the refresh layout.
        mRefreshLayout.finishRefresh()
    }

    /**
     * 去详情页
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Positions 0 and 1 are the header and marker rows, so only products open the detail
        // screen; it receives the goods id and the front image URL.
        if (position > 1) {
            showToast("${mData[position].brandName}\n${mData[position].retailPrice}")
            val intent = Intent(activity, BeansShoppingMallDetailActivity::class.java)
            intent.putExtra("goodsId", mData[position].goodsId) // 编号
            intent.putExtra("url", mData[position].frontImageUrl)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 共享元素转场
                val pair = Pair<View, String>(view, "IMG_TRANSITION")
                val options = activity?.let { ActivityOptionsCompat.makeSceneTransitionAnimation(it, pair) }
                activity?.let { ActivityCompat.startActivity(it, intent, options!!.toBundle()) }
            } else {
                // Below Lollipop the detail screen opens with the anim_in and anim_out animations
                // instead.
                activity!!.startActivity(intent)
                activity!!.overridePendingTransition(R.anim.anim_in, R.anim.anim_out)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching ends the presenter's link to this view once the fragment is destroyed.
        mPersenter.detachView()
    }

    override fun onClick(view: View?) {
        // Only the reload view is handled, and it only shows a toast.
        when (view) {
            tv_reload -> {// 重新加载
                showToast("哈哈哈")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_beansshoppingmall
    }

    override fun initData() {
    }
}
