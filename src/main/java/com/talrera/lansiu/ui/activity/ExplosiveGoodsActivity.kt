/*
 * Shows a paged list of limited-time goods for the activity id passed in the intent, with a banner
 * header and a countdown. onCreate builds the views, sends the first page request through
 * MainViewModel and then attaches the observers in model(). Each response adds its records to
 * mData, updates the empty view and adapter, and passes through setTimeExpolde, which marks items
 * buyable by status and starts the countdown. The flags mIsRefresh and isLoadMore record which
 * request is pending, so the response and error observers close the matching indicator. Tapping a
 * buyable item opens its detail route; a non-buyable one requests a subscription, whose success
 * reloads page one.
 */
package com.talrera.lansiu.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.ExplosiveGoodsAdapter
import com.talrera.lansiu.adapter.decoration.LeiFenExplosiveGoodsItemDecoration
import com.talrera.lansiu.bean.common.ExplosiveGoodsBean
import com.talrera.lansiu.utils.CommonUtils
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.FlutterRouteUtils
import com.talrera.lansiu.utils.OnClickUtils
import com.talrera.lansiu.utils.StatusBarCompat
import com.talrera.lansiu.utils.UserInfoUtil
import com.talrera.lansiu.view.ImgBigShowDialog
import com.talrera.lansiu.view.ListCountDownView
import com.talrera.lansiu.view.indicator.CustomNumIndicator
import com.talrera.lansiu.vm.MainViewModel
import com.talrera.lansiu.utils.GlideEngine
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vc.wd.common.constans.MyPublicInterface
import com.vc.wd.common.core.SimpleActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_explosive_goods.*

/**
 * 爆款商品列表
 */
class ExplosiveGoodsActivity : SimpleActivity(), BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    // Created directly in onCreate; the observers in model() dereference it with !!, so model()
    // must run after this assignment.
    private var viewModel: MainViewModel? = null
    private var ll_centerWidth = 0
    private var ll_centerHeight = 0
    private val mData: MutableList<ExplosiveGoodsBean.PageBean.RecordsBean> = ArrayList()
    private var adapter: ExplosiveGoodsAdapter? = null
    private val mBannerData: MutableList<String> = ArrayList()
    // One-based page index: refresh(true) resets it to 1, refresh(false) raises it before the
    // request, and a failed load-more lowers it again.
    private var pageNum = 1
    private var pageSize = 10
    private var headerView: View? = null
    private var textColorBlack: ColorStateList? = null
    private var textColorD3C792: ColorStateList? = null
    private var textColor000000: ColorStateList? = null
    private val linearLayoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }
    // Looked up inside the banner header by setHeaderView; it stays null until then, hence the
    // safe calls.
    private var mCountDownView: ListCountDownView? = null
    // Set by refresh() and cleared by the next response or error, which then closes the
    // pull-to-refresh header as a success or a failure.
    private var mIsRefresh = false
    // Set only by onLoadMore; the observers clear it and close the load-more footer.
    private var isLoadMore = false
    // Set again by every refresh() call, so every response, including later pages, passes once
    // through setTimeExpolde.
    var isActivity = true

    // Back-arrow handler; it goes through backFinish so the caller receives RESULT_OK.
    var onClickUtils: OnClickUtils = object : OnClickUtils() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.mLeftBack -> {
                    backFinish()
                }
            }
        }
    }
    // The first request is sent before model() attaches the observers.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_explosive_goods)
        viewModel = MainViewModel()
        initView()
        showLoading(true)
        refresh(true)
        model()
    }

    // With isRefresh true, mData is cleared and the page reset to 1 before the call; otherwise the
    // next page is requested and its records are appended. The activity id is read from the intent
    // again on each call, and it is null if the extra is absent.
    @SuppressLint("NewApi")
    fun refresh(isRefresh: Boolean) {
        isActivity = true
        mIsRefresh = isRefresh
        if (isRefresh) {
            mData.clear()
            pageNum = 1
        } else {
            pageNum++
        }
        val goodsActivityId = intent.getStringExtra("goodsActivityId")
        viewModel?.leiFenList(goodsActivityId, pageNum, pageSize)
    }

    @SuppressLint("NewApi")
    fun model() {
        // Goods response: this closes whatever indicator the pending request opened, then merges
        // the data, redraws the list, runs the countdown setup and rebuilds the banner on page
        // one.
        viewModel!!.mExplosiveGoodsBean.observe(this) {
            hideLoading()
            if (mIsRefresh) {
                mIsRefresh = false
                refreshLayout.finishRefresh()
            }
            if (isLoadMore) {
                isLoadMore = false
                refreshLayout.finishLoadMore()
            }
            // A null page or empty records leaves mData as it was, so an empty later page adds
            // nothing.
            if (it != null && it.page != null) {
                if (it.page.records != null && it.page.records.size > 0) {
                    mData.addAll(it.page.records)
                }
            }

            if (mData.size > 0) {
                mLlEmpty.visibility = View.INVISIBLE
            } else if (mData.size == 0) {
                mLlEmpty.visibility = View.VISIBLE
            }
            adapter?.replaceData(mData)
            if (isActivity) {
                isActivity = false
//                无论怎么刷新，都会重置状态
                setTimeExpolde(it!!)
            }

            // The banner is rebuilt only for page-one responses. A missing advert is replaced by a
            // placeholder bean, so the banner still gets exactly one entry.
            if (pageNum == 1) {
                mBannerData.clear()
                if (it!!.advert == null) {
                    val bean = ExplosiveGoodsBean.AdvertBean()
                    bean.image = ""
                    it.advert = bean
                }
                val image = it.advert.image
                mBannerData.add(image)
                setBanner(mBannerData)
            }
        }
        // A failed refresh pushes the already cleared mData to the adapter, so the list shows
        // empty. A failed load-more undoes the pageNum increment, so the next attempt asks for the
        // same page.
        viewModel!!.mApiException.observe(this) {
            hideLoading()
            if (mIsRefresh) {
                mIsRefresh = false
                refreshLayout.finishRefresh(false)
                adapter?.replaceData(mData)
            }
            if (isLoadMore) {
                isLoadMore = false
                pageNum--
                refreshLayout.finishLoadMore(false)
            }
            if (mData.size == 0) {
                mLlEmpty.visibility = View.VISIBLE
            }
        }
        // A successful subscription reloads from page one, which also refreshes each item's
        // status.
        viewModel!!.mSubscription.observe(this) {
//            订阅成功
            refresh(true)
        }
        // Code 10004 with a non-empty stored memId logs out through the AppJoint-provided
        // MyPublicInterface service. Messages are shown as toasts except for code 10075 and for
        // texts containing "Exception".
        viewModel!!.mError.observe(this, Observer {
            hideLoading()
            if (it!!.code == "10004") {
                if (SPUtils.getInstance().getString("memId") != "") {
                    val service =
                        AppJoint.service(MyPublicInterface::class.java)
                    service.logOut(this)
                }
            }
            if (!it.code.equals("10075")) {
                val displayMessage = it.displayMessage
                if (!displayMessage.contains("Exception")) {
                    CommonUtils.ToastUtils(it.displayMessage)
                }
            }
        })
    }

    // This must run before any response arrives, since the observers use refreshLayout, the
    // adapter and the header. The top spacer is sized to the status bar height to sit under the
    // translucent bar.
    fun initView() {
        mTvTitle.text = "限时抢购"
        StatusBarCompat.clearOffsetView(this, toorBar)
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setStatusBarDarkFont(this, true)
        val layoutParams = mViewTopLine.layoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        mViewTopLine.layoutParams = layoutParams

        textColorBlack =
            DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorD3C792 =
            DrawableAllUtils.getInstance().getColorStateList(R.color.color_D3C792)
        textColor000000 =
            DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000)

        refreshLayout.setOnRefreshLoadMoreListener(this)
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))

        // The header is inflated and configured before it is added, so mCountDownView exists
        // before any response reaches setTimeExpolde.
        adapter = ExplosiveGoodsAdapter(R.layout.item_explosive_goods)
        mRecyclerView.adapter = adapter
        adapter!!.addOnClick(this, mCallck)
        adapter?.onItemClickListener = this
        headerView = View.inflate(this, R.layout.header_explosive_goods_banner_activity, null)
        setHeaderView(headerView)
        adapter?.addHeaderView(headerView)

        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.addItemDecoration(

            LeiFenExplosiveGoodsItemDecoration()
        )
        mRecyclerView.itemAnimator = DefaultItemAnimator()
    }

    // Banner width comes from getSizeWidth with factor 1.0. Its height is screen width × 225/375;
    // for example, a width of 1080 gives 648 before UserInfoUtil.showDp converts it.
    private fun setHeaderView(headerView: View?) {
        val mBannerView = CommonUtils.getView<Banner<*, *>>(headerView)
        val lp = mBannerView.layoutParams
        val w = UserInfoUtil.getSizeWidth(this, 1.0)
        lp.height = UserInfoUtil.showDp(
            UserInfoUtil.getScreenWidth() * 225.0 / 375
        )
        lp.width = w
        mBannerView.layoutParams = lp
        mLeftBack.setOnClickListener(onClickUtils)
        mCountDownView = headerView?.findViewById(R.id.mCountDownView)
    }

    // Called for each page-one response with the shared mBannerData list. The click listener opens
    // the full-size dialog on that same list at the tapped position.
    fun setBanner(data: List<String>) {
        val mBannerView = CommonUtils.getView<Banner<*, *>>(headerView)
        mBannerView.addBannerLifecycleObserver(this)
            .setIndicator(CustomNumIndicator(this))
            // 指示器居中
            .setIndicatorGravity(1)
            .setAdapter(object : BannerImageAdapter<String>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // When the URL or the holder is null, no image is loaded.
                    if (data != null) {
                        if (holder != null) {
                            GlideEngine.createGlideEngine()
                                .loadImage(this@ExplosiveGoodsActivity, data, holder.imageView)
                        }
                    }
                }
            }).setOnBannerListener { data1: Any?, position: Int ->
                val dialog =
                    ImgBigShowDialog(
                        this,
                        data,
                        position
                    )
                dialog.show()
            }
    }

    // Button callback from the adapter: a buyable item opens the detail route, while any other
    // item goes through login() and a subscription request.
    private val mCallck: ExplosiveGoodsAdapter.Callck = object : ExplosiveGoodsAdapter.Callck {
        @SuppressLint("CheckResult")
        override fun onActiivtyClick(
            position: Int,
            item: ExplosiveGoodsBean.PageBean.RecordsBean?
        ) {
            if (item!!.isBuy) {
                // Navigation errors are only printed, so a failed route leaves the screen
                // unchanged.
                try {
                    FlutterRouteUtils.setGoodsDetailRoutes(
                        "goodsDetailPage",
                        2,
                        item.goodsId,
                        item.marketingGoodsId,
                        false,
                        -1
                    );
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else{
                login()
                viewModel!!.subscription(item.marketingGoodsId)
            }
        }
    }

    // Request code 10086 with RESULT_OK reloads from page one, which also restarts the countdown
    // through isActivity.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 10086) {
            refresh(true)
        }
    }


    // Opens detail for the tapped row using mData at the adapter position; errors are printed and
    // the tap is dropped.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        try {

            FlutterRouteUtils.setGoodsDetailRoutes(
                "goodsDetailPage",
                5,
                mData[position].goodsId,
                mData[position].marketingGoodsId,
                false,
                -1
            );
        } catch (e: Exception) {
            try {
                e.printStackTrace()

            } catch (e: Exception) {
                e.message
            }

        }
    }

    // An empty stored memId opens LoginActivity for result and shows a prompt.
    private fun login() {
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
            startActivityForResult(Intent(this, LoginActivity::class.java), 3)
            CommonUtils.ToastUtils("请先登录！")
            return
        }
    }

    // Cancels any running countdown, derives isBuy for every loaded item, then starts a new
    // countdown when either time is positive.
    fun setTimeExpolde(data: ExplosiveGoodsBean) {
        mCountDownView?.cancel()
        for (i in mData.indices) {
            val item = mData[i]
            // Statuses 0 and 1 are not buyable and any other value is buyable; for example, [0, 1,
            // 2] gives [false, false, true].
            if (item.status == 0) {
                item.isBuy = false
            } else if (item.status == 1) {
                item.isBuy = false
            } else {
                item.isBuy = true
            }
        }
        // Null times are stored back as 0 so the comparisons and setAllTime below receive non-null
        // values.
        if (data.preheatTime == null) {
            data.preheatTime = 0L
        }
        if (data.activityTime == null) {
            data.activityTime = 0L
        }
        // A positive time hides the empty view even when mData is empty.
        if (data.preheatTime > 0 || data.activityTime > 0) {
            mLlEmpty.visibility = View.INVISIBLE
            mCountDownView?.cancel()
            mCountDownView?.setAllTime(data.preheatTime!!, data.activityTime)
            mCountDownView?.setmOnActivity(object : ListCountDownView.OnActivity {
                // When the activity phase begins, every loaded item becomes buyable.
                override fun onActivityTime(preheatTime: Long) {
                    var temp = 0
                    for (i in mData) {
                        if (i.isBuy == true) {
                            temp++
                        }
                    }
                    for (i in mData) {
                        i.isBuy = true
                    }
                    // For example, with 10 items of which 3 were buyable, temp is 3, so the list
                    // redraws; if all 10 were already buyable, nothing is redrawn.
                    if (temp != mData.size) {
                        adapter?.replaceData(mData)
                    }
                }

                // refresh(true) reloads the list from page 1. Because refresh()
                // also sets isActivity, the response re-arms the countdown.
                override fun onActivityOver() {
                    mCountDownView?.cancel()
                    refresh(true)
                }
            })
        } else if (mData.size == 0) {
            mLlEmpty.visibility = View.VISIBLE
        }
        adapter?.replaceData(mData)
    }

    // Cancels the countdown so it stops firing callbacks on this destroyed activity.
    override fun onDestroy() {
        super.onDestroy()
        mCountDownView?.cancel()
    }

    companion object {
        const val TAG = "限时抢购"
    }

    override fun onBackPressed() {
        backFinish()
    }

    // The flag is set before refresh(false) so the response knows to close the footer.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        refresh(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isActivity = true
        refresh(true)
    }

    // Both the back arrow and the system back key end here, so the caller always receives
    // RESULT_OK.
    private fun backFinish() {
        setResult(RESULT_OK)
        finish()
    }
}
