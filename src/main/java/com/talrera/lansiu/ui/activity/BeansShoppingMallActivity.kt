/*
 * Shows a paged list of goods that can be bought with beans, with a banner row, a sort header row,
 * sort tabs, a floating toolbar and a panel for picking a bean range. Tab and tag clicks update
 * the order and range fields. requestData packs those fields into a BeansCommon and asks
 * BeansShoppingMallViewModel for a page. The LiveData observers registered in model() and
 * errorMsg() then rebuild mData in place and hand it back to ExplodeAdapter. On a first page,
 * mData holds the banner at index 0, the header at index 1, and goods rows of itemType 2 after
 * that; the banner observer and onItemClick both rely on this layout. The scroll listener moves
 * the toolbar between 225dp from the top and the top edge, depending on whether the first row is
 * visible.
 */
package com.talrera.lansiu.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.ExplodeAdapter
import com.talrera.lansiu.bean.BeansBannerData
import com.talrera.lansiu.bean.BeansExchangeGoodsBean
import com.talrera.lansiu.bean.BodyListBean
import com.talrera.lansiu.bean.common.BeansCommon
import com.talrera.lansiu.utils.CommonUtils
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.OnClickUtils
import com.talrera.lansiu.utils.StatusBarCompat
import com.talrera.lansiu.utils.UserInfoUtil
import com.talrera.lansiu.vm.BeansShoppingMallViewModel
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vc.wd.common.constans.MyPublicInterface
import com.vc.wd.common.core.SimpleActivity
import com.vc.wd.common.core.exception.ApiException
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_beans_shopping_mall.*

class BeansShoppingMallActivity:SimpleActivity() ,BaseQuickAdapter.OnItemClickListener,
    OnRefreshLoadMoreListener {
    // Width and Height hold UNSPECIFIED measure specs built in initView, and are passed only to
    // llTabScreen.measure so it measures at its natural size.
    private var Width:Int = 0
    private var Height:Int = 0

    // Created directly in onCreate; every request and every observer in this activity goes through
    // it.
    private var viewModel: BeansShoppingMallViewModel? = null
    private var mExplodeAdapter: ExplodeAdapter? = null
    // Rows shared with ExplodeAdapter and edited in place before each replaceData. On a first page
    // they are the banner placeholder, the type 1 header and then goods rows of itemType 2. After
    // a failed refresh, errorMsg leaves a single type 3 row.
    private var mData: MutableList<BeansExchangeGoodsBean.RecordsBean>? = mutableListOf()
    //当前滑动到的第一个item的索引
    private var mCurrentVisibleItemPosition = -1

    // True while the toolbar is expanded to 279.5dp as the filter panel. settingTootabr flips it,
    // and each sort tab collapses the panel first when it is set.
    private var isBeansScreen:Boolean = false
    // isKpBeansSort and isVolumeSort mirror the current beans and sales direction (true for rise
    // 1). They are copied into each header row built by RecordsBean(type, e), so the adapter draws
    // the same state.
    var isKpBeansSort:Boolean = false
    private var isSalesVolumeSort:Boolean = false
    var isVolumeSort:Boolean = false
    private var isBeansSort:Boolean = false
    // mRise is 1 for DESC with an up arrow, 2 for ASC with a down arrow, and 0 for no direction.
    // mType is the chosen tab (1 last_time, 2 sale_qty, 3 need_bean_qty, 4 filter); it starts at
    // 0, which screenViewSetting leaves unchanged.
    var mRise:Int = 0
    // Direction last chosen on the sales and beans tabs, 1 or 2; each is set alongside
    // isSalesVolumeSort or isBeansSort.
    private var riseSaleNum:Int = 0
    private var riseBeans:Int = 0
    var mType:Int = 0
    //我可兑换参数范围搜索
    private var beanStartRange:String = "0"
    // The sort tabs and tvClear reset this pair to "0" and an empty end. Tag clicks overwrite it:
    // for example, "200-500" gives "200" and "500".
    private var beanEndRange:String = ""
    //商品名称
    private var goodsName:String = ""
    //排序字段
    private var orderColumn:String = "last_time"
    //排序方式：DESC降序 ASC升序
    private var orderSeq:String = ""
    //当前页
    private var pageNum:Int = 1
    //每页显示条数
    private var pageSize:Int = 10
    private var TAG:String = "靠谱豆商城"

    // Filled in initView. screenViewSetting paints the chosen tab black and the others gray, so
    // initView must run before any screenViewSetting call.
    private lateinit var textColorBlack: ColorStateList
    private lateinit var textColorGray: ColorStateList
    // Adapter for the six range tags in flays_views, built in initTaglayout; both initTaglayout
    // and tvClear select index 0.
    private lateinit var mTagAdapter: TagAdapter<String>

    // Lazy, so one instance serves as mRecyclerView's layout manager and is also queried by
    // findFirstVisibleItemPosition in onScrolled.
    private val linearLayoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(this@BeansShoppingMallActivity,LinearLayoutManager.VERTICAL,false)
    }

    /**
     * 加载更多
     */
    private var isLoadMore: Boolean? = false
    private var isNoLoadMore: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beans_shopping_mall)
        
        viewModel = BeansShoppingMallViewModel()
        StatusBarCompat.clearOffsetView(this, toolbar)
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setStatusBarDarkFont(this, true)
        // Sizes mViewTopLine to the status bar height so the views below it start under the status
        // bar.
        val lp: ViewGroup.LayoutParams = mViewTopLine.getLayoutParams()
        lp.height = ScreenUtils.getStatusBarHeight(this)
        mViewTopLine.setLayoutParams(lp)
        // initView must come first: it fills the lateinit colors and mTagAdapter and creates the
        // adapter that the observers write into. errorMsg then adds a second mApiException
        // observer next to the one in model().
        initView()
        model()
        errorMsg()
        
    }


    // Wires up the refresh layout, tag panel, scroll listener, sort tab clicks and adapter. The
    // toolbar starts hidden; it reappears through scrolling or the filter panel.
    fun initView(){
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshLoadMoreListener(this)
        toolbar.visibility = View.GONE
        textColorBlack = DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorGray = DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999)
        initTaglayout()

        // An UNSPECIFIED spec with size 0 lets llTabScreen measure to the size it wants, with no
        // limit from a parent.
        Width = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
        Height = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED)
        llTabScreen.measure(Width,Height)

        // Keeps the toolbar in step with the list. While the first row is visible, it sits 225dp
        // down and is shown only once totalDy is above 0; past the first row, it is pinned to the
        // top.
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running negative sum of dy: scrolling the content 300px down the list gives totalDy
            // = -300, and it climbs back toward 0 only when scrolling back.
            private var totalDy: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // dragging  滚动中
                // 滚动中且标记为已刷新的状态
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mExplodeAdapter?.mIsRefresh == true) {
                    // When the adapter has marked itself refreshed, the first drag hides the
                    // toolbar and clears that mark via refresh(false). It then puts the toolbar
                    // back at 225dp with a 60.5dp height and re-applies the tab state.
                    val Height = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,225F)
                    val Height2 = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,60.5F)

                    val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,Height2)
                    toolbar.visibility = View.INVISIBLE
                    mExplodeAdapter?.refresh(false)
                    lp.topMargin = Height
                    toolbar.setLayoutParams(lp)
                    screenViewSetting(mType,mRise)
                }
                // on Scroll has stopped 滚动结束
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val childCount = mRecyclerView.childCount
                    val itemCount = mRecyclerView.layoutManager?.itemCount
                    // 第一个可见的item
                    val lastVisibleItemPosition = (mRecyclerView.layoutManager as WrapContentLinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    if (itemCount != null) {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //y轴滑动的距离(dy > 0 手指向上滑动,dy < 0 手指向下滑动)
                //totalDy 能够记录总的滑动距离
                totalDy -= dy
                // Copied into the field so settingTootabr can decide, when the panel closes,
                // whether the toolbar hides (first row visible) or stays shown.
                val mCurrentVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                val marginHeight = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,225F)
                val marginHeight1 = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,60.5F)
                var lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,marginHeight1)
                this@BeansShoppingMallActivity.mCurrentVisibleItemPosition = mCurrentVisibleItemPosition
                // First row visible: the toolbar is laid out 225dp from the top and 60.5dp high.
                // It stays hidden while totalDy <= 0, and is shown together with adapter
                // refresh(true) once totalDy > 0.
                if(mCurrentVisibleItemPosition == 0){
                    //toolbar背景色
                    toolbar.setBackgroundColor(getColors(R.color.white))
                    if(totalDy <= 0){
                        toolbar.visibility = View.INVISIBLE
                    }else{
                        toolbar.visibility = View.VISIBLE
                    }
                    if(totalDy > 0){
                        mExplodeAdapter?.refresh(true)

                    }
                    lp.topMargin = marginHeight
                    toolbar.setLayoutParams(lp)
                    // Re-applied on every scroll so tab colors, icons and order fields follow
                    // mType and mRise. With mType 0, nothing changes.
                    screenViewSetting(mType,mRise)
                    Log.i("TAG", "onScrolled12: $totalDy")
                }else{
                    // Past the first row, the toolbar is pinned at margin 0 and shown, but only
                    // when the adapter holds more than one row; a lone error row leaves it as it
                    // was.
                    var mData = mExplodeAdapter?.getData()
                    val size = mData!!.size
                    if(size >1){
                        Log.i("TAG", "onScrolled2: $totalDy")
                        toolbar.visibility = View.VISIBLE
                        toolbar.setBackgroundColor(getColors(R.color.white))
                        lp.topMargin = 0
                        toolbar.setLayoutParams(lp)
                        screenViewSetting(mType,mRise)
                    }
                }

            }
        })


        iv_back.setOnClickListener {
            finish()
        }
        // Hot tab: collapses an open panel, selects type 1 (last_time, no direction), clears the
        // bean range and reloads page 1.
        fg_lin_hot.setOnClickListener {
            if(isBeansScreen) settingTootabr(false)
            screenViewSetting(1,0)

            //我可兑换参数范围搜索 清空
            beanStartRange = "0"
            beanEndRange = ""

            requestData(true)
        }
        //销量升降
        fg_lin_saleNum.setOnClickListener {
            if(isBeansScreen) settingTootabr(false)
            //我可兑换参数范围搜索 清空
            beanStartRange = "0"
            beanEndRange = ""

            // Toggle: the first click (flag false) sets rise 1, meaning DESC with an up arrow; the
            // next click sets rise 2 (ASC), and so on.
            if(isSalesVolumeSort){
                isSalesVolumeSort = false
                riseSaleNum = 2
                screenViewSetting(2,2)
            }else{
                riseSaleNum = 1
                isSalesVolumeSort = true
                screenViewSetting(2,1)
            }

            requestData(true)
        }


        //积分升降 / 排序
        fg_lin_price.setOnClickListener {
            if(isBeansScreen) settingTootabr(false)
            //我可兑换参数范围搜索 清空
            beanStartRange = "0"
            beanEndRange = ""

            // Same toggle as the sales tab but on need_bean_qty. The two flags are separate, so
            // each tab keeps its own next direction.
            if(isBeansSort){
                riseBeans = 2
                isBeansSort = false
                screenViewSetting(3,2)
            }else{
                riseBeans = 1
                isBeansSort = true
                screenViewSetting(3,1)

            }

            requestData(true)
        }
        //筛选
        fg_lin_screen.setOnClickListener {
            // Always passes true, so each click opens or shuts the panel and also marks tab 4. The
            // order column and order stay as they were.
            settingTootabr(true)
        }
        //确定
        tvSure.setOnClickListener {
            // Applies the range chosen in the tag panel: hides the toolbar and reloads page 1.
            // isBeansScreen is not cleared here, so the next settingTootabr call takes the
            // collapse branch.
            toolbar.visibility = View.INVISIBLE
            requestData(true)
        }

        //清空我可兑换参数范围搜索
        tvClear.setOnClickListener {
            beanStartRange = "0"
            beanEndRange = ""
            mTagAdapter.setSelectedList(0)

            requestData(true)
        }
        // mTvBeanOrder goes through OnClickUtils.onNoDoubleClick, which calls login().
        mTvBeanOrder.setOnClickListener(onClickUtils)
        // The adapter is given mData itself; later replaceData calls pass the same list back after
        // it has been edited in place.
        mExplodeAdapter = ExplodeAdapter(mData)
        mExplodeAdapter?.additemType(this,mCallck)
        mRecyclerView.adapter = mExplodeAdapter
        mExplodeAdapter?.onItemClickListener = this
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()

    }

    var onClickUtils = object : OnClickUtils() {
        override fun onNoDoubleClick(v: View) {
            when (v.id) {
                R.id.mTvBeanOrder -> {
                    login()
                }
            }
        }
    }

    // Sends the first-page request, then registers observers for the banner, first pages, further
    // pages and errors. Requests and answers meet only through these LiveData fields.
    fun model() {
        showLoading(true)
        requestData(true)
        viewModel?.mBeansBannerData?.observe(this, object :
            Observer<BeansBannerData> {
            // Wraps the banner image URL as the single file of a single DataBean and writes it
            // into row 0. set(0, …) needs at least one row, and setData adds the placeholder
            // before it asks for the banner.
            override fun onChanged(t: BeansBannerData) {
                var mData2 = mutableListOf<BodyListBean.DataBean>()
                var mData3 = BodyListBean.DataBean()

                var files = mutableListOf<BodyListBean.DataBean.FilesBean>()
                var file = BodyListBean.DataBean.FilesBean()
                file.setUrl(t.getImage())
                files.add(file)
                mData3.setFiles(files)
                mData2.add(mData3)

                mData?.set(0, RecordsBean(0, mData2))
                mExplodeAdapter?.replaceData(mData!!)
            }

        })

        viewModel?.mData?.observe(this, Observer {
            hideLoading()
            // isNoLoadMore and isLoadMore tell the error observers which indicator is still open.
            // onLoadMore sets isLoadMore; its answer or errorMsg resets it.
            isNoLoadMore = true
            // false means a fresh first page: setData clears mData and rebuilds the top rows.
            setData(it,false)
        })
        // Further pages are appended after the rows already shown; the top rows are left
        // untouched.
        viewModel?.mLoadMoreData?.observe(this, Observer {
            isLoadMore = false
            setData(it,true)
        })
        // Shares mApiException with the errorMsg observer. This one ends the open indicator and
        // empties mData on a failed refresh, while errorMsg's observer puts a single type 3 row
        // into the list.
        viewModel!!.mApiException.observe(this, Observer {
            hideLoading()
            if(isLoadMore!!) {
                refreshLayout.finishLoadMore(false)
            }else{
                refreshLayout.finishRefresh(false)
                mData?.clear()
            }
            // Code "10004" with a stored memId logs the user out through the MyPublicInterface
            // service obtained from AppJoint.
            if (it.code == "10004") {
                if (SPUtils.getInstance().getString("memId") != "") {
                    AppJoint.service(MyPublicInterface::class.java).logOut(this as FragmentActivity)
                }
            }
            CommonUtils.ToastUtils(it.displayMessage)

        })
    }

    // boolean true appends a load-more page; false clears mData and starts over with a placeholder
    // banner row at index 0. Every incoming record is set to itemType 2 so the adapter draws it as
    // a goods row.
    fun setData(beansData: BeansExchangeGoodsBean,boolean: Boolean) {
        if(boolean){
            refreshLayout.finishLoadMore()
        }else{
            refreshLayout.finishRefresh()
            mData!!.clear()
            mData!!.add(RecordsBean(0,mutableListOf()))
        }
        for (i in 0 until (beansData.records?.size ?: 0)) {
            beansData.records.get(i).itemType = 2
        }

        // On page 1, a type 1 header follows the banner, plus a type 3 row when records is null.
        // An empty but non-null list gets no type 3 row.
        if (pageNum == 1) {
            if (beansData.records == null) {
                mData!!.add(RecordsBean(1, ApiException("0")))
                mData!!.add(RecordsBean(3, ApiException("1")))
            } else {
                mData!!.add(RecordsBean(1, ApiException("0")))
            }
        }
        // For example, a first page of 10 records leaves 12 rows: banner, header, then the 10
        // goods.
        beansData.records?.let { mData!!.addAll(it) }

        mExplodeAdapter?.replaceData(mData!!)
        // The banner is requested only after a first page, and its observer then overwrites row 0.
        if (pageNum == 1) {
            viewModel?.beansBanner()
        }

    }


    // boolean true starts over at page 1 and false asks for the next page; both branches send the
    // same range, name, memId and order fields. pageNum changes before the request, so a load-more
    // after page 1 sends 2.
    private fun requestData(boolean: Boolean){

        val mBeansYourWant = BeansCommon()
        if (boolean) {
            pageNum = 1
            mBeansYourWant.beanEndRange = beanEndRange
            mBeansYourWant.beanStartRange = beanStartRange
            mBeansYourWant.goodsName = goodsName
            mBeansYourWant.memId = SPUtils.getInstance()
                .getString("memId","")
            mBeansYourWant.orderColum = orderColumn
            mBeansYourWant.orderSeq = orderSeq
            mBeansYourWant.pageNum = pageNum
            mBeansYourWant.pageSize = pageSize
        } else {
            pageNum++
            mBeansYourWant.beanEndRange = beanEndRange
            mBeansYourWant.beanStartRange = beanStartRange
            mBeansYourWant.goodsName = goodsName
            mBeansYourWant.memId = SPUtils.getInstance()
                .getString("memId","")
            mBeansYourWant.orderColum = orderColumn
            mBeansYourWant.orderSeq = orderSeq
            mBeansYourWant.pageNum = pageNum
            mBeansYourWant.pageSize = pageSize

        }
        viewModel?.getBeansList(mBeansYourWant, boolean)

    }



    // Builds a non-goods row (header, error or banner placeholder) that carries the given
    // ApiException and a snapshot of mType, mRise and both sort flags. Only type 0 gets an empty
    // bannerList.
    private fun RecordsBean(type: Int, e: ApiException): BeansExchangeGoodsBean.RecordsBean {
        var mData = BeansExchangeGoodsBean.RecordsBean()
        mData.screen = mType
        mData.beans = mRise
        mData.isBeansSort = isKpBeansSort
        mData.isSalesVolumeSort = isVolumeSort
        mData.itemType = type
        mData.exception = e
        if (type == 0) {
            mData.bannerList = mutableListOf()
        }
        return mData
    }

    // Returns a new record holding data as its bannerList; the banner observer puts it at row 0.
    private fun RecordsBean(type: Int, data: MutableList<BodyListBean.DataBean>): BeansExchangeGoodsBean.RecordsBean {
        var mData2 = BeansExchangeGoodsBean.RecordsBean()
        mData2.itemType = type

        var mData = BeansExchangeGoodsBean.RecordsBean()
        mData.bannerList = data
        return mData
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions 0 and 1 are the banner and header, so only later rows of itemType 2 open
        // BeansDetailsActivity. goodsId is sent as a string, so 42 becomes "42".
        if(position > 1){
            val data = mData!![position]
            if(data.itemType == 2){
                val intent = Intent(this, BeansDetailsActivity::class.java)
                intent.putExtra("goodsId", "" + mData!![position].goodsId)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 120 is the request code login() uses for BeansOrderActivity, and a RESULT_OK return
        // reloads page 1. The login screen's code 3 is not handled here.
        if(resultCode == RESULT_OK && requestCode == 120){
            requestData(true)
        }
    }


    // Stores type and rise, sets orderColumn and orderSeq for types 1–3, and repaints the tabs:
    // the chosen tab black with its indicator shown, the others gray with neutral icons. Type 4
    // only repaints. For types 2 and 3, a rise other than 1 or 2 leaves orderSeq as it was. No
    // request is sent from here.
    private fun screenViewSetting(type: Int, rise: Int) {
        mType = type
        mRise = rise
        when (mType) {
            1 -> {
                orderColumn = "last_time"
                orderSeq = ""

                fg_tv_hot.setTextColor(textColorBlack)
                fg_iv_hot.visibility = View.VISIBLE

                fg_tv_xl.setTextColor(textColorGray)
                fg_iv_xl.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_xl,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )

                fg_tv_jg.setTextColor(textColorGray)
                fg_iv_jg.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_jg,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )

                fg_tv_screen.setTextColor(textColorGray)
                fg_iv_screen.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_screen,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )
            }
            // rise 1 means DESC, an up arrow and isVolumeSort true; rise 2 means ASC, a down arrow
            // and false.
            2 -> {
                orderColumn = "sale_qty"

                fg_tv_xl.setTextColor(textColorBlack)
                fg_iv_xl.visibility = View.VISIBLE
                when (rise) {
                    1 -> {
                        orderSeq = "DESC"
                        isVolumeSort = true
                        DrawableAllUtils.getInstance().setTextDrawable(
                            fg_tv_xl,
                            DrawableAllUtils.All.RIGHT,
                            R.mipmap.icon_arrow_up
                        )
                    }
                    2 -> {
                        orderSeq = "ASC"
                        isVolumeSort = false
                        DrawableAllUtils.getInstance().setTextDrawable(
                            fg_tv_xl,
                            DrawableAllUtils.All.RIGHT,
                            R.mipmap.icon_arrow_down
                        )
                    }
                }

                fg_tv_hot.setTextColor(textColorGray)
                fg_iv_hot.visibility = View.INVISIBLE

                fg_tv_jg.setTextColor(textColorGray)
                fg_iv_jg.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_jg,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )

                fg_tv_screen.setTextColor(textColorGray)
                fg_iv_screen.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_screen,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )

            }
            // Same scheme as type 2, but on need_bean_qty and isKpBeansSort.
            3 -> {
                orderColumn = "need_bean_qty"

                fg_tv_jg.setTextColor(textColorBlack)
                fg_iv_jg.visibility = View.VISIBLE
                when (rise) {
                    1 -> {
                        orderSeq = "DESC"
                        isKpBeansSort = true
                        DrawableAllUtils.getInstance().setTextDrawable(
                            fg_tv_jg,
                            DrawableAllUtils.All.RIGHT,
                            R.mipmap.icon_arrow_up
                        )
                    }
                    2 -> {
                        orderSeq = "ASC"
                        isKpBeansSort = false

                        DrawableAllUtils.getInstance().setTextDrawable(
                            fg_tv_jg,
                            DrawableAllUtils.All.RIGHT,
                            R.mipmap.icon_arrow_down
                        )
                    }
                }



                fg_tv_xl.setTextColor(textColorGray)
                fg_iv_xl.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_xl,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )



                fg_tv_hot.setTextColor(textColorGray)
                fg_iv_hot.visibility = View.INVISIBLE

                fg_tv_screen.setTextColor(textColorGray)
                fg_iv_screen.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_screen,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_benas_screen
                )
            }
            // Filter tab: only the look changes, with the filter icon switched to
            // icon_screen_back; the last sort column and order stay in effect.
            4 -> {

                fg_tv_screen.setTextColor(textColorBlack)
                fg_iv_screen.visibility = View.VISIBLE

                fg_tv_jg.setTextColor(textColorGray)
                fg_iv_jg.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_jg,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )



                fg_tv_xl.setTextColor(textColorGray)
                fg_iv_xl.visibility = View.INVISIBLE
                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_xl,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_un_px
                )



                fg_tv_hot.setTextColor(textColorGray)
                fg_iv_hot.visibility = View.INVISIBLE

                DrawableAllUtils.getInstance().setTextDrawable(
                    fg_tv_screen,
                    DrawableAllUtils.All.RIGHT,
                    R.mipmap.icon_screen_back
                )
            }
        }

    }


    // Builds the six range tags, sizes the panel and its button row, and maps each tag click to a
    // start and end pair. A click only stores the range; tvSure sends it.
    private fun initTaglayout() {
        val screenRatio = arrayListOf<String>("我可兑换的", "0-200","200-500","500-1000","1000-3000","3000+")
        val mVolume = UserInfoUtil.getSizeWidth(this@BeansShoppingMallActivity, 35.0 / UserInfoUtil.getSizeWidth(this@BeansShoppingMallActivity, 1.0))
        mTagAdapter = object :
                TagAdapter<String>(screenRatio

                ) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                s: String?
            ): View {
                var view = LayoutInflater.from(this@BeansShoppingMallActivity)
                    .inflate(
                        R.layout.item_beans_screen,
                        parent,
                        false
                    ) as TextView
                view.text = s
                return view
            }
        }
        // 布局参数设置
        val mParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The panel is fixed at 239.5dp high, with the mVolume margin on its left, right and top.
        mParams.height = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,239.5F)
        mParams.leftMargin = mVolume
        mParams.rightMargin = mVolume
        mParams.topMargin = mVolume
        llBeansScreen.layoutParams = mParams

        // 布局参数设置
        val mParams2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mParams2.topMargin = mVolume
        ll_btn.layoutParams = mParams2

        flays_views.adapter = mTagAdapter
        //初始化默认选中项0
        mTagAdapter.setSelectedList(0)

        // Position 0 sets both bounds to "0", and position 5 ("3000+") sets start "3000" with no
        // end. Other positions split their label: "500-1000" gives "500" and "1000". The clicked
        // tag is marked selected, and returning true consumes the click.
        flays_views.setOnTagClickListener { view, position, parent ->
            when (position) {
                0 -> {
                    beanStartRange = "0"
                    beanEndRange = "0"
                }
                5 ->{
                    beanStartRange = "3000"
                    beanEndRange = ""
                }
                else -> {
                    beanStartRange = screenRatio[position].split("-")[0]
                    beanEndRange = screenRatio[position].split("-")[1]
                }
            }

            mTagAdapter.setSelectedList(position)
            true
        }
    }
    /**
     * 再次点击 筛选隐藏
     */
    private fun settingTootabr(isCheck: Boolean) {
        // Toggles the panel. Closed → a 279.5dp toolbar, shown; open → back to 60.5dp, hidden if
        // the first row is visible. Both branches set the top margin to 0, even if the scroll
        // listener had put the toolbar at 225dp. isCheck also marks tab 4.
        val Height:Int
        if(!isBeansScreen){
            Height = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,279.5F)
            isBeansScreen = true
            toolbar.visibility = View.VISIBLE
        }else{
            Height = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,60.5F)
            isBeansScreen = false
            if(mCurrentVisibleItemPosition == 0){
                toolbar.visibility = View.INVISIBLE
            }else{
                toolbar.visibility = View.VISIBLE
            }
        }
        val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,Height)
        lp.topMargin = 0
        toolbar.layoutParams = lp
        if(isCheck){
            screenViewSetting(4,0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Flags the load-more so that the answer and error observers finish the footer rather than
        // the header.
        isLoadMore = true
        requestData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads page 1 with the current range and order fields.
        requestData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getColors(colorId: Int): Int {
        return resources.getColor(colorId)
    }

    // Second observer of mApiException: it finishes whichever indicator is still open and, on a
    // failure outside a load-more, leaves one type 3 row in the list. wasLoadMore is read before
    // isLoadMore is reset, so the list check still sees the state the error arrived in.
    fun errorMsg(){
        /**
         * 错误信息
         */
        viewModel?.mApiException
            ?.observe(
                this, Observer<ApiException?> {

                    val wasLoadMore = isLoadMore == true
                    if (isNoLoadMore == true) {
                        isNoLoadMore = false
                        refreshLayout.finishRefresh(false)
                    }

                    if (isLoadMore == true) {
                        isLoadMore = false
                        refreshLayout.finishLoadMore(false)
                    }

                    // An error outside a load-more replaces the whole list with a single type 3 row
                    // that carries the exception. This keeps index 0 occupied for the banner observer.
                    if (!wasLoadMore) {
                        mData!!.clear()
                        mData!!.add(RecordsBean(3, it!!))
                        mExplodeAdapter?.replaceData(mData!!)
                    }

                    // No toast for code "10075" or for messages containing "Exception"; any other
                    // message is shown.
                    if(!it!!.code.equals("10075")){
                        if(!it.displayMessage?.contains("Exception")!!){
                            CommonUtils.ToastUtils(it.displayMessage)
                        }
                    }
                })
    }

    /**
     * 判断用户是否登录
     */
    fun login() {
        // With no stored memId, this opens LoginActivity with code 3, which onActivityResult
        // ignores. Otherwise it opens the order page with 120, so a successful return reloads the
        // list.
        if(StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))){
            startActivityForResult(Intent(this, LoginActivity::class.java),3)
            CommonUtils.ToastUtils("请先登录！")
            return
        }else{
            val intent = Intent(this, BeansOrderActivity::class.java)
            startActivityForResult(intent,120)
        }
    }

    //effect回调
    private var mCallck = object : ExplodeAdapter.Callck {
        // Of the adapter callbacks, only onItemBeansScreenClick does any work; the banner and
        // favourite handlers are empty.
        override fun onItemBannerClick(data: BeansExchangeGoodsBean.RecordsBean?, position: Int) {
        }

        override fun onItemFavClick(listBean: BeansExchangeGoodsBean.RecordsBean, position: Int) {
        }

        // Types 1–3 copy the tapped row's sort flags and set the order fields. Rise 1 gives DESC
        // and any other rise gives ASC, unlike screenViewSetting. Page 1 is then reloaded. The
        // tabs are not repainted here; the next screenViewSetting call, such as one from
        // onScrolled, uses the stored mType and mRise.
        override fun onItemBeansScreenClick(type: Int, rise: Int,data: BeansExchangeGoodsBean.RecordsBean, position: Int) {
            when (type) {
                1, 2,3 -> {
                    mType = type
                    mRise = rise
                    isVolumeSort = data.isSalesVolumeSort
                    isKpBeansSort = data.isBeansSort

                    when (type) {
                        1 -> {
                            orderColumn = "last_time"
                            orderSeq = ""
                        }
                        2 -> {
                            orderColumn = "sale_qty"
                            when (rise) {
                                1 -> {
                                    orderSeq = "DESC"
                                }
                                else -> {
                                    orderSeq = "ASC"
                                }
                            }
                        }
                        3 -> {
                            orderColumn = "need_bean_qty"
                            when (rise) {
                                1 -> {
                                    orderSeq = "DESC"
                                }
                                else -> {
                                    orderSeq = "ASC"
                                }
                            }
                        }
                    }
                    requestData(true)
                }
                // Type 4 opens the toolbar as the 279.5dp filter panel and sets isBeansScreen, so
                // the next settingTootabr call closes it.
                4 -> {
                    //遍历修改筛选font & icon颜色
                    screenViewSetting(type,rise)


                    isBeansScreen = true

                    val Height = UserInfoUtil.dip2px(this@BeansShoppingMallActivity,279.5F)
                    val lp: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,Height)
                    lp.topMargin = 0
                    toolbar.layoutParams = lp
                    toolbar.visibility = View.VISIBLE
                }
            }

        }
    }


}
