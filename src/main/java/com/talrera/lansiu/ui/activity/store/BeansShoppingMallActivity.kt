/*
 * Shows a paged goods list for a bean-priced store: a banner header, a sort and filter bar, and
 * product rows, all held in one list that feeds ExplodeAdapter. Sort taps (hot, sales, bean price)
 * and the bean-range filter panel set orderColumn, orderSeq and the bean range. addData() then
 * rebuilds the list down to the header, and requestData(false) asks BeansShoppingMallPresneter for
 * page 1; scrolling to the bottom asks for the next page. The presenter answers through
 * setExpolde, setExpoldeLoadMoreData or showError. A floating toolbar copy of the sort bar is
 * placed or hidden by the scroll listener and turned into the filter panel by settingTootabr,
 * while screenViewSetting keeps the tab highlights and the query order in step.
 */
package com.talrera.lansiu.ui.activity.store

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.talrera.lansiu.R
import com.talrera.lansiu.base.https.kthttp.adapter.home.ExplodeAdapter
import com.talrera.lansiu.base.https.kthttp.base.BaseActivity
import com.talrera.lansiu.base.https.kthttp.contract.BeansShoppingMallContract
import com.talrera.lansiu.base.https.kthttp.presenter.BeansShoppingMallPresneter
import com.talrera.lansiu.base.https.kthttp.utils.DisplayManager
import com.talrera.lansiu.base.https.kthttp.utils.showToast
import com.talrera.lansiu.model.basemodel.BodyListBean
import com.talrera.lansiu.model.ktbean.BeansExchangeGoodsBean.DataBean.RecordsBean
import com.talrera.lansiu.utils.TvDrawableUtils
import com.talrera.lansiu.utils.Utils
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yalantis.ucrop.util.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import kotlinx.android.synthetic.main.activity_beans_shopping_mall.*

import java.lang.reflect.Type

class BeansShoppingMallActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BeansShoppingMallContract.View {
    private var mExplodeAdapter: ExplodeAdapter? = null
    private val mPersenter: BeansShoppingMallPresneter by lazy { BeansShoppingMallPresneter() }
    /**
     * Backing list shared with ExplodeAdapter. As it is built, index 0 is the type 0 header, index
     * 1 is the type 1 sort bar and later indices are type 2 goods; onItemClick depends on this
     * layout.
     */
    private val mData: MutableList<RecordsBean> = ArrayList()
    /**
     * Written by the scroll listener. settingTootabr reads it when collapsing the panel: at 0 the
     * list's own sort bar is on screen, so the toolbar is hidden instead of shown.
     */
    private var mCurrentVisibleItemPosition = -1 //当前第一个可见位置
    private var isRefresh = false// 是否正在下拉刷新
    /**
     * Guards load more so that reaching the bottom sends one request at a time; it is cleared only
     * when a page of data arrives.
     */
    private var loadingMore = false // 是否正在上拉加载更多
    private var mMaterialHeader: MaterialHeader? = null
    /**
     * Bean range sent with every request. Resets use "0" with an empty end, and the tag panel
     * fills both from its labels.
     */
    var beanStartRange = "0"
    var beanEndRange = ""
    var goodsName = ""
    /**
     * Sort column and direction sent to the presenter: "last_time" with an empty seq for hot, or
     * "sale_qty" / "need_bean_qty" with "ASC" or "DESC".
     */
    var orderColumn = "last_time"
    var orderSeq = ""
    /**
     * requestData(false) resets this to 1, and requestData(true) increments it before calling, so
     * the first load more asks for page 2 with pageSize 10.
     */
    var pageNum = 1
    var pageSize = 10
    var TAG = "靠谱豆商城"

    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    /**
     * Builds an adapter item of the given type that carries the current tab, direction and both
     * list sort flags, so a rebuilt sort bar shows the same state as the toolbar. For example,
     * after a descending sales sort the item gets screen 2 and beans 2; type 0 also gets an empty
     * banner list.
     */
    private fun RecordsBean(itemType: Int): RecordsBean {
        val itemBannerBean = RecordsBean()
        itemBannerBean.screen = mType
        itemBannerBean.beans = mRise
        itemBannerBean.isBeansSort = isKpBeansSort
        itemBannerBean.isSalesVolumeSort = isVolumeSort
        itemBannerBean.itemType = itemType
        if (itemType == 0) {
            itemBannerBean.bannerList = ArrayList()
        }
        return itemBannerBean
    }

    /**
     * Builds a header item whose banner list is the data parsed from the "dataBean" extra.
     */
    private fun RecordsBean(itemType: Int, data: List<BodyListBean.DataBean>): RecordsBean {
        RecordsBean().itemType = itemType
        val itemBannerBean = RecordsBean()
        itemBannerBean.bannerList = data
        return itemBannerBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayManager.init(this)
    }

    /**
     * 根据是否为深色模式设置状态栏
     */
    override fun setStatusBar() {
        super.setStatusBar()
        // Picks the status bar style from dark mode; only the flag passed to setPureColorActionBar
        // differs between the two branches.
        if (isDarkMode()) {
            setPureColorActionBar(false)
        } else {
            setPureColorActionBar(true)
        }
    }

    override fun initView() {
        // Attaches the presenter before any request can be made; onDestroy detaches it.
        mPersenter.attachView(this)

        mRefreshLayout.setEnableHeaderTranslationContent(true)
//下拉刷新
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                isRefresh = true
                pageNum = 1
                addData()

                requestData(false)
            }
        })
        mMaterialHeader = mRefreshLayout.refreshHeader as MaterialHeader?
        mMaterialHeader?.setShowBezierWave(true)
        mRefreshLayout.setPrimaryColorsId(R.color.color_FFFFFF, R.color.color_title_bg)
        // The floating toolbar starts hidden because the list's own sort bar is visible at the
        // top.
        toolbar.visibility = View.GONE
        // Cached for screenViewSetting, which colors the active tab black and every other tab
        // gray.
        textColorBlack = TvDrawableUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorGray = TvDrawableUtils.getInstance().getColorStateList(R.color.color_999999)

        //豆数区间筛选标签
        initTaglayout()
        // Measures llTabScreen at its natural size using UNSPECIFIED specs; the specs are kept in
        // the Width and Height fields.
        Width = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
        )
        Height = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
        )
        llTabScreen.measure(Width, Height)
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of -dy, so scrolling the content upward (positive dy) drives it
            // negative. For example, dy of 30 then 10 gives -40.
            var totalDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy -= dy
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // 225dp is the toolbar's top margin while the header is the first visible item;
                // 60.5dp is the height of the collapsed bar.
                val Height = ScreenUtils.dip2px(this@BeansShoppingMallActivity, 225f)
                val weight = ScreenUtils.dip2px(this@BeansShoppingMallActivity, 60.5f)
                val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, weight)
                mCurrentVisibleItemPosition = firstVisibleItemPosition
                // While the header is first visible, the toolbar sits 225dp down and shows only
                // while totalDy is above zero, when the adapter also gets refresh(true). Once the
                // header scrolls off, the toolbar is pinned at the top, but only if the list holds
                // more than the header.
                if (firstVisibleItemPosition == 0) {
                    toolbar.setBackgroundColor(getColors(R.color.white))
                    if (totalDy <= 0) {
                        toolbar.visibility = View.INVISIBLE
                    } else {
                        toolbar.visibility = View.VISIBLE
                    }
                    if (totalDy > 0) {
                        mExplodeAdapter?.refresh(true)
                    }
                    params.topMargin = Height
                    toolbar.layoutParams = params
                    screenViewSetting(mType, mRise)
                    Log.i("TAG", "onScrolled12: $totalDy")
                } else {
                    val data = mExplodeAdapter!!.data
                    if (data.size > 1) {
                        Log.i("TAG", "onScrolled2: $totalDy")
                        toolbar.visibility = View.VISIBLE
                        toolbar.setBackgroundColor(getColors(R.color.white))
                        params.topMargin = 0
                        toolbar.layoutParams = params
                        screenViewSetting(mType, mRise)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val Height = ScreenUtils.dip2px(this@BeansShoppingMallActivity, 225f)
                val weight = ScreenUtils.dip2px(this@BeansShoppingMallActivity, 60.5f)
                // On a new drag, if the adapter's mIsRefresh is set, the toolbar goes back to
                // hidden at the 225dp offset and the adapter is told refresh(false).
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mExplodeAdapter != null) {
                        if (mExplodeAdapter!!.mIsRefresh) {
                            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, weight)
                            toolbar.visibility = View.INVISIBLE
                            mExplodeAdapter!!.refresh(false)
                            params.topMargin = Height
                            toolbar.layoutParams = params
                            screenViewSetting(mType, mRise)
                        }
                    }
                }
                // When scrolling stops, checks whether the last item is on screen so the next page
                // can be requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = mRecyclerView.childCount
                    //所有子项的数量
                    val totalItemCount: Int? = mRecyclerView.layoutManager?.itemCount
                    // First visible index plus child count stands for one past the last visible
                    // index. For example, first 8 with 4 children against 12 items gives 12 == 12,
                    // so the next page is requested.
                    val lastVisibleItemPosition =
                            (mRecyclerView.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition() + visibleItemCount


                    if (lastVisibleItemPosition == totalItemCount && !loadingMore) {
                        loadingMore = true
                        requestData(true) //加载更多数据
                    }
                }
            }
        })
        iv_back.setOnClickListener {
            finish()
        }
        // Hot switches to "last_time" with an empty seq through screenViewSetting(1, 0), clears
        // the bean range and reloads page 1.
        fg_lin_hot.setOnClickListener {
            screenViewSetting(1, 0)
            addData()
            beanStartRange = "0"
            beanEndRange = ""
            requestData(false)
        }
        // Each tap flips direction: the first tap is ascending (riseSaleNum 1), the next
        // descending (2). screenViewSetting turns this into "sale_qty" with "ASC" or "DESC", after
        // the bean range has been reset.
        fg_lin_saleNum.setOnClickListener {
            beanStartRange = "0"
            beanEndRange = ""
            if (isSalesVolumeSort) {
                isSalesVolumeSort = false
                riseSaleNum = 2
                screenViewSetting(2, riseSaleNum)
            } else {
                riseSaleNum = 1
                isSalesVolumeSort = true
                screenViewSetting(2, riseSaleNum)
            }
            addData()
            requestData(false)
        }
        // Same toggle for bean price, which maps to "need_bean_qty" with "ASC" or "DESC".
        fg_lin_price.setOnClickListener {
            beanStartRange = "0"
            beanEndRange = ""
            if (isBeansSort) {
                riseBeans = 2
                isBeansSort = false
                screenViewSetting(3, riseBeans)
            } else {
                riseBeans = 1
                isBeansSort = true
                screenViewSetting(3, riseBeans)
            }
            addData()
            requestData(false)
        }
        // Opens or closes the filter panel inside the toolbar.
        fg_lin_screen.setOnClickListener { settingTootabr() }
        //确定
        tvSure.setOnClickListener {
            addData()
            toolbar.visibility = View.INVISIBLE
            requestData(false)
        }
        //清除
        tvClear.setOnClickListener {
            addData()
            beanStartRange = "0"
            beanEndRange = ""
            mTagAdapter!!.setSelectedList(0)
            requestData(false)
        }
        // Status view used by showLoading, setExpolde and onError.
        mLayoutStatusView = multipleStatusView
        mExplodeAdapter = ExplodeAdapter(mData)
        //添加列表点击事件回调接口
        mExplodeAdapter?.additemType(this, object : ExplodeAdapter.Callck {
            override fun onItemFavClick(itemFavBean: RecordsBean?, position: Int) {
                showToast(this@BeansShoppingMallActivity, itemFavBean!!.createTime)
            }

            //轮播图点击事件
            override fun onItemBannerClick(tagBean: RecordsBean?, position: Int) {
            }

            // Sort taps on the list's own bar copy that row's state into the activity and derive
            // the order column and direction the same way screenViewSetting does, then rebuild and
            // reload page 1. Type 4 instead opens the filter panel as a 279.5dp toolbar pinned to
            // the top.
            override fun onItemBeansScreenClick(type: Int, rise: Int, data: RecordsBean?, position: Int) {
                //筛选点击
                if (type == 1 || type == 2 || type == 3) {
                    mType = type
                    mRise = rise
                    isVolumeSort = data!!.isSalesVolumeSort
                    isKpBeansSort = data.isBeansSort
                    if (type == 1) {
                        orderColumn = "last_time"
                        orderSeq = ""
                    } else if (type == 2) {
                        orderColumn = "sale_qty"
                        if (rise == 1) {
                            orderSeq = "ASC"
                        } else {
                            orderSeq = "DESC"
                        }
                    } else if (type == 3) {
                        orderColumn = "need_bean_qty"
                        if (rise == 1) {
                            orderSeq = "ASC"
                        } else {
                            orderSeq = "DESC"
                        }
                    }
                    // Runs after mType and the sort flags are set, so the sort bar item that
                    // setExpolde adds carries the new state.
                    addData()
                    requestData(false)
                } else if (type == 4) {
                    //type等于4是展开筛选面板
                    screenViewSetting(type, rise)
                    isBeansScreen = true
                    val Height = ScreenUtils.dip2px(this@BeansShoppingMallActivity, 279.5f)
                    val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Height)
                    params.topMargin = 0
                    toolbar.layoutParams = params
                    toolbar.visibility = View.VISIBLE
                }
            }
        })
        mRecyclerView.adapter = mExplodeAdapter
        mExplodeAdapter!!.setOnItemClickListener(this)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
    }


    /**
     * Resolves a color resource id to its color int through the activity's resources.
     */
    fun getColors(colorsId: Int): Int {
        return resources.getColor(colorsId)
    }

    override fun layoutId(): Int {
        return R.layout.activity_beans_shopping_mall
    }

    /**
     * Seeds mData with the header alone before any page has loaded.
     */
    override fun initData() {
        addData()
    }

    /**
     * Rebuilds mData down to the header item alone; a page-1 result then appends the sort bar and
     * goods. If the "dataBean" extra is not the literal "null", Gson parses it as BodyListBean and
     * its data becomes the header's banner list.
     */
    private fun addData() {
        mData.clear()
        val stringExtra = intent.getStringExtra("dataBean")
        if (!stringExtra.equals("null")) {
            val typeToken: Type = object : TypeToken<BodyListBean>() {}.type
            val fromJson = Gson().fromJson<BodyListBean>(stringExtra, typeToken)
            mData.add(RecordsBean(0, fromJson.data))
        } else {
            mData.add(RecordsBean(0))
        }
        mExplodeAdapter?.notifyDataSetChanged()
    }

    override fun start() {
        requestData(false)
    }

    /**
     * New queries restart at page 1. Load more increments first, so the value sent is the page
     * wanted.
     */
    private fun requestData(isLoadMore: Boolean) { //加载数据
        if (isLoadMore) {
            pageNum++
            mPersenter.loadMoreData(beanStartRange, beanEndRange, goodsName, orderColumn, orderSeq, pageNum, pageSize)
        } else {
            pageNum = 1
            mPersenter.requestExpolde(beanStartRange, beanEndRange, goodsName, orderColumn, orderSeq, pageNum, pageSize)
        }
    }

    /**
     * Ends a pull refresh as failed, drops the loading state, toasts the message and passes the
     * code to onError with the status view.
     */
    override fun showError(errorMsg: String, errorCode: Int) {
        mRefreshLayout?.finishRefresh(false) //传入false表示刷新失败
        hideLoading()
        showToast(this, errorMsg)
        onError(errorCode, errorMsg, mLayoutStatusView)
    }

    /**
     * Handles a page-1 result. An empty list switches to the empty layout; otherwise the sort bar
     * item is appended after the header left by addData, followed by the records.
     */
    override fun setExpolde(data: List<RecordsBean>) {
        hideLoading()
        mLayoutStatusView?.showContent()
        Logger.d(data)
        if (data.size == 0) {
            showNullData()
        } else {
            mData.add(RecordsBean(1))
            for (i in data.indices) {
                // Incoming records are changed in place to type 2, which is the type onItemClick
                // checks.
                data[i].itemType = 2
            }
            loadingMore = false
            mData.addAll(data)
            mExplodeAdapter?.replaceData(mData)
        }
    }


    /**
     * Builds the empty state: header, sort bar and a type 3 item, with the floating toolbar gone.
     * The header is built the same way as in addData.
     */
    private fun showNullData() {
        //显示空
        mData.clear()
        val stringExtra = intent.getStringExtra("dataBean")
        if (!stringExtra.equals("null")) {
            val typeToken: Type = object : TypeToken<BodyListBean>() {}.type
            val fromJson = Gson().fromJson<BodyListBean>(stringExtra, typeToken)
            mData.add(RecordsBean(0, fromJson.data))
        } else {
            mData.add(RecordsBean(0))
        }
        toolbar.visibility = View.GONE
        mData.add(RecordsBean(1))
        mData.add(RecordsBean(3))
        mExplodeAdapter?.replaceData(mData)
    }

    /**
     * Appends the next page after the existing rows. An empty page leaves the list unchanged but
     * still clears loadingMore.
     */
    override fun setExpoldeLoadMoreData(data: List<RecordsBean>) { //加载更多
        hideLoading()
        for (i in data.indices) {
            data[i].itemType = 2
        }
        loadingMore = false
        mData.addAll(data)
        mExplodeAdapter?.replaceData(mData)
    }

    /**
     * Skips the status-view loading while isRefresh is set, so a pull refresh shows only its
     * header.
     */
    override fun showLoading() {
        // 下拉刷新的时候不需要显示
        if (!isRefresh) {
            isRefresh = false
            mLayoutStatusView?.showLoading()
        }
    }

    /**
     * Ends both loading indicators, including the pull-refresh header.
     */
    override fun dismissLoading() {
        hideLoading()
        mRefreshLayout.finishRefresh()
    }

    /**
     * Positions 0 and 1 are the header and the sort bar, so only goods rows from 2 on open the
     * detail screen. It passes goodsId as a string and frontImageUrl.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) { //事件点击

        if (position > 1 && mData[position].itemType == 2) {
            val intent = Intent(this, BeansShoppingMallDetailActivity::class.java)
            intent.putExtra("goodsId", mData[position].goodsId.toString() + "")
            intent.putExtra("url", mData[position].frontImageUrl)
            startActivity(intent)
        }
    }

    /**
     * Only tv_reload is handled, and it shows a toast.
     */
    override fun onClick(v: View) {
        if (v === tv_reload) { //空页面的重新加载
            showToast(this, "哈哈哈")
        }
    }

    /**
     * Keeps the tabs in step in one place. It stores type and direction in mType and mRise; for
     * types 2 and 3 it also sets the order column, the seq and the list flag isVolumeSort or
     * isKpBeansSort. It colors the chosen tab black with its marker, and grays and resets the
     * others. Type 4 changes only the visuals, and sort 0 for types 2 and 3 leaves orderSeq and
     * the arrow as they were.
     */
    private fun screenViewSetting(type: Int, sort: Int) {
        mType = type
        mRise = sort
        if (type == 1) { //热门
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
        } else if (type == 2) { //销量
            orderColumn = "sale_qty"
            fg_tv_xl.setTextColor(textColorBlack)
            fg_iv_xl.visibility = View.VISIBLE

            if (sort == 1) { // positive sequence  正序
                orderSeq = "ASC"
                isVolumeSort = true
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up)
            } else if (sort == 2) { // negative sequence   倒序
                orderSeq = "DESC"
                isVolumeSort = false
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down)
            }

            //复位
            fg_tv_hot.setTextColor(textColorGray)
            fg_iv_hot.visibility = View.INVISIBLE
            fg_tv_jg.setTextColor(textColorGray)
            fg_iv_jg.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)


            fg_tv_screen.setTextColor(textColorGray)
            fg_iv_screen.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_benas_screen)
        } else if (type == 3) { //价格
            orderColumn = "need_bean_qty"
            fg_tv_jg.setTextColor(textColorBlack)
            fg_iv_jg.visibility = View.VISIBLE
            if (sort == 1) { //正序
                orderSeq = "ASC"
                isKpBeansSort = true
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up)
            } else if (sort == 2) { // 逆序
                orderSeq = "DESC"
                isKpBeansSort = false
                TvDrawableUtils.getInstance().setTextDrawable(fg_tv_jg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down)
            }

            //复位
            fg_tv_xl.setTextColor(textColorGray)
            fg_iv_xl.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_xl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px)


            fg_tv_hot.setTextColor(textColorGray)
            fg_iv_hot.visibility = View.INVISIBLE

            fg_tv_screen.setTextColor(textColorGray)
            fg_iv_screen.visibility = View.INVISIBLE
            TvDrawableUtils.getInstance().setTextDrawable(fg_tv_screen, TvDrawableUtils.All.RIGHT, R.mipmap.icon_benas_screen)
        } else if (type == 4) { //筛选
            fg_tv_screen.setTextColor(textColorBlack)
            fg_iv_screen.visibility = View.VISIBLE

            //复位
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

    private fun initTaglayout() {
        // Tag order matters: the click handler below treats index 0 and index 6 specially and
        // splits the rest on "-".
        val labelStr = ArrayList<String>()
        labelStr.add("我可兑换的")
        labelStr.add("0-1000")
        labelStr.add("1000-2000")
        labelStr.add("2000-3000")
        labelStr.add("3000-4000")
        labelStr.add("4000-5000")
        labelStr.add("6000+")
        // blWidth, from Utils, is used as the side and top margins of the filter panel and the
        // button row.
        val blWidth = Utils.getBlWidth(this, 35.0 / Utils.getWidth(this))
        Log.i(TAG, "initTaglayout3: $blWidth")
        // Each tag inflates an item_beans_screen TextView showing its label.
        mTagAdapter = object : TagAdapter<String>(labelStr) {
            override fun getView(parent: FlowLayout, position: Int, label: String): View {
                val tv = LayoutInflater.from(this@BeansShoppingMallActivity).inflate(R.layout.item_beans_screen, parent, false) as TextView
                tv.text = label
                return tv
            }
        }
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.height = ScreenUtils.dip2px(this, 239.5f)
        params.leftMargin = blWidth
        params.rightMargin = blWidth
        params.topMargin = blWidth
        llBeansScreen.layoutParams = params
        val btnParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        btnParams.topMargin = blWidth
        ll_btn.layoutParams = btnParams
        flays_views.adapter = mTagAdapter
        // The first tag starts selected.
        mTagAdapter!!.setSelectedList(0)
        // Maps the tapped tag to a bean range without requesting data; tvSure applies it. Tag 0
        // runs from "0" to the "Beans" extra, tag 6 runs from "6000" with an empty end, and the
        // others split, so "2000-3000" gives start "2000" and end "3000".
        flays_views.setOnTagClickListener { view, position, flowLayout ->
            if (position == 0) {
                beanStartRange = "0"
                beanEndRange = intent.getStringExtra("Beans")
            } else if (position == 6) {
                beanStartRange = "6000"
                beanEndRange = ""
            } else {
                beanStartRange = labelStr[position].split("-")[0]
                beanEndRange = labelStr[position].split("-")[1]
            }
            mTagAdapter!!.setSelectedList(position)
            true
        }
    }

    //筛选面板是否展开
    private var isBeansScreen = false
    /**
     * Toggles the toolbar between the expanded panel (279.5dp) and the collapsed bar (60.5dp),
     * always pinned to the top. Collapsing while the header is first visible hides the toolbar,
     * because the list's own bar is showing.
     */
    private fun settingTootabr() {
        //设置工具栏高度
        val Height: Int
        if (!isBeansScreen) {
            Height = ScreenUtils.dip2px(this, 279.5f)
            isBeansScreen = true
            toolbar.visibility = View.VISIBLE
        } else {
            Height = ScreenUtils.dip2px(this, 60.5f)
            isBeansScreen = false
            if (mCurrentVisibleItemPosition == 0) {
                toolbar.visibility = View.INVISIBLE
            } else {
                toolbar.visibility = View.VISIBLE
            }
        }
        Log.i(TAG, "settingTootabr: $Height")
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Height)
        params.topMargin = 0
        toolbar.layoutParams = params
        screenViewSetting(4, 0)
    }

    /**
     * mType is the current tab (1 hot, 2 sales, 3 price, 4 filter) and mRise is its direction (1
     * ascending, 2 descending, 0 none). Both are copied into every item built by
     * RecordsBean(itemType).
     */
    var mType = 0
    var mRise = 0
    /**
     * Direction last chosen from the toolbar's sales and price tabs.
     */
    private var riseSaleNum = 0
    private var riseBeans = 0
    private var textColorBlack: ColorStateList? = null
    private var textColorGray: ColorStateList? = null
    private var mTagAdapter: TagAdapter<String>? = null

    /**
     * Toolbar toggle flags that flip on each tap of sales or price. They are separate from
     * isVolumeSort and isKpBeansSort, which are passed to list items.
     */
    private var isSalesVolumeSort = false
    private var isBeansSort = false
    private var Height = 0
    private var Width = 0
    var isKpBeansSort = false         //标记 - 用于传递给列表
    var isVolumeSort = false         //标记 - 用于传递给列表
    /**
     * Detaches the view that initView attached to the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPersenter.detachView()
    }
}
