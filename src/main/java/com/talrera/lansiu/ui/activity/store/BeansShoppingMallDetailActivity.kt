/*
 * Shows one energy-bean exchange item and lets the user redeem it, contact platform customer
 * service, or move on to other items. The flow starts in start(): requestData asks the presenter
 * for the item's detail, and setExpolde fills the banner, price fields, exchange-button state and
 * the WebView description. Presenter callbacks then drive the next screen. getConfirmOrderSuccess
 * opens the order confirmation, and the getCustomerService → loginHx → getPlatImNo chain opens the
 * chat. When showError gets code 2404, the page is swapped for an empty view holding a paged
 * recommendation grid, loaded through setRecommendation. A single NestedScrollView listener fades
 * the top bar and switches the two tabs, and onClick scrolls the page to the matching section.
 */
package com.talrera.lansiu.ui.activity.store

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talrera.lansiu.utils.StatusBarCompat
import com.google.gson.Gson
import com.hazz.kotlinmvp.net.exception.ErrorStatus
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.decoration.KtItemDecoration
import com.talrera.lansiu.base.https.kthttp.adapter.home.BeansDetailAdapter
import com.talrera.lansiu.base.https.kthttp.base.BaseActivity
import com.talrera.lansiu.base.https.kthttp.contract.BeansShoppingMallDetailContract
import com.talrera.lansiu.base.https.kthttp.model.BeansDetailBean
import com.talrera.lansiu.base.https.kthttp.model.BeansShoppingMallConfirmOrderBean
import com.talrera.lansiu.base.https.kthttp.model.ExchangeDetailBean
import com.talrera.lansiu.base.https.kthttp.model.PlatformForCustomerServiceBean
import com.talrera.lansiu.base.https.kthttp.presenter.BeansShoppingMallDetailPresneter
import com.talrera.lansiu.base.https.kthttp.utils.DisplayManager
import com.talrera.lansiu.base.https.kthttp.utils.showToast
import com.talrera.lansiu.base.https.kthttp.utils.StatusBarUtil
import com.talrera.lansiu.model.basemodel.GoodsListBean
import com.talrera.lansiu.model.ktbean.DataBean
import com.talrera.lansiu.model.request.GoodsRequestBean
import com.talrera.lansiu.ui.activity.order.BeansShoppingMallConfirmOrderActivity
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter
import com.talrera.lansiu.utils.PermissionXDialogUtils
import com.talrera.lansiu.utils.SharePreferenceUtil
import com.talrera.lansiu.utils.TvDrawableUtils
import com.talrera.lansiu.utils.Utils
import com.talrera.lansiu.utils.WebViewImgClickUtil
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration
import com.talrera.lansiu.view.dialog.ChangeTheTimeDialog
import com.talrera.lansiu.view.dialog.ShopPhotoShowDialog
import com.talrera.lansiu.view.indicator.CustomNumIndicator
import com.hjq.toast.ToastUtils
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.hyphenate.helpdesk.easeui.util.SPUtil
import com.hyphenate.helpdesk.model.ContentFactory
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebViewClient
import com.permissionx.guolindev.callback.RequestCallback
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yalantis.ucrop.util.ScreenUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener

import coil.load

import kotlinx.android.synthetic.main.activity_beans_shopping_mall_detail.*

/**
 * 能量豆商城商品详情
 */
class BeansShoppingMallDetailActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener, OnRefreshLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener,
    BeansShoppingMallDetailContract.View {
    /**
     * 为你推荐数据
     */
    private var mBeansDetailAdapter: BeansDetailAdapter? = null
    // Backs the horizontal exchange-item list. onItemClick reads goodsId from it by position, so
    // it must hold the same items last passed to mBeansDetailAdapter.replaceData.
    private var mData: MutableList<BeansDetailBean> = ArrayList()
    // Backs the two-column recommendation grid inside the empty view. Refresh replaces its
    // contents and load-more appends to them, and onItemClick reads product ids from it by
    // position.
    private val mRecommendGoodsData: MutableList<GoodsListBean.DataBean.ListBean> = ArrayList()

    // Created on first use. initView attaches this screen as its view, and onDestroy detaches it.
    private val mPersenter by lazy { BeansShoppingMallDetailPresneter() }
    private var textColorBlack: ColorStateList? = null
    private var textColorD3C792: ColorStateList? = null
    private var textColor000000: ColorStateList? = null
    // Status-bar height plus the last vertical scroll offset, set by the scroll listener. The
    // detail tab uses it to choose where to scroll.
    private var mScrollY = 0
    private var mScrollX = 0
    // These hold a MeasureSpec value (size 0, UNSPECIFIED), not a pixel size. They are reused to
    // measure views before layout.
    private var ll_centerHeight = 0
    private var ll_centerWidth = 0
    private var topHeight = 0
    // Kept so the iv_no_beans tap can show the same description dialog later.
    private var mUserDescription: String? = null
    private var mAgentWeb: AgentWeb? = null
    // Page of the recommendation grid. It is reset to 1 on refresh and incremented before each
    // load-more request.
    private var pageNum = 1
    private var pageSize = 6
    // These flags record which grid request is in flight, so the result and error callbacks know
    // whether to call finishLoadMore or finishRefresh. Each callback clears the flag it handles.
    private var isRecommationLoadMore = false
    private var isRecommationRefresh = false
    private var isRefresh = false
    private var adapter: OtherProductAdapter? = null
    private var ll_empty: LinearLayout? = null
    private var mRecommendationRecyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyView: View? = null
    private var layout: LinearLayout.LayoutParams? = null
    private var ivNull: ImageView? = null
    private var ivNodata: ImageView? = null
    // Read from the launch intent in initData. It is replaced when an exchange item in the
    // horizontal list is tapped.
    private var mGoodsId: String? = null
    private var mUrl: String? = null

    /**判断是头部刷新还是推荐商品刷新，默认是false,是推荐商品刷新 */
    var isTopRefresh = false

    /**推荐列表使用的横向布局管理器*/
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    // Layout whose views the synthetic properties below refer to.
    override fun layoutId(): Int {
        return R.layout.activity_beans_shopping_mall_detail
    }

    // DisplayManager is initialised with this activity right after the base class has run its own
    // creation steps.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayManager.init(this)
    }

    // Makes the status bar translucent and clears the toolbar offset, so the top bar can sit under
    // it. Dark mode gets light status-bar text, and light mode gets dark text.
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarCompat.clearOffsetView(this, findViewById<Toolbar>(R.id.toorBar))
        StatusBarCompat.translucentStatusBar(this, true)
        if (isDarkMode()) {
            StatusBarCompat.setStatusBarDarkFont(this, false)
        } else {
            StatusBarCompat.setStatusBarDarkFont(this, true)
        }
    }

    // Builds the static parts of the screen. It covers the swipe refresh, the cached tab colours,
    // the horizontal exchange list, the scroll-driven top bar, the pre-measured header sizes, the
    // WebView and the recommendation empty view. The presenter is attached first, so later
    // callbacks have a view to reach.
    override fun initView() {
        mPersenter.attachView(this)
        //加载
        sr_refresh.apply {
            // The spinner cycles through these three colours while refreshing.
            setColorSchemeResources(
                R.color.color_5B6356,
                R.color.green,
                R.color.colorAccent
            )
            setProgressBackgroundColorSchemeResource(R.color.white)
            setSize(SwipeRefreshLayout.DEFAULT)
            // The spinner travels from 0 to 400 px while pulling and rests at 200 px while
            // refreshing.
            setProgressViewOffset(false, 0, 400)
            setProgressViewEndTarget(false, 200)
            setDistanceToTriggerSync(300) // 距离屏幕多少距离会出发sync事件

        }.setOnRefreshListener(this)
        // These colour lists are cached once and reused by setColor and onClick to colour the
        // tabs.
        textColorBlack =
            TvDrawableUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorD3C792 =
            TvDrawableUtils.getInstance().getColorStateList(R.color.color_D3C792)
        textColor000000 =
            TvDrawableUtils.getInstance().getColorStateList(R.color.color_00000000)
        mLayoutStatusView = multipleStatusView
        // Draws a line through the money price. Assigning the flag this way replaces any other
        // paint flags the view had.
        tv_no_beans.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        // Horizontal list of other exchange items. A tap on one of them reloads this page with
        // that item's id.
        mBeansDetailAdapter = BeansDetailAdapter(R.layout.item_scrollbars_benas_detail)

        mRecyclerView.adapter = mBeansDetailAdapter
        mBeansDetailAdapter?.setOnItemClickListener(this)
        tv_shopping_title.setOnClickListener(this)
        tv_detail_title.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        mRecyclerView.layoutManager = linearLayoutManager
        mRecyclerView.addItemDecoration(KtItemDecoration())
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        // Both tabs start transparent until the user scrolls.
        setColor(0, 0)
        iv_no_beans.setOnClickListener(this)
        // Fades the top bar in while scrolling. At scrollY 0 the bar and tabs are transparent.
        // While the computed alpha stays within 0..255, both follow it. Past that, the detail tab
        // is highlighted once scrollY reaches ll_center's height minus 100. Between those two
        // thresholds, the colours stay as last set.
        mNestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The status-bar height is added so that mScrollY matches the offset the detail
                // tab scrolls to.
                val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@BeansShoppingMallDetailActivity)
                mScrollY = statusBarHeight + scrollY
                mScrollX = scrollX
                Log.i(
                    TAG,
                    "onScrollChange0: $mScrollY"
                )

                if (scrollY >= 1) {
                    // The alpha reaches full opacity after one third of the banner height. For
                    // example, with a 1080 px banner and scrollY 180, alpha is 180 / 1080 * 255 *
                    // 3 = 127.5, which becomes 127. With scrollY 360 or more, alpha exceeds 255
                    // and this branch is skipped.
                    var alpha = scrollY.toFloat() / banner.measuredHeight * 255 * 3
                    Log.i(
                        TAG,
                        "onScrollChange4: $alpha"
                    )
                    if (alpha >= 0 && alpha <= 255) {
                        ll_top.setBackgroundColor(
                            Color.argb(
                                alpha.toInt(),
                                255,
                                255,
                                255
                            )
                        )
                        // The shopping tab and its underline take the same alpha as the bar, so
                        // they fade in together.
                        setColor(1, alpha.toInt())
                    } else if (scrollY >= (ll_center.measuredHeight - 100)) {

                        setColor(2, 255)
                    }

                } else if (scrollY >= ll_center.measuredHeight) {
                    setColor(2, 0)
                    ll_top.setBackgroundColor(
                        Color.argb(
                            255,
                            255,
                            255,
                            255
                        )
                    )
                } else {
                    // Back at the top, the bar and both tabs become fully transparent again.
                    setColor(0, 0)
                    ll_top.setBackgroundColor(
                        Color.argb(
                            0,
                            255,
                            255,
                            255
                        )
                    )
                }
            }

        })
        // The exchange button starts in its active look until setExpolde decides from isActive.
        tv_dh.setBackgroundResource(R.drawable.shape_conversion_bg)

        //测量控件的会出行高度，防止一开始使用时候高度出现0
        ll_centerWidth = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        // With a size of 0 and UNSPECIFIED mode, each view may take whatever size it wants, so
        // measuredHeight gives a usable value before the first layout pass.
        ll_centerHeight = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
        ll_center.measure(ll_centerWidth, ll_centerHeight)
        tv_title.measure(ll_centerWidth, ll_centerHeight)
        ll_top.measure(ll_centerWidth, ll_centerHeight)

        //通过计算获取到ll_top的高度
        ll_top.setPadding(0,StatusBarUtil.getStatusBarHeight(this),0,0)
        // Title height plus the status-bar height, since ll_top has just been padded by the
        // status-bar height.
        topHeight = tv_title.measuredHeight+StatusBarUtil.getStatusBarHeight(this)
        // Starts at ll_center's height, so the detail tab scrolls to the description before the
        // user has scrolled at all.
        mScrollY = ll_center.measuredHeight
        // The WebView must exist before setExpolde calls loadData. The empty view must exist
        // before a 2404 error calls addShowEmpty.
        setWebview()
        showNullRecommendationActivitys()
    }

    // Inflates the empty-page view used after a 2404 error and keeps references to its parts. Its
    // SmartRefreshLayout has pull-to-refresh turned off, so it only loads more. Refreshing that
    // view goes through sr_refresh's onRefresh instead.
    private fun showNullRecommendationActivitys() {
        layout = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The view is inflated without a parent. addShowEmpty later hands it, with these layout
        // params, to the status view.
        emptyView = View.inflate(this, R.layout.item_empty_view_recommendation_activitys, null)
        ivNull = emptyView?.findViewById(R.id.iv_temporary)
        ivNodata = emptyView?.findViewById(R.id.ivNodata)
        refreshLayout = emptyView?.findViewById(R.id.refreshLayout)
        mRecommendationRecyclerView = emptyView?.findViewById(R.id.mRecommendationRecyclerView)
        ll_empty = emptyView?.findViewById(R.id.ll_empty)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The top margin comes from tv_title's measured height, so the empty content starts below
        // the title that stays visible on this page.
        layoutParams.topMargin = ScreenUtils.dip2px(this, tv_title.measuredHeight.toFloat())
        ll_empty?.layoutParams = layoutParams
        // The recommendation grid has two columns and shares this activity's item-click handler,
        // which tells the two adapters apart by reference.
        mRecommendationRecyclerView?.layoutManager = GridLayoutManager(this, 2)
        mRecommendationRecyclerView?.addItemDecoration(DividerGridItemDecoration())
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        refreshLayout?.setEnableRefresh(false)
        adapter = OtherProductAdapter(this)
        adapter?.setOnItemClickListener(this)
        mRecommendationRecyclerView?.adapter = adapter
    }

    // Embeds an AgentWeb view in ll_webview for the HTML description, with JavaScript on, no
    // cache, and no scrollbars or overscroll. It registers the image-click bridge under the name
    // "imagelistner", which the script in addImageClickListner calls. The page-finished hook
    // reinstalls that script each time a page loads.
    private fun setWebview() {
        mAgentWeb= AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                ll_webview,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )//传入AgentWeb 的父控件
            .useDefaultIndicator()// 使用默认进度条
            .setAgentWebWebSettings(object : AbsAgentWebSettings() {
                // Uses the library's default settings unchanged, and adds no extra support
                // bindings.
                override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                    return super.toSetting(webView)
                }

                override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                }
            })
            .createAgentWeb()
            .ready()
            .get()
        // The settings object is read once and tuned below.
        val agentWebSettings = mAgentWeb!!.agentWebSettings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agentWebSettings!!.webSettings.mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //适应屏幕符合手机browser的方式
        agentWebSettings!!.webSettings.useWideViewPort = true
        //将文本的大小更改为正常文本大小百分比
        agentWebSettings.webSettings.textZoom = 100
        //缩小内容以适应屏幕宽度
        agentWebSettings.webSettings.loadWithOverviewMode = true
        // 设置显示类型
        agentWebSettings.webSettings.textSize = WebSettings.TextSize.LARGEST
        //是否支持js
        agentWebSettings.webSettings.javaScriptEnabled = true
        //是否自动加载图片
        agentWebSettings.webSettings.loadsImagesAutomatically = true
        mAgentWeb!!.webCreator.webView.setVerticalScrollBarEnabled(false)//去掉滚动条
        // Every load skips the cache, so each description is fetched fresh.
        agentWebSettings.webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        mAgentWeb!!.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // The interface name must match the object the injected script calls
        // (imagelistner.openImage). Renaming either side breaks image taps.
        mAgentWeb!!.webCreator.webView.addJavascriptInterface(WebViewImgClickUtil().JavascriptInterface(this), "imagelistner")
        mAgentWeb!!.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        mAgentWeb!!.webCreator.webView.webViewClient=object :WebViewClient(){
            // Any link in the description opens inside this same WebView, and returning true stops
            // the system from handling it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                mAgentWeb!!.webCreator.webView.loadUrl(url)
                return true
            }

            // Makes sure image loading is on, then injects the image-tap script. This runs after
            // every page load, because the onclick handlers are lost when the page changes.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!view!!.getSettings().loadsImagesAutomatically) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                addImageClickListner();
            }

            // On a certificate error the load is cancelled, and the page stays blank.
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // 证书校验失败时不继续加载
                handler?.cancel()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }
        }
        mAgentWeb!!.webCreator.webView.setHorizontalFadingEdgeEnabled(false)
        //取消网页的纵向滚动条
        mAgentWeb!!.webCreator.webView.setVerticalScrollBarEnabled(false)
        mAgentWeb!!.webCreator.webView.overScrollMode = View.OVER_SCROLL_NEVER
        // Passes titles to the default handling and does nothing else with them.
        mAgentWeb!!.webCreator.webView.webChromeClient=object :WebChromeClient(){
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agentWebSettings.webSettings.mixedContentMode =
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
    }

    // Loads the description HTML as a string. It first adds an inline style to every img tag, and
    // it prepends an onload script that again forces each image to full width with automatic
    // height. For example, "<img src=a>" becomes "<img style='height:auto; width:100%;
    // min-Width:100%' src=a>".
    private fun loadData(content: String) {
        var content = content;
        // This is plain text replacement, so only the exact lowercase "<img" is matched.
        content = content.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        val webView=mAgentWeb?.webCreator?.webView;
        webView?.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> window.onload = function(){var \$img = document.getElementsByTagName('img');for(var p in  \$img){\$img[p].style.width = '100%'; \$img[p].style.height ='auto'}}</script>" + content, "text/html", "UTF-8", null)
    }

    // Runs a script that collects every image source into one comma-separated string and gives
    // each image a click handler. The handler passes that string and the tapped image's source to
    // the native bridge. For example, images a and b produce "a,b," with a trailing comma.
    private fun addImageClickListner() {
        mAgentWeb!!.webCreator.webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");var imgurl=''; for(var i=0;i<objs.length;i++)  {imgurl+=objs[i].src+',';    objs[i].onclick=function()      {          imagelistner.openImage(imgurl,this.src);      }  }})()")

    }

    // Colours the two tabs and their underlines. State 0 makes everything transparent. State 1
    // shows the shopping underline and both titles at the given alpha. State 2 highlights the
    // detail tab. Any other value changes nothing.
    private fun setColor(boolean: Int, alpha: Int) {
        when (boolean) {
            0 -> {
                tv_detail_title.setTextColor(textColor000000)
                tv_shopping_title.setTextColor(textColor000000)
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_00000000)

            }
            1 -> {
                view_lin1.setBackgroundResource(R.color.color_D3C792)
                view_lin2.setBackgroundResource(R.color.color_00000000)
                // The alpha is applied after setting the resource, because setBackgroundResource
                // replaces the drawable. The alpha is set on the drawable itself, not on the view.
                view_lin1.background.alpha = alpha
                view_lin2.background.alpha = alpha
                tv_shopping_title.setTextColor(Color.argb(alpha, 211, 199, 146))
                tv_detail_title.setTextColor(Color.argb(alpha, 0, 0, 0))
            }
            // In state 2 the alpha argument is ignored, and the cached colour lists are used
            // instead.
            2 -> {
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_D3C792)
                tv_detail_title.setTextColor(textColorD3C792)
                tv_shopping_title.setTextColor(textColorBlack)
            }
            else -> {
            }
        }
    }

    // Wires the customer-service and exchange buttons, sets up the shared-element transition on
    // the banner, and reads the launch extras. mGoodsId must be set here before start() calls
    // requestData, otherwise no detail request is sent.
    override fun initData() {
        tv_kf.setOnClickListener(this)
        tv_dh.setOnClickListener(this)
        //设置Activity延时共享动画
        postponeEnterTransition()
        /**
         * 通过共享元素的transitionName相同
         */
        ViewCompat.setTransitionName(this.findViewById(R.id.banner), IMG_TRANSITION)
        // The transition is resumed at once, after the banner has been given its transition name.
        startPostponedEnterTransition()
        //接收id
        mUrl = intent.getStringExtra("url")
        // If this extra is missing, mGoodsId stays null, and requestData then shows loading
        // without requesting anything.
        mGoodsId = intent.getStringExtra("goodsId")
    }

    // Fills the banner with the item's images. Each image URL is wrapped in a DataBean. The banner
    // is sized as a square the width of the screen and measured immediately, so the scroll
    // listener can read its measuredHeight. A tap opens a photo dialog over all images, starting
    // at the tapped one.
    private fun setBannerData(datas: ExchangeDetailBean.DataBean) {
        val list: MutableList<DataBean> = ArrayList()
        val list1 = datas.goodsImageInfoList
        // An empty image list yields an empty banner.
        for (bean in list1) {
            val url = bean.url
            val dataBean = DataBean(url)
            list.add(dataBean)
        }
        // Width and height both use the screen width, so the banner is square. For example, a 1080
        // px screen gives a 1080 × 1080 banner.
        val layoutParams = banner.layoutParams
        layoutParams.width = Utils.getWidth(this)
        layoutParams.height = Utils.getWidth(this)
        banner.layoutParams = layoutParams
        banner.measure(ll_centerWidth, ll_centerHeight)
        // The same view is fetched with its generic types, so the typed adapter and listener can
        // be set on it.
        val bannerView = findViewById<Banner<DataBean?, BannerImageAdapter<DataBean?>>>(R.id.banner)
        bannerView.addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(CustomNumIndicator(bannerView.context)) //默认页数
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT) //页码指示器靠右
            .setAdapter(object : BannerImageAdapter<DataBean?>(list) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: DataBean?,
                    position: Int,
                    size: Int
                ) {
                    // Rows with no data or no holder are skipped.
                    if (data == null || holder == null) return
                    val url = data.imageUrl
                    holder.imageView!!.load(url) {
                        crossfade(true)
                        placeholder(R.mipmap.icon_no_data)
                        error(R.mipmap.icon_total_solution)
                    }
                }
            })
            .setOnBannerListener(object : OnBannerListener<DataBean?> {
                // The URL array is rebuilt from the same list the banner shows, so the position
                // passed in indexes the image that was tapped.
                override fun OnBannerClick(data: DataBean?, position: Int) {
                    val url = arrayOfNulls<String>(list.size)
                    val size = list.size
                    for (i in 0 until size) {
                        url[i] = list[i].imageUrl
                    }
                    ShopPhotoShowDialog(this@BeansShoppingMallDetailActivity, url, position).show()
                }
            })
    }

    // Entry point for the first load.
    override fun start() {
        requestData()
    }

    // Shows the loading state and asks for the current item's detail. The result comes back in
    // setExpolde, and failures come back in showError.
    private fun requestData() {
        showLoading()
        mGoodsId?.let { mPersenter?.getExchangeGoodsDetail(it) }
    }

    // This handler is shared by both lists. A tap in the horizontal exchange list reloads this
    // page with that item. A tap in the recommendation grid (the adapter field) opens the regular
    // product detail screen.
    override fun onItemClick(
        adapters: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //点击推荐兑换商品时刷新当前页面，点击推荐商品时打开商品详情
        if (adapters != adapter) {
            // The position indexes mData, which holds the same order as the horizontal adapter.
            mGoodsId = mData[position].goodsId //取出点击的兑换商品id
            requestData()
        } else {
            // The grid position indexes mRecommendGoodsData, which is kept in sync with the grid
            // adapter.
            val intent = Intent(this, ProductDetailActivity::class.java)
            intent.putExtra("goodsId", mRecommendGoodsData[position].id)
            startActivity(intent)
        }
    }

    // Handles a failed detail request. It stops both spinners and restores content. A network
    // error shows the no-network page. Code 2404 gets no toast and instead hides the item views
    // and shows the recommendation empty page. Any other code shows a toast.
    override fun showError(
        msg: String,
        errorCode: Int
    ) {
        // The swipe spinner is stopped here too, because onRefresh may have started this request.
        sr_refresh.isRefreshing=false
        hideLoading()
        // Content is shown first. The no-network or empty page below then replaces it when one
        // applies.
        mLayoutStatusView?.showContent()
        //显示没有网络的状态页面
        if (errorCode == ErrorStatus.NETWORK_ERROR) {
            mLayoutStatusView?.showNoNetwork()
        } else if (errorCode != 2404) {
            ToastUtils.show(msg)
        }
        // After this branch, ll_all is INVISIBLE, which makes later swipe refreshes reload
        // recommendations instead of the detail.
        if (errorCode == 2404) {
            ll_bottom_buy.visibility = View.INVISIBLE
            ll_top_all.visibility = View.INVISIBLE
            tv_title.visibility = View.VISIBLE//显示一个头部
            ll_all.visibility = View.INVISIBLE
            addShowEmpty()
        }
    }

    /**
     * 显示空页面，然后设置是否设置为下拉刷新或者上拉加载
     */
    private fun addShowEmpty() {
        // Shows the inflated empty view with its layout params, then starts the first page of
        // recommendations.
        mLayoutStatusView?.showEmpty(emptyView, layout)
        setRecommendation(true)
    }

    /**
     * 设置推荐商品
     * @param isRecommend  是否是刷新
     */
    private fun setRecommendation(isRecommend: Boolean) {

        // Builds a paged request for recommended goods. A refresh resets to page 1 and goes to
        // getRecommendation. A load-more increments pageNum first and goes to
        // loadMoreRecommendation. For example, after a refresh, two load-mores request pages 2 and
        // 3 with 6 items each.
        val goodsRequestBean = GoodsRequestBean()
        if (isRecommend) {//如果是刷新
            isRecommationRefresh = true
            // Resetting to page 1 lets later load-mores continue from page 2.
            pageNum = 1
            goodsRequestBean.pageNum = pageNum.toString()
            goodsRequestBean.pageSize = pageSize.toString()
            goodsRequestBean.recommend = "1"
            mPersenter.getRecommendation(goodsRequestBean)
        } else {//如果是加载更多
            // The page number is increased before the request is sent.
            isRecommationLoadMore = true
            pageNum++
            goodsRequestBean.pageNum = pageNum.toString()
            goodsRequestBean.pageSize = pageSize.toString()
            goodsRequestBean.recommend = "1"
            mPersenter.loadMoreRecommendation(goodsRequestBean)
        }
    }


    // Fills the page with a loaded item. It stops the swipe spinner if this was a top refresh,
    // then sets the banner, texts, exchange list and exchange button state. It ends by rendering
    // the HTML description.
    override fun setExpolde(data: ExchangeDetailBean.DataBean) {
        // The flag is set only by onRefresh, so it is cleared here to stop the swipe spinner once.
        if (isTopRefresh) {
            isTopRefresh=false
            sr_refresh.isRefreshing=false
        }
        hideLoading()
        mLayoutStatusView?.showContent()
        // The banner is updated only when the item has an image list. Otherwise the previous
        // images stay.
        if (data.goodsImageInfoList != null) {
            setBannerData(data)
        }
        mUserDescription = data.userDescription
        tv_shopping_t.text = data.goodsName
        tv_beans.text = "" + data.needBeanQty //需要的能量豆
        // A missing retail price is shown as "￥0".
        val goodsMoney = if (data.retailPrice ==null) "0" else data.retailPrice
        tv_no_beans.text = "￥$goodsMoney"
        // Sales above 9999 are capped in the label. For example, 12000 shows as "总销量9999+", and
        // 120 shows as "总销量120".
        val saleNum = if (data.saleQty > 9999) "9999+" else data.saleQty
        tv_saleNum.text = "总销量$saleNum"
        tv_address.text = data.goodsOrigin
        tv_content.text = data.sellingPoint
        // The list is cleared and refilled before replaceData, so the positions used in
        // onItemClick stay aligned with what is shown.
        if (data.recommendList != null) {
            mData.clear()
            for (i in data.recommendList.indices) {
                val bean: ExchangeDetailBean.DataBean.RecommendListBean = data.recommendList[i]
                val beansDetailBean =
                    BeansDetailBean(
                        bean.frontImageUrl,
                        bean.goodsName,
                        "" + bean.needBeanQty,
                        bean.goodsId.toString()
                    )
                mData.add(beansDetailBean)
            }

            // The non-null assertion relies on initView having created the adapter before any
            // result arrives.
            mBeansDetailAdapter!!.replaceData(mData)
        }
        /**
         * 根据isActive设置兑换按钮背景，不可兑换时弹框提示用户说明
         */
        if (data.isActive == null) {
            /**表示为空直接弹框提示*/
            if (!TextUtils.isEmpty(data.userDescription)) {
                // A null isActive is handled the same way as 0. The description, if present, is
                // shown in a dialog, and the button gets its inactive background.
                ChangeTheTimeDialog(
                    this,
                    false,
                    Utils.setReplaceAll(mUserDescription)
                ).show()
            }
            tv_dh.setBackgroundResource(R.drawable.shape_conversion_un_bg)
        } else {
            // Any isActive value other than 0 gives the active button background.
            when (data.isActive) {
                0 -> {
                    if (!TextUtils.isEmpty(data.userDescription)) {
                        ChangeTheTimeDialog(
                            this,
                            false,
                            Utils.setReplaceAll(mUserDescription)
                        ).show()
                    }
                    tv_dh.setBackgroundResource(R.drawable.shape_conversion_un_bg)
                }
                else -> {
                    tv_dh.setBackgroundResource(R.drawable.shape_conversion_bg)
                }
            }
        }

        // A null description becomes empty, and an empty description is not loaded, so the WebView
        // keeps whatever it showed before.
        val goodsDetail = if(data.goodsDetail==null) "" else data.goodsDetail
        if(!goodsDetail.equals("")){
            loadData(goodsDetail)
        }
    }

    // Shows the returned message text in the same kind of dialog as the item description.
    override fun getUserDescSuccess(msg: String) {
        hideLoading()
        mLayoutStatusView?.showContent()
        ChangeTheTimeDialog(this, false, msg).show()
    }

    // Serialises the confirm-order data to JSON for the next screen and marks the order with the
    // kpdOrder flag.
    override fun getConfirmOrderSuccess(data: BeansShoppingMallConfirmOrderBean.DataBean) {
        hideLoading()
        mLayoutStatusView?.showContent()
        val intent = Intent(this, BeansShoppingMallConfirmOrderActivity::class.java)
        // The receiving activity must parse this extra back with the same bean type.
        intent.putExtra("BeansShoppingMallConfirmOrderBean", Gson().toJson(data))
        intent.putExtra("kpdOrder", true)
        startActivity(intent)
    }

    // Second step for a user not yet logged in to chat. After the chat login succeeds, the
    // platform's service number is fetched, and getPlatImNoSuccess then opens the chat.
    override fun loginHxImSuccess() {
        hideLoading()
        mPersenter?.getPlatImNo()
    }

    // First step for a user not yet logged in to chat. The customer-service account it returns is
    // used to log in.
    override fun getCustomerServiceSuccess(bean: PlatformForCustomerServiceBean?) {
        hideLoading()
        mPersenter?.loginHx(bean)
    }

    /**
     * 该页面主要是跳转至了平台客服，方便用户联系客服，解决问题
     */
    override fun getPlatImNoSuccess(bean: PlatformForCustomerServiceBean?) {
        // The non-null assertion assumes the presenter never passes null here.
        hideLoading()
        val kfNo = bean!!.data.huanxNo
        val groupName = bean.data.skillGroup
        // The chat is opened only when both the service number and the skill group name are
        // present. Otherwise this returns silently.
        if (TextUtils.isEmpty(kfNo) || TextUtils.isEmpty(groupName)) {
            return
        }
        // The key and value are written as they stand before the chat opens.
        SPUtil.put(this, "KPJKF", false)
        // Opens the chat screen with the service number as target and the group name as title, and
        // queues the session to that skill group.
        startActivityForResult(
            IntentBuilder(this)
                .setServiceIMNumber(kfNo) //客服IM号
                .setTitleName(groupName) //客服组名称。
                .setScheduleQueue(ContentFactory.createQueueIdentityInfo(groupName)) //设置技能组，设置之后，就可以直接分配到该技能组。
                .build(), 10081
        )
    }

    // Handles page 1 of the recommendation grid. A non-empty list replaces the grid data and hides
    // the no-data image. An empty list shows that image and clears the grid. Either way, the swipe
    // spinner and a pending SmartRefresh refresh are finished.
    override fun setRecommendationGoods(data: GoodsListBean.DataBean) {
        sr_refresh.isRefreshing=false
        // These two branches differ only in the list used and in whether the no-data image is
        // shown.
        if (data.list.size > 0) {
            if (isRecommationRefresh) {
                isRecommationRefresh = false
                refreshLayout?.finishRefresh()
            }
            ivNodata?.visibility = View.INVISIBLE
            // The backing list is replaced in place, so the later load-more appends continue from
            // this page.
            mRecommendGoodsData.clear()
            mRecommendGoodsData.addAll(data.list)
            adapter!!.replaceData(mRecommendGoodsData)
        } else {
            if (isRecommationRefresh) {
                isRecommationRefresh = false
                refreshLayout?.finishRefresh()
            }
            // With no results, the grid gets the empty list directly, which leaves
            // mRecommendGoodsData holding the previous items.
            ivNodata?.visibility = View.VISIBLE
            adapter!!.replaceData(data.list)
        }
    }

    // Handles a failed grid request of either kind. It shows the no-data image, swapping in an
    // error image for network failures, and toasts other messages except code 2404. It then
    // finishes whichever SmartRefresh action was pending, marked as failed.
    override fun recommendationGoodsError(msg: String, code: Int) {
        sr_refresh.isRefreshing=false
        hideLoading()
        mLayoutStatusView?.showContent()
        // The no-data image is shown for every error, including code 2404.
        ivNodata?.visibility = View.VISIBLE
        if (code == ErrorStatus.NETWORK_ERROR) {
            ivNodata?.setImageResource(R.mipmap.icon_http_error)
        } else if (code != 2404) {
            showToast(msg)
        }
        //如果是加载更多
        if (isRecommationLoadMore) {
            // Passing false marks the load-more as failed in the layout's footer.
            refreshLayout?.finishLoadMore(false)
            isRecommationLoadMore = false
        }
        //如果是刷新状态
        if (isRecommationRefresh) {
            refreshLayout?.finishRefresh(false)
            isRecommationRefresh = false
        }
    }

    // Appends one more page to the grid. An empty page leaves the data unchanged, and only the
    // footer's load-more is finished.
    override fun loadMoreRecommendation(data: GoodsListBean.DataBean) {
        if (data.list.size > 0) {
            if (isRecommationLoadMore) {
                isRecommationLoadMore = false
                refreshLayout?.finishLoadMore()
            }
            // The new items are appended, and the whole list is handed to the adapter again.
            mRecommendGoodsData.addAll(data.list)
            adapter?.replaceData(mRecommendGoodsData)
        } else {
            if (isRecommationLoadMore) {
                isRecommationLoadMore = false
                refreshLayout?.finishLoadMore()
            }
        }
    }

    // The status view switches to loading only while isRefresh is false.
    override fun showLoading() {
        if (!isRefresh) {
            isRefresh = false
            mLayoutStatusView?.showLoading()
        }
    }

    override fun dismissLoading() {
        hideLoading()
    }

    // The presenter is detached so that later callbacks no longer reach this finished activity.
    override fun onDestroy() {
        super.onDestroy()
        mPersenter?.detachView()
    }

    private fun backFinish() {
        finish()
    }

    // Both the default back handling and backFinish finish the activity.
    override fun onBackPressed() {
        super.onBackPressed()
        backFinish()
    }

    // IMG_TRANSITION is the name given to the banner in initData. Shared-element transitions match
    // views by this name.
    companion object {
        const val TAG = "靠谱家商城详情"
        const val IMG_TRANSITION = "IMG_TRANSITION" //共享元素的值
    }

    // Handles every tap registered on this activity, matched by view identity. It covers the two
    // tabs, back, customer service, exchange, and the crossed-out price icon.
    override fun onClick(view: View?) {
        when (view) {
            // Highlights the shopping tab and jumps to the top. scrollTo fires the scroll
            // listener, so the colours it sets may replace these.
            tv_shopping_title -> {
                tv_shopping_title.setTextColor(textColorD3C792)
                view_lin1.setBackgroundResource(R.color.color_D3C792)
                view_lin2.setBackgroundResource(R.color.color_00000000)
                tv_detail_title.setTextColor(textColorBlack)
                mNestedScrollView.scrollTo(0, 0)
            }
            // Highlights the detail tab and scrolls towards the description, using ll_center's
            // freshly measured height. For example, with a height of 1200: if mScrollY is 0 the
            // target becomes 1200, if it is 300 the target becomes 1150, and if it is 1500 it
            // stays 1500.
            tv_detail_title -> {
                tv_shopping_title.setTextColor(textColorBlack)
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_D3C792)
                tv_detail_title.setTextColor(textColorD3C792)
                // The view is measured again with the unspecified specs, so the height reflects
                // the current content.
                ll_center.measure(
                    ll_centerWidth,
                    ll_centerHeight
                )
                if (mScrollY == 0) {
                    mScrollY = ll_center.measuredHeight
                } else {
                    if (mScrollY < ll_center.measuredHeight) {
                        mScrollY = ll_center.measuredHeight - 50
                    }
                }
                ll_top.setBackgroundResource(R.color.color_FFFFFF)
                // The top bar is made fully white before jumping, because the scroll listener only
                // updates it as scrolling happens.
                mNestedScrollView.scrollTo(0, mScrollY)
            }
            iv_back -> {
                backFinish()
            }
            tv_kf -> { //联系客服
                // Does nothing unless isLogin() allows it. If ChatClient already has a logged-in
                // user, storage, camera and microphone permissions are requested, and the service
                // number is fetched only once all of them are granted. Otherwise the
                // customer-service login chain starts.
                if (!isLogin()) return
                val chatClient = ChatClient.getInstance()
                if (chatClient.isLoggedInBefore) { //获取当前用户id
                    PermissionXDialogUtils.init(
                        this as FragmentActivity,
                        null,
                        true,
                        RequestCallback { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                            if (allGranted) {
                                showLoading(true)
                                mPersenter?.getPlatImNo()
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                } else { //如果未登陆，就需要进行登陆操作
                    // This begins the getCustomerService → loginHx → getPlatImNo chain that ends
                    // in getPlatImNoSuccess.
                    mPersenter?.getCustomerService()
                }
            }
            tv_dh -> {//点击进行兑换
                // Does nothing unless isLogin() allows it. It asks the presenter to confirm an
                // order for one unit of the current item. The stored member id is read with an
                // empty default, and getConfirmOrderSuccess handles the reply. The non-null
                // assertion relies on mGoodsId being set.
                if (!isLogin()) return
                val memberId = SharePreferenceUtil.getPrefString(
                    "memberId",
                    ""
                )
                // The quantity is fixed at one, and the shop type is sent as given.
                val goodsNum = "1"
                val shopType = "6"
                mPersenter?.getConfirmOrder(
                    mGoodsId!!,
                    goodsNum,
                    memberId,
                    shopType
                )
            }
            // Shows the saved item description again, if there is one.
            iv_no_beans -> {
                if (!TextUtils.isEmpty(mUserDescription)) {
                    ChangeTheTimeDialog(
                        this,
                        false,
                        Utils.setReplaceAll(mUserDescription)
                    ).show()
                }
            }
        }
    }

    // Swipe-to-refresh handler. If the item views were hidden by a 2404 error, it reloads the
    // recommendation grid from page 1. Otherwise it reloads the item detail and marks the refresh
    // so that setExpolde stops the spinner.
    override fun onRefresh() {
        if (ll_all.visibility == View.INVISIBLE) {
            setRecommendation(true)
        } else {
            // No loading page is shown here, so the swipe spinner is the only progress indicator.
            isTopRefresh = true
            mGoodsId?.let { mPersenter.getExchangeGoodsDetail(it) }
        }
    }

    // Load-more from the grid's SmartRefreshLayout fetches the next page.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        setRecommendation(false)
    }

    // Refresh from the grid's SmartRefreshLayout, which initView disables from pulling, reloads
    // page 1.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setRecommendation(true)
    }
}
