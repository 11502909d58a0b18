/*
 * Shows a paged list of promoted goods with a preheat/activity countdown, an image banner and two
 * refresh controls. The presenter is attached in initView, start() shows the loading state and
 * asks for page 1, and results come back through the LeiFenGoodsContract.View callbacks. Those
 * callbacks fill mData, which backs the adapter, and feed the countdown whose callbacks either
 * refetch page 1 or mark every item buyable. The flags isRefresh, loadingMore, isTopRefresh and
 * isBanner record which request is in flight, so success and error callbacks know which spinner to
 * stop and whether to undo a page step.
 */
package com.talrera.lansiu.ui.activity.store

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hazz.kotlinmvp.net.exception.ErrorStatus
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.decoration.LeiFenExplosiveGoodsItemDecoration
import com.talrera.lansiu.base.https.kthttp.adapter.home.ExplosiveGoodsAdapter
import com.talrera.lansiu.base.https.kthttp.base.BaseActivity
import com.talrera.lansiu.base.https.kthttp.contract.LeiFenGoodsContract
import com.talrera.lansiu.base.https.kthttp.model.LeifenGoodsListBean
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean
import com.talrera.lansiu.base.https.kthttp.presenter.LeiFenGoodsPresneter
import com.talrera.lansiu.base.https.kthttp.utils.DisplayManager
import com.talrera.lansiu.base.https.kthttp.utils.showToast
import com.talrera.lansiu.model.basemodel.BodyListBean
import com.talrera.lansiu.model.ktbean.DataBean
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity
import com.talrera.lansiu.utils.SharePreferenceUtil
import com.talrera.lansiu.utils.SingleImageLoader
import com.talrera.lansiu.utils.TvDrawableUtils
import com.talrera.lansiu.utils.Utils
import com.talrera.lansiu.view.common.CountDownView
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.android.synthetic.main.activity_explosive_goods.*

class ExplosiveGoodsActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
    OnRefreshLoadMoreListener, LeiFenGoodsContract.View {

    // Built in initView; every later update hands it the whole mData list through replaceData
    // rather than single-item changes.
    private var mExplosiveGoodsAdapter: ExplosiveGoodsAdapter? = null

    // Set true by a page-1 request in requestData; cleared by setExpolde when rows arrive;
    // showError reads it to end the SmartRefresh refresh as failed, and showLoading skips the
    // status spinner while it is true.
    private var isRefresh = false

    private var textColorBlack: ColorStateList? = null
    private var textColorD3C792: ColorStateList? = null
    private var textColor000000: ColorStateList? = null
    // True only while a swipe on sr_refresh is in progress; showError and setLeiFenGoodsBanner
    // clear it when they stop that spinner.
    var isTopRefresh = false
    // Natural height of ll_top, measured in initView and passed to emptyData with the empty-state
    // icon.
    private var topHeight = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayManager.init(this)
    }


    override fun initView() {
        if (isDarkMode()) {
            setPureColorActionBar(false)

        } else {
            setPureColorActionBar(true)
        }
        // Attached before start() issues the first request; onDestroy detaches it.
        mPersenter.attachView(this)
        mRefreshLayout.setEnableHeaderTranslationContent(true)
        mRefreshLayout.setOnRefreshLoadMoreListener(this)
        // The SmartRefresh header pull is switched off here, so top refreshes come from sr_refresh
        // and mRefreshLayout serves mainly load-more.
        mRefreshLayout.setEnableRefresh(false)
        textColorBlack = TvDrawableUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorD3C792 = TvDrawableUtils.getInstance().getColorStateList(R.color.color_D3C792)
        textColor000000 = TvDrawableUtils.getInstance().getColorStateList(R.color.color_00000000)
        sr_refresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent)
        sr_refresh.setProgressBackgroundColorSchemeResource(R.color.white)
        sr_refresh.setSize(SwipeRefreshLayout.DEFAULT)
        // The spinner moves from offset 0 toward 400 px, settles at 200 px, and a 300 px drag
        // fires onRefresh().
        sr_refresh.setProgressViewOffset(false, 0, 400)
        sr_refresh.setProgressViewEndTarget(false, 200)
        sr_refresh.setDistanceToTriggerSync(300)
        sr_refresh.setOnRefreshListener(this)
        //初始化多种状态切换的view
        mLayoutStatusView = multipleStatusView

        mExplosiveGoodsAdapter = ExplosiveGoodsAdapter(R.layout.item_explosive_goods)
        mRecyclerView.adapter = mExplosiveGoodsAdapter
        // mCallck is a property initialised during construction, so it already exists when
        // initView runs.
        mExplosiveGoodsAdapter!!.addOnClick(this, mCallck)
        mExplosiveGoodsAdapter?.onItemClickListener = this
        iv_back.setOnClickListener(this)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.addItemDecoration(LeiFenExplosiveGoodsItemDecoration())
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        // A zero-size UNSPECIFIED spec lets each view report its natural size before layout, which
        // is how topHeight is read from ll_top below.
        ll_centerWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)//做这句话之前注意是否有这两个控件。
        ll_centerHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ll_center.measure(ll_centerWidth, ll_centerHeight)

        ll_top.measure(ll_centerWidth, ll_centerHeight)
        topHeight = ll_top.measuredHeight
        val layoutParams = mBanner.layoutParams
        val width = Utils.getWidth(this)
        // Banner height is derived from the screen width with the 0.6 factor through
        // Utils.getBlHeight.
        layoutParams?.height = Utils.getBlHeight(width, 0.6)
        mBanner.layoutParams = layoutParams
        mBanner.measure(ll_centerWidth, ll_centerHeight)


    }

    private var memId: String? = null
    override fun initData() {
        // Stored member id, or "" when none is saved; every goods request and subscription sends
        // it.
        memId = SharePreferenceUtil.getPrefString("memberId", "")

    }

    var activitys = false
    private var ll_centerWidth: Int = 0
    private var ll_centerHeight: Int = 0
    // Created on first access, which is the attachView call in initView.
    private val mPersenter: LeiFenGoodsPresneter by lazy {
        LeiFenGoodsPresneter()
    }

    override fun start() {
        showLoading()
        mCountDownView.setOnClickListener {
        }
        requestData(false)
    }

    private var countDownTimer: CountDownTimer? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10086 is the request code onItemClick uses; on RESULT_OK the member id is read again and
        // page 1 is fetched.
        if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
            memId = SharePreferenceUtil.getPrefString("memberId", "")
            requestData(false)
        }
    }

    fun function() {
        val mutableList = mutableListOf(1, 2)
        mutableList.add(1)
        mutableList.remove(1)
    }

    var isFinish = true
    // Load-more bumps pageNum before asking, and showError steps it back on failure; a refresh
    // resets to page 1. Example: on page 1, a load-more asks for page 2, and if that fails pageNum
    // returns to 1, so the next load-more asks for page 2 again.
    fun requestData(isLoadMore: Boolean) {
        if (isLoadMore) {
            loadingMore = true
            pageNum++
            mPersenter.getLoadMoreLeiFenGoods(memId!!, pageNum, pageSize)
        } else {
            isRefresh = true
            pageNum = 1
            mPersenter.getLeiFenGoods(memId!!, pageNum, pageSize)
        }
    }

    private var pageNum = 1
    // Number of rows requested per page.
    private var pageSize = 5


    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * 点击接口
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        //点击Adapter条目时进入商品详情

        val intent = Intent(this, ProductDetailActivity::class.java)
        // position indexes mData directly, which works because every adapter update is
        // replaceData(mData).
        intent.putExtra("goodsId", mData[position].goodId)
        intent.putExtra("activityId", mData[position].marketingGoodsId)
        startActivityForResult(intent, 10086)
    }

    // Rows shown in the list: replaced by a page-1 result, extended by load-more, emptied when no
    // activity runs.
    private var mData :MutableList<LeifenGoodsListBean.DataBean.PageBean.RecordsBean> = ArrayList()


    // Cancels the countdown, shows the no-network page or a toast, then unwinds whichever of the
    // three loading states is active.
    override fun showError(msg: String, errorCode: Int) {
        mCountDownView.cancel()
        hideLoading()
        mLayoutStatusView!!.showContent()
        if (errorCode == ErrorStatus.NETWORK_ERROR)
            mLayoutStatusView?.showNoNetwork()
        else
            showToast(this, msg)

        if (isRefresh) {
            mRefreshLayout.finishRefresh(false)
        }
        if (isTopRefresh) {
            sr_refresh.isRefreshing = false
            isTopRefresh = false
        }
        if (loadingMore) {
            loadingMore = false
            // Undoes the increment made in requestData so the failed page is requested again.
            pageNum--
            mRefreshLayout.finishLoadMore(false)
        }
    }

    private var loadingMore = false

    // Handles a page-1 result. Blank times are normalised to "0" first, so null or empty values
    // reach the string comparisons below.
    override fun setExpolde(
        data: List<LeifenGoodsListBean.DataBean.PageBean.RecordsBean>,
        dataBean: LeifenGoodsListBean.DataBean
    ) {
        mRefreshLayout.finishRefresh()
        hideLoading()
        mLayoutStatusView!!.showContent()
        Logger.d(data)
        // No rows: the empty view with the no-activity icon is shown and mData is left as it was.
        if (data.size == 0) {
            emptyData(R.mipmap.icon_beans_no_activity, View.INVISIBLE, topHeight)
                .setOnClickListener(this@ExplosiveGoodsActivity)

        } else {
            if (isRefresh) {
                isRefresh = false
                mRefreshLayout.finishRefresh()
            }
            mData.clear()
            mData.addAll(data)
            if (TextUtils.isEmpty(dataBean.preheatTime)) {
                dataBean.preheatTime = "0"
            }
            if (TextUtils.isEmpty(dataBean.activityTime)) {
                dataBean.activityTime = "0"
            }
            val size = mData.size
            // Rows are buyable only when preheat is over ("0") and an activity time remains.
            // Example: preheat "0", activity "3600" sets every isBuy to true; preheat "120" sets
            // them all to false.
            if (dataBean.preheatTime.equals("0") && !dataBean.activityTime.equals("0")) {
                for (i in 0 until size) {
                    mData[i].isBuy = true
                }
            } else {
                for (i in 0 until size) {
                    mData[i].isBuy = false
                }
            }

            mExplosiveGoodsAdapter!!.replaceData(mData)
            // Also cleared here in case a load-more was pending when page 1 arrived.
            loadingMore = false
        }

    }

    // No goods at all: stops every spinner and the countdown, shows the empty view and keeps the
    // no-activity panel hidden.
    override fun showNOData() {
        hideLoading()
        mCountDownView.cancel()
        sr_refresh.isRefreshing = false
        mRefreshLayout.finishRefresh()
        mLayoutStatusView!!.showContent()

        emptyData(R.mipmap.icon_beans_no_activity, View.INVISIBLE, topHeight)
        llNoActivity.visibility = View.INVISIBLE
    }

    // Lets the banner be fetched once per SmartRefresh header refresh; onRefresh(RefreshLayout)
    // sets it back to true.
    var isBanner = true
    // Drives the countdown from the two time strings, each treated as "0" when blank.
    override fun setTimeExpolde(data: LeifenGoodsListBean.DataBean) {
        mCountDownView.cancel()
        sr_refresh.isRefreshing = false
        mLayoutStatusView!!.showContent()

        if (TextUtils.isEmpty(data.preheatTime)) {
            data.preheatTime = "0"

        }
        if (TextUtils.isEmpty(data.activityTime)) {
            data.activityTime = "0"
        }
        // Either time non-zero means a preheat or an activity is running; a non-numeric value
        // would make toLong throw below.
        if (!data.preheatTime.equals("0") || !data.activityTime.equals("0")) {
            llNoActivity.visibility = View.INVISIBLE
            if (isBanner) {
                mPersenter.getLeiFenGoodsBanner(5)
                isBanner = false
            }
            mCountDownView.setAllTime(data.preheatTime.toLong(), data.activityTime.toLong())
            mCountDownView.setmOnActivity(object : CountDownView.OnActivity {
                // When the activity ends, the list is reloaded from page 1.
                override fun onActivityOver() {
                    mCountDownView.cancel()
                    requestData(false)
                }

                // Marks every row buyable and redraws only if some row was not. Example: 5 rows
                // with 3 buyable gives index 3, which differs from 5, so the list redraws; with
                // all 5 buyable the redraw is skipped.
                override fun onActivityTime(preheatTime: Long) {
                    var index = 0
                    for (record in mData) {
                        if (record.isBuy) {
                            index++
                        }

                    }
                    for (recordsBean in mData) {
                        recordsBean.isBuy = true
                    }
                    if (index != mData.size) {
                        mExplosiveGoodsAdapter?.replaceData(mData)
                    }

                }
            })
        } else {
            // Reached only when both times are "0": the list is emptied and the no-activity panel
            // shown.
            if (data.activityTime.equals("0")) {
                mData.clear()
                mExplosiveGoodsAdapter?.replaceData(mData)
                llNoActivity.visibility = View.VISIBLE
            } else {
                llNoActivity.visibility = View.INVISIBLE
            }

        }

    }

    // Appends the next page and re-renders the whole list; mRefreshLayout's load-more is ended
    // first.
    override fun setLoadMoreExpolde(data: List<LeifenGoodsListBean.DataBean.PageBean.RecordsBean>) {
        mRefreshLayout.finishLoadMore()
        loadingMore = false
        mLayoutStatusView!!.showContent()
        mData.addAll(data)
        mExplosiveGoodsAdapter!!.replaceData(mData)
    }

    // Only the first entry's files are used; each file URL becomes one banner image. An empty list
    // or null files leaves the banner unchanged.
    override fun setLeiFenGoodsBanner(data: List<BodyListBean.DataBean>) {
        if (isTopRefresh) {
            sr_refresh.isRefreshing = false
            isTopRefresh = false
        }
        mLayoutStatusView!!.showContent()
        if (data.isNotEmpty() && data[0].files != null) {

            val dataBeans: MutableList<DataBean> = ArrayList()
            for (file in data[0].files) {
                dataBeans.add(DataBean(file.url))
            }
            // The lifecycle observer ties the banner to this activity's lifecycle.
            mBanner.addBannerLifecycleObserver(this).setIndicator(RectangleIndicator(this))
                .setIndicatorGravity(1)
                .setAdapter(object : BannerImageAdapter<DataBean>(dataBeans) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: DataBean?,
                        position: Int,
                        size: Int
                    ) {
                        // Binding is skipped when either the item or the holder is null.
                        data?.let {
                            holder?.apply {
                                SingleImageLoader.displaymage(
                                    false,
                                    it.imageUrl,
                                    imageView
                                )
                            }
                        }
                    }

                })

        }


    }

    // A subscription result only restores the content view; the list is not refreshed.
    override fun setSubscription(data: String) {
        mLayoutStatusView!!.showContent()

    }

    // start() calls this before requestData sets isRefresh, so the first load shows the
    // status-view spinner.
    override fun showLoading() {
        if (!isRefresh) {
            isRefresh = false
            mLayoutStatusView?.showLoading()
        }

    }

    override fun dismissLoading() {
        mRefreshLayout.finishRefresh()
    }

    // The countdown is cancelled along with detaching the presenter.
    override fun onDestroy() {
        super.onDestroy()
        mPersenter.detachView()
        mCountDownView.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    // Used by both the back icon and the system back key.
    private fun backFinish() {
        super.onBackPressed()
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        backFinish()
    }

    // Only iv_back is handled; clicks from any other view registered here do nothing.
    override fun onClick(v: View?) {
        when (v) {
            iv_back -> {
                backFinish()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_explosive_goods
    }

    // Item button handler, which does nothing unless isLogin() is true. A buyable row opens the
    // detail screen without a request code, so returning does not reload the list. Otherwise it
    // sends a subscription with the member id and the row's marketingGoodsId.
    private val mCallck: ExplosiveGoodsAdapter.Callck = object : ExplosiveGoodsAdapter.Callck {
        override fun onActiivtyClick(position: Int, item: LeifenGoodsListBean.DataBean.PageBean.RecordsBean?) {
            if (!isLogin()) return
            if (item!!.isBuy) {
                val intent = Intent(this@ExplosiveGoodsActivity, ProductDetailActivity::class.java)
                intent.putExtra("goodsId", item.goodId)
                intent.putExtra("activityId",item.marketingGoodsId)
                startActivity(intent)
            } else {
                val subscriptionBean = SubscriptionBean()
                subscriptionBean.memId = memId
                subscriptionBean.marketingGoodsId = item.marketingGoodsId
                mPersenter.getLeiFenGoodsSubscription(subscriptionBean)
            }

        }

    }

    // SmartRefresh load-more asks for the next page.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        requestData(true)
    }

    // SmartRefresh header refresh: re-enables the one-time banner fetch, hides the no-activity
    // panel and reloads page 1.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isBanner = true
        llNoActivity.visibility = View.INVISIBLE
        isFinish = true
        requestData(false)
    }

    // Swipe on sr_refresh: isTopRefresh lets the error or banner callback stop this spinner.
    override fun onRefresh() {
        isTopRefresh = true
        activitys = false
        requestData(false)
    }

    companion object {
        const val TAG = "雷锋爆品"
    }
}
