/*
 * Shows the detail screen for one goods item priced in beans (needBeanQty). It reads "goodsId"
 * from the launching intent, asks BeansDetailsViewModel for the details, and fills the texts,
 * image banner, recommendation list and HTML detail web view when that LiveData emits. onCreate
 * runs initView before initModel, so the views, adapter and web view exist before any observer can
 * deliver data. Scrolling fades the top bar from transparent to white and recolors its titles
 * through setColor. The exchange button sends an order through the same view model, and the
 * lifecycle and key handlers forward to the shared web view returned by WebViewUtil.agentWeb().
 */
package com.talrera.lansiu.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.BeansDetailAdapter
import com.talrera.lansiu.adapter.decoration.KtItemDecoration
import com.talrera.lansiu.bean.common.BeansDetailsBean
import com.talrera.lansiu.bean.common.OrderBean
import com.talrera.lansiu.utils.CommonUtils
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.FlutterRouteUtils
import com.talrera.lansiu.utils.OnClickUtils
import com.talrera.lansiu.utils.StatusBarCompat
import com.talrera.lansiu.utils.StatusBarUtil
import com.talrera.lansiu.utils.UserInfoUtil
import com.talrera.lansiu.utils.WebViewImgClickUtil
import com.talrera.lansiu.utils.WebViewUtil
import com.talrera.lansiu.utils.GlideEngine
import com.talrera.lansiu.view.ChangeTheTimeDialog
import com.talrera.lansiu.view.ImgBigShowDialog
import com.talrera.lansiu.view.indicator.CustomNumIndicator
import com.talrera.lansiu.vm.BeansDetailsViewModel
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.vc.wd.common.constans.MyPublicInterface
import com.vc.wd.common.core.SimpleActivity
import com.vc.wd.common.core.exception.ApiException
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import io.github.prototypez.appjoint.AppJoint

/**
 * 蓝丝羽商城详情
 */
class BeansDetailsActivity : SimpleActivity(), BaseQuickAdapter.OnItemClickListener {
    /**
     * Built again in every setData call from the latest user description, so it stays null until
     * the first details arrive and the ?.show() calls do nothing before then.
     */
    private var dialog: ChangeTheTimeDialog? = null
    /**
     * Horizontal manager for the recommendation RecyclerView, created on first access in initView.
     */
    private val linearLayoutManager: WrapContentLinearLayoutManager by lazy {
        WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    private var viewModel: BeansDetailsViewModel? = null
    private var mBeansDetailAdapter: BeansDetailAdapter? = null

    /**
     * Goods currently shown: taken from the intent, replaced when a recommendation is tapped, and
     * sent as goodsId when ordering.
     */
    private var mGoodsId: String? = null;
    /**
     * Gates the description dialog in both the click handler and the 11016 error branch; empty
     * means no dialog.
     */
    private var mUserDescription: String? = null;

    /**
     * Holds a MeasureSpec, not a pixel width: makeMeasureSpec(0, UNSPECIFIED), reused as both
     * width and height spec in initView's measure calls.
     */
    private var ll_centerWidth = 0

    //布局的高度
    private var ll_centerHeight = 0
    /**
     * Loaded in initView before setColor(0, 0), because setColor types 0 and 2 read these lists.
     */
    private var textColorBlack: ColorStateList? = null
    private var textColorD3C792: ColorStateList? = null
    private var textColor000000: ColorStateList? = null
    /**
     * Title height plus status bar height, computed once in initView.
     */
    private var topHeight = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_beans_details)
        initView()
        initModel()
    }


    fun initModel() {
        viewModel = BeansDetailsViewModel()
        model()
    }

    /**
     * Returns before any request or observer when the extra is missing or empty, leaving the
     * screen unfilled. Observers registered after the request still get the result, since LiveData
     * delivers its latest value once the activity becomes active.
     */
    fun model() {
        val goodsId = intent.getStringExtra("goodsId")
        if (StringUtils.isEmpty(goodsId)) return
        mGoodsId = goodsId;
        viewModel?.beansDetails(goodsId)

        //详情
        viewModel?.mBeansDetailsBean?.observe(this) { it ->
            setData(it)
        }

        //创建订单成功返回
        viewModel?.mConfirmOrderBean?.observe(this) {
            // The confirmed order bean is stored as JSON under "order" in SPUtils before
            // OrderActivity starts with isBeanOrder = true.
            CommonUtils.ToastUtils("订单确认成功")
            val orderJson = Gson().toJson(it)
            SPUtils.getInstance().put("order", orderJson)
            val intent = Intent(this, OrderActivity::class.java)
            intent.putExtra("isBeanOrder", true)
            startActivity(intent)
        }
        // Hides the loading state first for every error; the !! on the next line throws if a null
        // exception is posted.
        viewModel!!.mError.observe(this, object : Observer<ApiException> {
            override fun onChanged(apiException: ApiException?) {
                hideLoading()
                // Code 10004 triggers the shared logout service only when a non-empty memId is
                // stored.
                if (apiException!!.code == "10004") {
                    if (SPUtils.getInstance().getString("memId") != "") {
                        AppJoint.service(MyPublicInterface::class.java)
                            .logOut(this@BeansDetailsActivity)
                    }
                }
                // No toast for codes 10075 and 11016, nor for messages containing "Exception";
                // e.g. "java.net.SocketTimeoutException" shows nothing.
                if (apiException.code != "10075" && apiException.code != "11016") {
                    val displayMessage = apiException.displayMessage
                    if (!displayMessage.contains("Exception")) {
                        CommonUtils.ToastUtils(apiException.displayMessage)
                    }
                }
                // For 11016 the description dialog is shown instead, and only once a description
                // has been loaded.
                if (apiException.code == "11016") {
                    if (StringUtils.isEmpty(mUserDescription)) return
                    dialog?.show()

                }
            }

        })

    }

    /**
     * Refreshes the whole screen; also runs again after a recommendation tap, because that request
     * reports through the same LiveData.
     */
    fun setData(it: BeansDetailsBean?) {
        mUserDescription = it?.userDescription;
        dialog = ChangeTheTimeDialog(this, UserInfoUtil.setReplaceAll(mUserDescription))
        //商品名字
        findViewById<TextView>(R.id.mTvName).text = it?.goodsName;
        //商品介绍
        findViewById<TextView>(R.id.mTvContent).text = it?.sellingPoint

        // Display is capped: saleQty 12000 shows "已兑换：9999+", 9999 shows "已兑换：9999". A null
        // saleQty leaves the previous text.
        if (it?.saleQty != null) {
            if (it.saleQty!! > 9999) {
                findViewById<TextView>(R.id.mTvSaleNum).text = "已兑换：9999+"
            } else {
                findViewById<TextView>(R.id.mTvSaleNum).text = "已兑换：${it.saleQty}"
            }
        }


        //蓝羽数量
        if (it?.needBeanQty != null) {
            findViewById<TextView>(R.id.mTvBeans).text = it.needBeanQty.toString()
        }
        //原价
        if (it?.retailPrice != null) {
            // The price text gets the yuan sign; initView already gave this view a strike-through.
            findViewById<TextView>(R.id.mTvNoPrice).text = "￥${it.retailPrice}"

        }
        // From here the bean is dereferenced with !!; the banner is rebuilt only when the image
        // list is non-null.
        it!!.goodsImageUrlList?.let {
            setBannerData(it)
        }

        // Runs before the goodsDetail check so recommendations update even when the detail HTML is
        // empty.
        setAdapter(it)
        // An empty goodsDetail returns before loadData and the button styling, so the exchange
        // button keeps its earlier background.
        if (StringUtils.isEmpty(it.goodsDetail)) return

        loadData(it.goodsDetail)
        // isActive 0 gives a grey background and 1 a yellow one; any other value leaves the
        // background unchanged.
        if (it.isActive == 0) {
            findViewById<Button>(R.id.mTvCreateBeanOrder).setBackgroundResource(R.color.color_FFE5E5E5)
        } else if (it.isActive == 1) {
            findViewById<Button>(R.id.mTvCreateBeanOrder).setBackgroundResource(R.color.colorFFFEDD01)
        }

    }

    /**
     * A null recommendList keeps the old items; the click listener is reassigned on every call.
     */
    fun setAdapter(it: BeansDetailsBean?) {
        if (it!!.recommendList != null) {
            mBeansDetailAdapter?.replaceData(it.recommendList)
        }
        mBeansDetailAdapter?.onItemClickListener = this
    }

    /**
     * Ties the banner to this activity's lifecycle, adds the custom number indicator and binds one
     * slide per image URL. Tapping a slide opens ImgBigShowDialog with the full URL list and the
     * tapped position.
     */
    private fun setBannerData(data: List<String>) {
        findViewById<Banner<*, *>>(R.id.banner)
            .addBannerLifecycleObserver(this@BeansDetailsActivity)
            .setIndicator(CustomNumIndicator(this@BeansDetailsActivity))
            .setIndicatorGravity(2)
            .setAdapter(object : BannerImageAdapter<String>(data) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // Slides with a null URL or holder are left without an image.
                    if (data != null && holder != null) {
                        GlideEngine.createGlideEngine().loadImage(
                            this@BeansDetailsActivity,
                            data,
                            holder.imageView
                        )
                    }
                }
            }).setOnBannerListener { _, position ->
                ImgBigShowDialog(this@BeansDetailsActivity, data, position).show()
            }
    }

    /**
     * Sets up the translucent status bar with dark text, the scroll-driven top bar, the measured
     * sizes, the web view, click listeners, the recommendation list and the square banner.
     */
    fun initView() {
        StatusBarCompat.clearOffsetView(this, findViewById<Toolbar>(R.id.toorBar))
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setStatusBarDarkFont(this, true)

        textColorBlack = DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorD3C792 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_D3C792)
        textColor000000 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000)
        //原价加中线
        findViewById<TextView>(R.id.mTvNoPrice).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Starts the titles and underlines in the type 0 state before any scrolling.
        setColor(0, 0)
        findViewById<NestedScrollView>(R.id.mNestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY >= 1) {
                    //按滑动距离计算透明度，范围0-255
                    val ratio: Float =
                        255 * (scrollY.toFloat() / findViewById<Banner<*, *>>(R.id.banner).measuredHeight) * 3
                    // ratio = 255 * scrollY / bannerHeight * 3, so the fade completes at a third
                    // of the banner: with a 1080 px banner, scrollY 180 gives 127.5, alpha 127,
                    // and scrollY 360 gives 255. A banner height of 0 gives Infinity, which goes
                    // to the else branch.
                    Log.i(TAG, "onScrollChange4: " + ratio)
                    if (ratio >= 0 && ratio <= 255) {
                        val alpha = ratio.toInt()
                        //背景设置
                        findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(
                            Color.argb(
                                alpha,
                                255,
                                255,
                                255
                            )
                        )
                        //字体颜色设置
                        setColor(1, alpha)
                    } else {
                        // Past full opacity, the bar background keeps its last alpha; the titles
                        // switch to solid colors only once scrollY reaches ll_center's measured
                        // height minus 100.
                        if (scrollY >= findViewById<LinearLayout>(R.id.ll_center).measuredHeight - 100) {
                            //顶部TitleBar的颜色值设置
                            setColor(2, 255)
                        }

                    }
                } else {
                    // Reached only when scrollY is below 1, so the opaque style is chosen only if
                    // ll_center measured 0 or less; otherwise the bar resets to fully transparent
                    // white.
                    if (scrollY >= findViewById<LinearLayout>(R.id.ll_center).measuredHeight) {
                        //顶部TitleBar的颜色值设置
                        setColor(2, 0)
                        findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(
                            Color.argb(
                                255,
                                255,
                                255,
                                255
                            )
                        )
                    } else {
                        //顶部TitleBar的颜色值设置
                        setColor(0, 0)
                        findViewById<LinearLayout>(R.id.ll_top).setBackgroundColor(
                            Color.argb(
                                0,
                                255,
                                255,
                                255
                            )
                        )
                    }

                }
            }
        )
        // A size-0 UNSPECIFIED spec lets each view report the size it wants, so measuredHeight can
        // be read before the first layout pass.
        ll_centerWidth = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        ll_centerHeight = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        findViewById<LinearLayout>(R.id.ll_center).measure(ll_centerWidth, ll_centerHeight)
        findViewById<TextView>(R.id.tv_title).measure(ll_centerWidth, ll_centerHeight)
        findViewById<LinearLayout>(R.id.ll_top).measure(ll_centerWidth, ll_centerHeight)

        // Top padding equal to the status bar height keeps the bar's content below the translucent
        // status bar.
        findViewById<LinearLayout>(R.id.ll_top).setPadding(
            0, StatusBarUtil.getStatusBarHeight(
                this
            ), 0, 0
        )
        //预先算出顶部的高度
        topHeight =
            findViewById<TextView>(R.id.tv_title).measuredHeight + StatusBarUtil.getStatusBarHeight(
                this
            )

        //加载webview
        setWebview()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Clearing the listeners makes taps on the two title tabs do nothing.
        findViewById<TextView>(R.id.tv_shopping_title).setOnClickListener(null)
        findViewById<TextView>(R.id.tv_detail_title).setOnClickListener(null)
        // All three views share onClickUtils, which dispatches on the view id.
        findViewById<RelativeLayout>(R.id.mRlWt).setOnClickListener(onClickUtils)
        findViewById<ImageView>(R.id.tv_kf).setOnClickListener(onClickUtils)
        findViewById<Button>(R.id.mTvCreateBeanOrder).setOnClickListener(onClickUtils)


        // The adapter must exist before setAdapter runs, which is why initView precedes the data
        // request.
        mBeansDetailAdapter =
            BeansDetailAdapter(R.layout.item_scrollbars_benas_detail)

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.mRecyclerView).addItemDecoration(
            KtItemDecoration()
        )

        findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator =
            DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mBeansDetailAdapter


        //banner宽高设置
        val layoutParams = findViewById<Banner<*, *>>(R.id.banner).layoutParams
        // Width and height both come from getSizeWidth(this, 1.0), so the banner is square. It is
        // measured here because the scroll ratio divides by its measuredHeight.
        val width = UserInfoUtil.getSizeWidth(this, 1.0)
        val height = UserInfoUtil.getSizeWidth(this, 1.0)
        layoutParams.width = width
        layoutParams.height = height
        findViewById<Banner<*, *>>(R.id.banner).layoutParams = layoutParams
        findViewById<Banner<*, *>>(R.id.banner).measure(ll_centerWidth, ll_centerHeight)


    }

    /**
     * 设置webview
     */
    fun setWebview() {
        // Errors while attaching the web view or the "imagelistner" JavaScript object are caught
        // and dropped, so the screen still opens.
        try {
            WebViewUtil.setWebView(findViewById(R.id.ll_webview), this)
            WebViewUtil.agentWeb()!!.webCreator.webView.addJavascriptInterface(
                WebViewImgClickUtil().JavascriptInterface(this),
                "imagelistner"
            )
        } catch (e: Exception) {
            e.message
        }

    }

    /**
     * 设置webview数据
     */
    fun loadData(content: String) {
        // An empty content string leaves the web view's current page in place.
        if (StringUtils.isEmpty(content)) return
        WebViewUtil.setContent(content)
    }

    /**
     * 设置字体，按钮颜色
     */
    fun setColor(type: Int, alpha: Int) {
        // Type 0 shows the start state, 1 applies a fade alpha to both underlines and both title
        // texts, and 2 shows the solid scrolled colors. Any other type changes nothing.
        when (type) {
            0 -> {
                findViewById<TextView>(R.id.tv_detail_title).setTextColor(
                    textColor000000
                )
                findViewById<TextView>(R.id.tv_shopping_title).setTextColor(
                    textColor000000
                )
                findViewById<View>(R.id.view_lin1).setBackgroundResource(R.color.color_00000000)
                findViewById<View>(R.id.view_lin2).setBackgroundResource(R.color.color_00000000)
            }
            1 -> {
                findViewById<View>(R.id.view_lin1).setBackgroundResource(R.color.color_00000000)
                findViewById<View>(R.id.view_lin2).setBackgroundResource(R.color.color_D3C792)
                // The alpha is set after setBackgroundResource because each of those calls
                // replaces the background drawable.
                findViewById<View>(R.id.view_lin1).background.alpha = alpha
                findViewById<View>(R.id.view_lin2).background.alpha = alpha
                findViewById<TextView>(R.id.tv_shopping_title).setTextColor(
                    Color.argb(alpha, 0, 0, 0)
                )
                findViewById<TextView>(R.id.tv_detail_title).setTextColor(
                    Color.argb(alpha, 0, 0, 0)
                )
            }
            2 -> {
                findViewById<View>(R.id.view_lin1).setBackgroundResource(R.color.color_00000000)
                findViewById<View>(R.id.view_lin2).setBackgroundResource(R.color.color_00000000)
                findViewById<TextView>(R.id.tv_shopping_title).setTextColor(
                    textColorBlack
                )
                findViewById<TextView>(R.id.tv_detail_title).setTextColor(
                    textColorD3C792
                )

            }
        }
    }

    var onClickUtils: OnClickUtils = object : OnClickUtils() {
        override fun onNoDoubleClick(v: View) {

            when (v.id) {
                //客服
                R.id.tv_kf -> {
                    // When UserInfoUtil.login returns true, the handler returns without opening
                    // the support route.
                    if (UserInfoUtil.login(this@BeansDetailsActivity)) return
                    FlutterRouteUtils.setRoutes("keFuPage", false, -1.0)
                }

                //用户说明弹窗
                R.id.mRlWt -> {
                    if (StringUtils.isEmpty(mUserDescription)) return
                    dialog?.show()
                }

                //兑换
                R.id.mTvCreateBeanOrder -> {

                    if (UserInfoUtil.login(this@BeansDetailsActivity)) return
                    // Each exchange orders quantity "1" of mGoodsId for the memId stored in
                    // SPUtils. The result arrives through mConfirmOrderBean or mError.
                    val createBeanOrder = OrderBean.CreateBeanOrder()
                    createBeanOrder.goodsId = mGoodsId
                    createBeanOrder.goodsNum = "1"
                    createBeanOrder.memberId = SPUtils.getInstance().getString("memId")
                    viewModel?.confirmBeanOrder(createBeanOrder)

                }
            }
        }
    }

    /**
     * 推荐列表点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Assumes every adapter item is a RecommendListBean. mGoodsId is updated before the
        // request, so a later exchange orders the tapped goods.
        val recommendListBean = adapter!!.data[position] as BeansDetailsBean.RecommendListBean;
        mGoodsId = recommendListBean.goodsId.toString()
        viewModel?.beansDetails(recommendListBean.goodsId.toString())

    }

    override fun onResume() {
        // Web view timers and pages are resumed before the activity's own onResume.
        WebViewUtil.agentWeb()!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        WebViewUtil.agentWeb()!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        // Always sets RESULT_OK and finishes, whatever the web view's back() does.
        setResult(RESULT_OK)
        WebViewUtil.agentWeb()!!.back()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // RESULT_OK is set for every key. When the web view handles the key, the activity finishes
        // and consumes it; otherwise default handling applies.
        setResult(RESULT_OK)

        return if (WebViewUtil.agentWeb()!!.handleKeyEvent(keyCode, event)) {
            finish()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * TAG labels the scroll-ratio log lines.
     */
    companion object {
        //日志打印时的TAG
        const val TAG = "蓝丝羽商城详情"
    }


}
