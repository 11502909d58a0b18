/*
 * Shows one product's detail screen and lets the user buy it, add it to the cart, favorite it,
 * subscribe to an activity reminder or share it. onCreate runs initView first, which builds
 * productSkuDialog, the header fade and the WebView. It then runs initModel, which fires the
 * detail, cart-count and review requests and registers every LiveData observer. The detail
 * observer hands each result to setData, which fills the banner, prices and countdown and wires
 * the SKU dialog callbacks that build order and cart requests. goodsId, marketingGoodsId,
 * mLiveGoodsId, isFavorite and isFlutterFavorite are shared across these paths, and activityFinish
 * returns goodsId and the favorite change to the caller.
 */
package com.talrera.lansiu.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.talrera.lansiu.R
import com.talrera.lansiu.adapter.EvalImgAdapter
import com.talrera.lansiu.adapter.MultipleTypesAdapter
import com.talrera.lansiu.adapter.PickOfTheWeekAdapter
import com.talrera.lansiu.adapter.decoration.GridItemDecoration
import com.talrera.lansiu.bean.EvalImgBean
import com.talrera.lansiu.bean.EvaluateData
import com.talrera.lansiu.bean.Product
import com.talrera.lansiu.bean.ProductDetailsBean
import com.talrera.lansiu.bean.SkuPriceBean
import com.talrera.lansiu.bean.UserInfoBean
import com.talrera.lansiu.bean.common.BaseDataBean
import com.talrera.lansiu.bean.common.CommonBean
import com.talrera.lansiu.bean.common.OrderBean
import com.talrera.lansiu.bean.common.RecommendGoodsBean
import com.talrera.lansiu.manager.UMAuthLoginManager
import com.talrera.lansiu.utils.AddShopcarAnimUtils
import com.talrera.lansiu.utils.CommonUtils
import com.talrera.lansiu.utils.DrawableAllUtils
import com.talrera.lansiu.utils.FlutterRouteUtils
import com.talrera.lansiu.utils.GlideEngine
import com.talrera.lansiu.utils.OnClickUtils
import com.talrera.lansiu.utils.RxPollingUtils
import com.talrera.lansiu.utils.StatusBarCompat
import com.talrera.lansiu.utils.StatusBarUtil
import com.talrera.lansiu.utils.UserInfoUtil
import com.talrera.lansiu.utils.WebViewImgClickUtil
import com.talrera.lansiu.utils.WebViewUtil
import com.talrera.lansiu.view.CenterImageSpan
import com.talrera.lansiu.view.ImgBigShowDialog
import com.talrera.lansiu.view.ListCountDownView
import com.talrera.lansiu.view.ProductSkuDialog
import com.talrera.lansiu.view.RVItemDecoration
import com.talrera.lansiu.view.ShareDialog
import com.talrera.lansiu.view.indicator.CustomNumIndicator
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.idlefish.flutterboost.FlutterBoost
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.vc.wd.common.constans.MyPublicInterface
import com.vc.wd.common.core.SimpleActivity
import com.vc.wd.common.core.WDViewModel
import com.vc.wd.common.util.AppManager
import com.wuhenzhizao.sku.bean.Sku
import com.wuhenzhizao.sku.bean.SkuAttribute
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener

import io.github.prototypez.appjoint.AppJoint

import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_product_details.*

import q.rorbin.badgeview.QBadgeView

/*
* 商品详情
* */
class ProductDetailsActivity : SimpleActivity(), View.OnTouchListener, BaseQuickAdapter.OnItemClickListener {
    companion object {
        const val IMG_TRANSITION = "IMG_TRANSITION"
        const val TAG = "商品详情"
    }

    /**
     * Read from the "liveGoodsId" extra in onCreate before initModel runs. Every details request
     * receives it, and when it is non-empty the order and cart beans carry it with orderSource 3.
     */
    private var mLiveGoodsId: String? = null
    /**
     * Holds 0 or 1, taken from the detail bean in setData. The collection click cancels when it is
     * 1 and adds otherwise, and the mAddCollectionLoginOut observer flips it after each success.
     */
    private var isFavorite //是否收藏
            = 0
    /**
     * Set by refresh(true); the mErrorCode observer reads it to end a pending pull-to-refresh as
     * failed.
     */
    private var mIsRefresh = false
    /**
     * Checked and cleared by the mErrorCode observer, which ends a pending load-more as failed.
     */
    private var isLoadMore = false
    /**
     * These three color lists are loaded in initView and applied by setColor for types 0 and 2, so
     * setColor must not run before they are assigned.
     */
    private var textColorBlack: ColorStateList? = null
    private var textColorD3C792: ColorStateList? = null
    private var textColor000000: ColorStateList? = null
    private var adapter: EvalImgAdapter? = null
    /**
     * setEval appends review video and images here and then passes the whole list to the review
     * media adapter.
     */
    private val imgBeans: MutableList<EvalImgBean> = ArrayList()
    /**
     * Rebuilt from the adapter data on every review media click and passed to ImgBigShowDialog.
     */
    private val mBaseDataBeanList: MutableList<BaseDataBean> = ArrayList()
    /**
     * Written by the scroll listener; the header fade reads the live scrollY directly instead.
     */
    private var mScrollX = 0
    private var mScrollY = 0
    private var topHeight = 0
    /**
     * Hold MeasureSpec values built in initView. When banner.measure uses them they are still 0,
     * which as a MeasureSpec equals the UNSPECIFIED, size-0 spec assigned to them later.
     */
    private var ll_centerHeight = 0
    private var ll_centerWidth = 0

    /**
     * Created in initView; setData calls methods on it with !!, so initView must finish before the
     * first detail result arrives.
     */
    var productSkuDialog: ProductSkuDialog? = null
    private var userBean: UserInfoBean? = null
    /**
     * Set from the detail bean in setData, not from the intent. The collection, review-list and
     * result paths all use this value.
     */
    private var goodsId: String? = null
    /**
     * Null when the intent extra is empty; a non-empty value also hides the collection icon.
     */
    private var marketingGoodsId: String? = null
    private var mAddShopcarAnimUtils: AddShopcarAnimUtils? = null
    /**
     * Built directly in initModel; every observer and request below goes through this instance.
     */
    private var viewModel: ProdeuctDetailsViewModel? = null
    /**
     * Latest detail bean; the spec-selection click checks it for null before opening the SKU
     * dialog.
     */
    var mProductDetailsBean: ProductDetailsBean? = null
    /**
     * Set to 4 when setData shows the activity countdown.
     */
    private var orderSource = 0
    private var qBadgeView: QBadgeView? = null

    //同步给flutter的收藏状态
    private var isFlutterFavorite = -1

    /**
     * Recommended goods are paged from page 1 in pages of 10; refresh() moves pageNum.
     */
    private var pickOfTheWeekAdapter: PickOfTheWeekAdapter? = null
    private var pageNum = 1
    private var pageSize = 10
    private val mData: MutableList<RecommendGoodsBean.RecordsBean> = ArrayList()
    /**
     * Recreated by share() on every setData, so it always holds the newest detail bean.
     */
    var mShareDialog: ShareDialog? = null
    /**
     * Built only once setBannerData runs, so the lifecycle and video helpers below check it for
     * null.
     */
    var mMultipleTypesAdapter: MultipleTypesAdapter? = null
    /**
     * The order matters: initView must create the dialog, WebView and views before initModel
     * starts requests whose observers touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        // Selects the Ijk backend for GSY video before the banner creates any player.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        mLiveGoodsId = intent.getStringExtra("liveGoodsId")
        initView()
        initModel()
    }

    /**
     * Asks for the cart count only when a member id is stored; the answer arrives in the mObject
     * observer, which updates the badge.
     */
    fun shoppingCartNum() {
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
            viewModel?.shoppingCartGoodsNum()
        }
    }

    /**
     * Only a RESULT_OK with request code 10086, the code used to start OrderActivity and
     * EvaluateActivity, refreshes the badge and reloads details. Login screens opened with code 3
     * are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                10086 -> {
                    shoppingCartNum()
                    viewModel!!.details(goodsId, marketingGoodsId,mLiveGoodsId)
                }
            }
        }
    }

    /**
     * Creates the view model, issues the first detail, cart-count and review requests, and
     * subscribes to every LiveData it exposes. Observers registered with this activity as owner
     * deliver only while it is started.
     */
    fun initModel() {
        viewModel = ProdeuctDetailsViewModel()
        mAddShopcarAnimUtils = AddShopcarAnimUtils()
        // This local shadows the goodsId field. The field stays null until setData copies the id
        // from the detail bean.
        val goodsId = intent.getStringExtra("goodsId")
        marketingGoodsId = intent.getStringExtra("marketingGoodsId")
        // An empty extra becomes null so requests receive null rather than an empty id. A real
        // marketing id hides the collection icon with INVISIBLE, which keeps its layout space.
        if (StringUtils.isEmpty(marketingGoodsId)) {
            marketingGoodsId = null
        } else {
            mIvCollection.visibility = View.INVISIBLE
        }
        viewModel!!.details(goodsId, marketingGoodsId,mLiveGoodsId)
        //更新购物车小红点
        qBadgeView = QBadgeView(this)
        // The badge is attached to the cart entry; the mObject observer later sets or hides its
        // number.
        qBadgeView?.setGravityOffset(5f, -6f, false)
        qBadgeView?.bindTarget(mLlShoppingCart)
        qBadgeView!!.setExactMode(false)
        qBadgeView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shoppingCartNum()
        // Requests only the first review (pageNum 1, pageSize 1) for the intent's goods id,
        // because setEval renders just one record.
        val evaluateBean = OrderBean.EvaluateBean()
        evaluateBean.goodsId = goodsId
        evaluateBean.pageNum = 1
        evaluateBean.pageSize = 1
        evaluateBean.type = 0
        viewModel!!.evaluateDataList(evaluateBean)
        // Hides the recommendation block, stores the bean, logs a browse event when a name exists,
        // then renders. setData(it!!) throws if a null value is posted.
        viewModel!!.mData.observe(this) {

            mLlRecommend.visibility = View.INVISIBLE
            mProductDetailsBean = it
            if (!StringUtils.isEmpty(it?.goodsName)) {
                val stringObjectMap: MutableMap<String, Any> = HashMap()
                stringObjectMap["goodsName"] = it?.goodsName.toString()
                //友盟 浏览商品
                MobclickAgent.onEventObject(this, "browse_goods", stringObjectMap)
            }
            setData(it!!)
        }
        // Reached after the order confirm request succeeds. It resets the stored "invoice" JSON to
        // an empty CommonBean unless InvoiceActivity is open, stores the order JSON for
        // OrderActivity, and starts it with code 10086 so a successful return reloads this screen.
        viewModel!!.mConfirmOrderBean.observe(this) {
            if (!AppManager.isActivityExist(InvoiceActivity::class.java)) SPUtils.getInstance().put("invoice", Gson().toJson(CommonBean()))
            SPUtils.getInstance().put("order", Gson().toJson(it))
            val intent = Intent(this, OrderActivity::class.java)
            intent.putExtra("marketingGoodsId", marketingGoodsId)
            intent.putExtra("task", this@ProductDetailsActivity.intent.getBooleanExtra("task", false))
            // Passes the countdown label text through so the order screen sees the task timer
            // state.
            intent.putExtra("signInTime", mTvCountDownStatus.text.toString())
            startActivityForResult(intent, 10086)
        }
        // Fires after an add-to-cart call succeeds. It animates mIvImg, which onAddShopCar has
        // just loaded with the SKU image, toward the cart icon and then refreshes the badge count.
        viewModel!!.mLoginOut.observe(this) {
            //设置主控件动画效果
            if (mAddShopcarAnimUtils != null) mAddShopcarAnimUtils!!.startAnim(this, mIvImg, mLlShoppingCart)
            ToastUtils.make().show("添加购物车成功！")
            viewModel?.shoppingCartGoodsNum()
        }
        // The cart count arrives as a Gson LinkedTreeMap whose "data" entry Gson parsed as a
        // Double. For example, 3.0 shows badge 3, while 0.0 or less hides the badge. A payload
        // that is not a map, or has no Double there, throws on the cast.
        viewModel!!.mObject.observe(this, object : Observer<Any?> {
            override fun onChanged(integer: Any?) {
                val linkedTreeMap: LinkedTreeMap<*, *> = integer as LinkedTreeMap<*, *>
                val shoppingCount = linkedTreeMap["data"] as Double
                if (shoppingCount > 0) qBadgeView!!.setBadgeNumber(shoppingCount.toInt()) else qBadgeView!!.hide(false)
            }
        })
        // Add and cancel both post here, so which one succeeded is taken from the current
        // isFavorite. After an add it becomes 1 with isFlutterFavorite 1, and after a cancel it
        // becomes 0 with isFlutterFavorite 2. The value stays -1 if the user never toggles, and
        // activityFinish sends it back.
        viewModel!!.mAddCollectionLoginOut.observe(this) {
            //收藏成功
            if (isFavorite == 0) {
                ToastUtils.make().show("添加收藏成功")
                mIvCollection.setImageResource(R.mipmap.icon_collection)
                isFavorite = 1
                //记录需同步给flutter的商品收藏状态
                isFlutterFavorite = 1
            } else if (isFavorite == 1) {
                ToastUtils.make().show("取消收藏成功")
                isFavorite = 0
                //记录需同步给flutter的商品收藏状态
                isFlutterFavorite = 2
                mIvCollection.setImageResource(R.mipmap.icon_un_collection)
            }
        }
        // Only the records list is passed on; setEval renders its first entry.
        viewModel!!.mEvaluateData.observe(this) { evaluateBean -> setEval(evaluateBean.records) }

        // 提醒
        viewModel!!.mSubscription.observe(this) {
            // After a successful reminder subscription the button is disabled and greyed, matching
            // the isSubscribed == 1 state in setData.
            ToastUtils.make().show("提醒成功")
            mTvRemind.text = "活动已提醒"
            mTvRemind.isEnabled = false
            mTvRemind.setBackgroundResource(R.color.colorFFE6E6E6)
        }
        // 提醒异常提示
        viewModel!!.mSubscriptionApiException.observe(this) {
            ToastUtils.make().show(it?.displayMessage)
        }
        //异常提示
        viewModel!!.mApiException.observe(this) {
            // Code "10004" with a stored member id logs the user out through the AppJoint
            // MyPublicInterface service. The toast is skipped for code "10075" and for any message
            // containing "Exception".
            hideLoading()
            if (it.code == "10004" && SPUtils.getInstance().getString("memId") != "") {
                AppJoint.service(MyPublicInterface::class.java).logOut(this)
            }
            if (it.code != "10075" && !it.displayMessage.contains("Exception")) {
                ToastUtils.make().show(it.displayMessage)
            }
        }
        //添加购物车异常提示
        viewModel!!.mAddShoppingCartErrorCode.observe(this) {
            // Errors from adding to the cart are always toasted, with no code filtering.
            hideLoading()
            ToastUtils.make().show(it?.displayMessage)
        }
        //异常提示
        viewModel!!.mErrorCode.observe(this) {
            // Ends any pending refresh or load-more as failed, shows the recommendation section
            // and requests page 1 of it. refresh is called only from here in this class. The toast
            // filter matches the one in mApiException.
            hideLoading()
            if (mIsRefresh) {
                mIsRefresh = false
                refreshLayout.finishRefresh(false)
            }
            if (isLoadMore) {
                isLoadMore = false
                refreshLayout.finishLoadMore(false)
            }
            mLlRecommend.visibility = View.VISIBLE
            refresh(true)
            if (it.code != "10075" && !it.displayMessage.contains("Exception")) {
                ToastUtils.make().show(it.displayMessage)
            }
        }

        //头部领取处理
        if (intent.getBooleanExtra("task", false)) {
            // The receive bar is shown only when the "task" extra is true. A signInTime of "15s"
            // splits on "s" to "15" and starts countDown(15). A null extra becomes "null", which
            // has no "s", so the label shows 完成 at once.
            mLlReceive.visibility = View.VISIBLE
            val signInTime = intent.getStringExtra("signInTime")
            if (signInTime.toString().contains("s")) {
                countDown(signInTime.toString().split("s")[0].toLong())
            } else mTvCountDownStatus.text = "完成"
        } else {
            mLlReceive.visibility = View.INVISIBLE
        }

        //浏览任务完成
        viewModel!!.mbyViewGoods.observe(this) {
            // Posted when the view-goods task is recorded. The label becomes 完成, and
            // activityFinish checks that text to add the "refund" extra.
            ToastUtils.make().show("任务完成可以点击领取")
            mTvCountDownStatus.text = "完成"
        }
    }

    //加载推荐商品
    fun refresh(isRefsh: Boolean) {
        // true restarts at page 1; false advances one page. For example, one refresh followed by
        // two load-more calls requests pages 1, 2 and 3 with 10 items each.
        mIsRefresh = isRefsh
        if (isRefsh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.recommendGoods(pageNum, pageSize)
    }

    //计时
    fun countDown(countDownTime: Long) {
        // Delegates ticking to RxPollingUtils, which writes into mTvCountDownStatus. It passes the
        // single duration in a one-element array, and the view model must be a WDViewModel or the
        // cast throws.
        RxPollingUtils.countDown(1, this, mTvCountDownStatus, longArrayOf(countDownTime), viewModel as WDViewModel<*>)
    }

    /**
     * Renders one detail result and configures productSkuDialog, the reminder button, the
     * countdown and the share dialog. It runs again for each new detail result, including
     * recommendation clicks, so each step overwrites the earlier state.
     */
    fun setData(productDetailsBean: ProductDetailsBean) {
        mProductDetailsBean = productDetailsBean
        val isNewUserActivity = productDetailsBean.isNewUserActivity //是否是新人专享
        // isNewUserActivity 0 shows add-to-cart. Any other value hides it and the collection icon,
        // leaving only the buy path.
        if (isNewUserActivity == 0) {
            mTvAddCar.visibility = View.VISIBLE
        } else {
            mTvAddCar.visibility = View.GONE
            //设置收藏商品时加上新人专享的商品的判断
            mIvCollection.visibility = View.INVISIBLE
        }

        // 已参加过新人活动时的购买按钮
        if (productDetailsBean.purchaseLimit == 0 && isNewUserActivity == 1) {
            // When the user can no longer buy at the new-user price, the button shows the original
            // minimum price. For example, minGoodsSalePrice "9.9" gives 您已参加过活动，原价¥9.9起.
            mTvBuy.text = "您已参加过活动，原价¥" + productDetailsBean.minGoodsSalePrice + "起"
        } else {
            mTvBuy.text = "立即购买"
        }
        goodsId = productDetailsBean.goodsId
        isFavorite = productDetailsBean.isFavorite
        if (productDetailsBean.isFavorite == 0) {
            mIvCollection.setImageResource(R.mipmap.icon_un_collection)
        } else {
            mIvCollection.setImageResource(R.mipmap.icon_collection)
        }
        setBannerData(productDetailsBean)
        mTvShopTitle.text = productDetailsBean.goodsName
        if (!StringUtils.isEmpty(productDetailsBean.sellingPoint)) mTvContent.text = productDetailsBean.sellingPoint

        //设置商品价格
        var minGoodsP = productDetailsBean.minGoodsSalePrice
        var maxGoodsP = productDetailsBean.maxGoodsSalePrice
        // Null prices become "0" so the branches below can compare strings. For example, min "0"
        // and max "59" shows only ￥ with 59 formatted, while min "19" and max "59" shows a range.
        if (minGoodsP == null) minGoodsP = "0"
        if (maxGoodsP == null) maxGoodsP = "0"
        if (minGoodsP == "0") {
            //如果最低价为零
            mTvVipPrice.text = "￥" + UserInfoUtil.showPrice(maxGoodsP)
        } else if (maxGoodsP == "0") {
            //如果最高价为零
            mTvVipPrice.text = "￥" + UserInfoUtil.showPrice(minGoodsP)
        } else {
            //最低价和最高价都不为零
            mTvVipPrice.text = "￥" + UserInfoUtil.showPrice(minGoodsP) + "-" + UserInfoUtil.showPrice(maxGoodsP)
        }

        //最高价和最低价格相等的处理
        if (minGoodsP == maxGoodsP) {
            // Runs after the branches, so equal prices collapse to one value. Two "0" prices also
            // end here with a single formatted 0.
            mTvVipPrice.text = "￥" + UserInfoUtil.showPrice(minGoodsP)
        }
        // Sales are capped for display: 12000 shows 已售：9999+, while 9999 shows the exact number.
        if (productDetailsBean.saleVolume > 9999) {
            mTvSaleNum.text = "已售：9999+"
        } else {
            mTvSaleNum.text = "已售：" + productDetailsBean.saleVolume
        }
        // The market price is shown with the strike-through flag set in initView and a 起 suffix.
        if (!StringUtils.isEmpty(productDetailsBean.marketPrice)) mTvRetailPrice.text = "￥" + UserInfoUtil.showPrice(productDetailsBean.marketPrice) + "起"
        if (!StringUtils.isEmpty(productDetailsBean.goodsContentDetail)) loadData(productDetailsBean.goodsContentDetail)
        // Requires productSkuDialog from initView. If the safe call yields null, the cast to the
        // non-null ProductDetailsBean throws.
        val product = productSkuDialog?.getProductData(productDetailsBean, 1) as ProductDetailsBean
        val skuBean: Product = getSkuBean(product)
        // These callbacks run when the user confirms in the SKU dialog. They capture this
        // productDetailsBean, so a later setData installs a fresh set.
        productSkuDialog!!.setData(skuBean, object : ProductSkuDialog.Callback {
            override fun getUnSkuTitle(title: String) {
                mTvSku.text = title
            }

            override fun getSkuGoods(curSkuPiceBean: SkuPriceBean?, title: String?) {
            }

            // Returns early when UserInfoUtil.login reports true. The first matching intent flag
            // picks orderSource: newUserActivity 4, flashsale 5, themeType 1, a live goods id 3
            // (also copied into the body), otherwise 0. Logged-in users then go to the Flutter
            // orderCreatePage route.
            override fun onConfirmOrder(sku: Sku?, quantity: Int) {
                if (UserInfoUtil.login(this@ProductDetailsActivity)) return
                val orderBodyBean = OrderBean.OrderBodyBean()
                orderBodyBean.goodsId = productDetailsBean.goodsId
                orderBodyBean.goodsNum = quantity
                orderBodyBean.marketingGoodsId = marketingGoodsId
                orderBodyBean.memberId = SPUtils.getInstance().getString("memId")
                orderBodyBean.skuId = sku?.id
                if (intent.getBooleanExtra("newUserActivity", false)) {
                    orderBodyBean.orderSource = 4
                } else if (intent.getBooleanExtra("flashsale", false)) {
                    orderBodyBean.orderSource = 5
                } else if (intent.getBooleanExtra("themeType", false)) {
                    orderBodyBean.orderSource = 1
                } else if (!StringUtils.isEmpty(mLiveGoodsId)) {
                    orderBodyBean.liveGoodsId = mLiveGoodsId
                    orderBodyBean.orderSource = 3
                } else {
                    orderBodyBean.orderSource = 0
                }
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) login() else FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage", false, -1, orderBodyBean, 1)
            }

            // Logged-out users are sent to login. Otherwise the SKU image is loaded into mIvImg
            // first, so the fly-to-cart animation in the mLoginOut observer shows the chosen SKU.
            // orderSource follows the same order as onConfirmOrder, and sku!! throws if the dialog
            // passes null.
            override fun onAddShopCar(sku: Sku?, quantity: Int) {
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                    login()
                } else {
                    GlideEngine.createGlideEngine().loadImage(this@ProductDetailsActivity, sku!!.mainImage, mIvImg)
                    val addShoppingCartBean = OrderBean.AddShoppingCartBean()
                    addShoppingCartBean.goodsNum = quantity.toString()
                    addShoppingCartBean.marketingGoodsId = marketingGoodsId
                    addShoppingCartBean.skuId = sku.id
                    if (intent.getBooleanExtra("newUserActivity", false)) {
                        addShoppingCartBean.orderSource = 4
                    } else if (intent.getBooleanExtra("flashsale", false)) {
                        addShoppingCartBean.orderSource = 5
                    } else if (intent.getBooleanExtra("themeType", false)) {
                        addShoppingCartBean.orderSource = 1
                    } else if (!StringUtils.isEmpty(mLiveGoodsId)) {
                        addShoppingCartBean.liveGoodsId = mLiveGoodsId
                        addShoppingCartBean.orderSource = 3
                    } else {
                        addShoppingCartBean.orderSource = 0
                    }
                    addShoppingCartBean.goodsId = productDetailsBean.goodsId
                    viewModel?.addShoppingCart(addShoppingCartBean)
                }
            }

            override fun onItemClickIsSubscribed() {
                // Uses marketingGoodsId, which is null for ordinary goods.
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) login() else viewModel!!.subscription(marketingGoodsId)
            }
        })

        // 设置活动提醒按钮
        if (productDetailsBean.isSubscribed == 0) {
            // isSubscribed 0 shows an enabled black button, and 1 shows a disabled grey one. Any
            // other value leaves the button as the previous render left it.
            mTvRemind.text = "活动提醒"
            mTvRemind.isEnabled = true
            mTvRemind.visibility = View.VISIBLE
            mTvRemind.setBackgroundResource(R.color.colorFF000000)
        } else if (productDetailsBean.isSubscribed == 1) {
            mTvRemind.text = "活动已提醒"
            mTvRemind.isEnabled = false
            mTvRemind.visibility = View.VISIBLE
            mTvRemind.setBackgroundResource(R.color.colorFFE6E6E6)
        }
        // A missing preheat or activity time is turned into "0" and hides the reminder. The rest
        // of this method relies on these strings being numeric, because toLong below throws on
        // anything else.
        if (productDetailsBean.preheatTime == null) {//判断预热时间是否为空
            productDetailsBean.preheatTime = "0"
            mTvRemind.visibility = View.INVISIBLE //不显示活动提醒按钮
        }
        if (productDetailsBean.activityTime == null) {//判断活动时间是否为空
            productDetailsBean.activityTime = "0"
            mTvRemind.visibility = View.INVISIBLE //不显示活动提醒按钮
            productSkuDialog!!.setIsSubscribed(productDetailsBean, true)
        }
        // Trace with preheat "3600" and activity "7200": this line marks the dialog not
        // subscribed, the next check is skipped, and the countdown runs with both values. With
        // preheat "0" and activity "500", the dialog is marked subscribed and the countdown still
        // shows.
        if (productDetailsBean.preheatTime != "0") productSkuDialog!!.setIsSubscribed(productDetailsBean, false) //预热时间不为0

        if (productDetailsBean.preheatTime == "0" && productDetailsBean.activityTime != "0") { //判断活动时间不为空
            productSkuDialog!!.setIsSubscribed(productDetailsBean, true)
        }
        if (productDetailsBean.preheatTime == "0" && productDetailsBean.activityTime == "0") {
            // Both times "0" means there is no timed activity, so the countdown is hidden.
            mCountDownView.visibility = View.GONE
            productSkuDialog!!.setIsSubscribed(productDetailsBean, true)
        } else {
            orderSource = 4
            mCountDownView.visibility = View.VISIBLE
            // Cancels any timer from an earlier setData before loading new times, so two
            // countdowns never drive the same view.
            mCountDownView.cancel()
            mCountDownView.setAllTime(
                if (productDetailsBean.preheatTime == null) 0 else productDetailsBean.preheatTime.toLong(),
                if (productDetailsBean.activityTime == null) 0 else productDetailsBean.activityTime.toLong()
            )
            // When the countdown ends, the dialog switches to the subscribed state and the
            // reminder button disappears.
            mCountDownView.setmOnActivity(ListCountDownView.OnActivity {
                //倒计时结束回调
                productSkuDialog?.setIsSubscribed(productDetailsBean, true)
                mTvRemind.visibility = View.INVISIBLE
            })
        }
        // 分享
        share(productDetailsBean)
    }

    /**
     * Converts the detail bean into the Product and Sku types the SKU dialog uses. Product
     * sellingPrice takes the max price and originPrice the min, and every Sku uses salePrice for
     * both. An empty skuList leaves product.skus unassigned.
     */
    fun getSkuBean(goodsDetailBean: ProductDetailsBean): Product {
        val product = Product()
        product.id = goodsDetailBean.goodsId
        product.mainImage = goodsDetailBean.goodsCoverImgUrl
        product.userLimitText = goodsDetailBean.userPurchaseLimitText
        product.purchaseLimit = goodsDetailBean.purchaseLimit
        product.sellingPrice = goodsDetailBean.maxGoodsSalePrice
        product.originPrice = goodsDetailBean.minGoodsSalePrice
        product.isNewUserActivity = goodsDetailBean.isNewUserActivity
        val skus: MutableList<Sku> = ArrayList()
        for (skuBeans in goodsDetailBean.skuList) {
            val sku1 = Sku()
            sku1.id = skuBeans.skuId
            sku1.goodId = skuBeans.goodsId
            sku1.mainImage = skuBeans.goodsImgUrl
            sku1.stockQuantity = skuBeans.stock
            sku1.sellingPrice = skuBeans.salePrice
            sku1.originPrice = skuBeans.salePrice
            sku1.skuText = skuBeans.skuText
            // skuText such as "颜色:红;尺码:L" yields attributes 颜色=红 and 尺码=L. Every ";" segment must
            // contain a ":", or the [1] index throws.
            val skuTextItem = skuBeans.skuText.split(";")
            val attributes: MutableList<SkuAttribute> = ArrayList()
            for (j in skuTextItem.indices) {
                val attribute = SkuAttribute()
                attribute.key = skuTextItem[j].split(":".toRegex()).toTypedArray()[0]
                attribute.value = skuTextItem[j].split(":".toRegex()).toTypedArray()[1]
                attributes.add(attribute)
            }
            sku1.attributes = attributes
            skus.add(sku1)
            product.skus = skus
        }
        return product
    }

    //设置轮播图
    fun setBannerData(data: ProductDetailsBean) {
        // Builds banner pages with the video first (viewType 2, with the cover image as preview)
        // and then each image (viewType 1). For example, a video plus 3 images gives 4 pages, with
        // the video at index 0.
        val urlList: MutableList<String> = ArrayList()
        val mUrllist: MutableList<BaseDataBean> = ArrayList()
        if (!StringUtils.isEmpty(data.goodsVideoUrl)) {
            val dataBean = BaseDataBean()
            dataBean.videoUrl = data.goodsVideoUrl
            dataBean.videoPriverUrl = data.goodsCoverImgUrl
            dataBean.isDetail = true
            dataBean.viewType = 2
            mUrllist.add(dataBean)
            urlList.add(data.goodsVideoUrl)
        }
        if (data.goodsImgUrlList != null) {
            for (s in data.goodsImgUrlList) {
                val baseDataBean: BaseDataBean = BaseDataBean()
                baseDataBean.img = s
                baseDataBean.isDetail = true
                baseDataBean.viewType = 1
                mUrllist.add(baseDataBean)
                urlList.add(s)
            }
        }
        // A video click opens ImgBigShowDialog at the clicked position over the same list, so
        // dialog indexes match banner pages.
        mMultipleTypesAdapter = MultipleTypesAdapter(mUrllist, this, object : MultipleTypesAdapter.Callback {
            override fun onItemVideoClick(bean: BaseDataBean?, position: Int) {
                ImgBigShowDialog(this@ProductDetailsActivity, position, mUrllist).show()
            }
        })
        // Ties the banner to this activity's lifecycle and turns off auto-looping, so pages change
        // only when swiped; CustomNumIndicator is placed on the right.
        banner.addBannerLifecycleObserver(this)
            .setIndicator(CustomNumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .isAutoLoop(false).addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setAdapter(mMultipleTypesAdapter)
    }

    /**
     * Sizes the status-bar spacers and banner, measures the header views, installs the
     * scroll-driven header fade, creates productSkuDialog and the WebView, and wires all click
     * listeners. Everything here must exist before initModel's observers fire.
     */
    fun initView() {
        val layoutParams = mTopView.layoutParams
        // The spacer takes the status bar height so content is not hidden under the translucent
        // status bar set just below.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this)
        mTopView.layoutParams = layoutParams
        StatusBarCompat.clearOffsetView(this, toorBar)
        StatusBarCompat.translucentStatusBar(this, true)
        StatusBarCompat.setStatusBarDarkFont(this, true)

        //标题栏文字颜色
        textColorBlack = DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000)
        textColorD3C792 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_D3C792)
        textColor000000 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000)

        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mTvRetailPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG //添加删除中划线
        val layoutParams1 = banner.layoutParams
        // Width and height both come from getSizeWidth(this, 1.0), so the banner is square.
        val sizeWidth = UserInfoUtil.getSizeWidth(this, 1.0)
        layoutParams1.height = UserInfoUtil.getSizeWidth(this, 1.0)
        layoutParams1.width = sizeWidth
        banner.layoutParams = layoutParams1
        banner.measure(ll_centerWidth, ll_centerHeight)
        productSkuDialog = ProductSkuDialog(this)
        // Starts with a fully transparent header and tab labels over the banner.
        setColor(0, 0)
        // Fades the header in as the page scrolls. At scrollY 0 it resets to transparent, unless
        // ll_center measured 0 tall, in which case it jumps to the opaque type-2 state.
        mNestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                mScrollY = StatusBarUtil.getStatusBarHeight(this@ProductDetailsActivity) + scrollY
                mScrollX = scrollX
                if (scrollY < 1) {
                    //当滑到顶部恢复原样
                    if (scrollY >= ll_center.measuredHeight) {
                        setColor(2, 0)
                        ll_top.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    } else {
                        setColor(0, 0)
                        ll_top.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    }
                } else {
                    // Alpha grows three times faster than the banner scrolls. With a 1080 px
                    // banner, scrollY 200 gives about 141, and past 360 px it exceeds 255. Past
                    // that point, only scrolling within 100 px of ll_center's height switches to
                    // the opaque state. A banner measured 0 tall gives Infinity, which falls into
                    // that else branch.
                    val alpha = scrollY.toFloat() / banner.measuredHeight.toFloat() * 255 * 3
                    if (alpha in 0.0f..255.0f) {
                        ll_top.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
                        setColor(1, alpha.toInt())
                    } else {
                        if (scrollY >= ll_center.measuredHeight - 100) {
                            setColor(2, 255)
                        }
                    }
                }
            }
        })
        // UNSPECIFIED specs let these views report their natural size before layout, so topHeight
        // and ll_center's height are known here.
        ll_centerWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ll_centerHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ll_center.measure(ll_centerWidth, ll_centerHeight)
        tv_title.measure(ll_centerWidth, ll_centerHeight)
        ll_top.measure(ll_centerWidth, ll_centerHeight)
        // Top padding equal to the status bar keeps the header content below it.
        ll_top.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        topHeight = tv_title.measuredHeight + StatusBarUtil.getStatusBarHeight(this)
        mScrollY = ll_center.measuredHeight
        // Must run before onResume, onPause and onKeyDown, which all dereference
        // WebViewUtil.agentWeb()!!.
        setWebview()

        findViewById<TextView>(R.id.mTvAll).setOnClickListener(onClickUtils)
        // setOnClickListener(null) still marks these views clickable, so they absorb taps instead
        // of passing them to views underneath.
        findViewById<LinearLayout>(R.id.mLlNull).setOnClickListener(null)
        findViewById<ImageView>(R.id.mIvNull).setOnClickListener(null)
        findViewById<FrameLayout>(R.id.mLeftBack).setOnClickListener(onClickUtils)
        findViewById<TextView>(R.id.mTvTitle).text = "商品详情"
        val layoutParams2 = mViewTopLine.layoutParams
        layoutParams2.height = ScreenUtils.getStatusBarHeight(this)
        mViewTopLine.layoutParams = layoutParams2
        mLLRecommedNull.setOnClickListener(null)
        // This back arrow goes straight to activityFinish, without the fullscreen-video handling
        // in onBackPressed.
        iv_back.setOnClickListener { v: View? -> activityFinish() }
        tv_shopping_title.setOnClickListener(null)
        findViewById<TextView>(R.id.mTvTitleCenter).setOnClickListener(onClickUtils)
        findViewById<TextView>(R.id.mTvAddCar).setOnClickListener(onClickUtils)
        findViewById<TextView>(R.id.mTvBuy).setOnClickListener(onClickUtils)
        findViewById<LinearLayout>(R.id.mLlAll).setOnClickListener(onClickUtils)
        findViewById<ImageView>(R.id.mIvShare).setOnClickListener(onClickUtils)
        findViewById<LinearLayout>(R.id.mLlShoppingCart).setOnClickListener(onClickUtils)
        findViewById<LinearLayout>(R.id.mLlKf).setOnClickListener(onClickUtils)
        findViewById<TextView>(R.id.mTvRemind).setOnClickListener(onClickUtils)
        // A logged-out user opens LoginActivity with code 3 when the UM SDK is unavailable, or
        // uses its login otherwise, and nothing toggles. A logged-in user cancels when isFavorite
        // is 1 and adds otherwise, and the mAddCollectionLoginOut observer reports the result.
        findViewById<ImageView>(R.id.mIvCollection).setOnClickListener(View.OnClickListener { v: View? ->
            val memId = SPUtils.getInstance().getString("memId")
            if (StringUtils.isEmpty(memId)) {
                if (!UMAuthLoginManager.getInstance().isSdkAvailable()) {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivityForResult(intent, 3)
                } else {
                    UMAuthLoginManager.getInstance().login()
                }
                return@OnClickListener
            }
            if (isFavorite == 1) {
                if (viewModel != null) {
                    viewModel!!.cancelCollection(goodsId)
                }
            } else {
                if (viewModel != null) {
                    viewModel!!.addCollection(goodsId, memId)
                }
            }
        })
        // mIvImg is the image the add-to-cart animation moves, sized from getSizeWidth with two
        // scale factors.
        val layoutParams3 = mIvImg.layoutParams
        layoutParams3.width = UserInfoUtil.getSizeWidth(this, 0.296)
        layoutParams3.height = UserInfoUtil.getSizeWidth(this, 0.34928)
        mIvImg.layoutParams = layoutParams3
        tv_detail_title.setOnClickListener(null)
        adapter = EvalImgAdapter()
        mRecyclerView.adapter = adapter
        mRecyclerView.addItemDecoration(RVItemDecoration())
        // Media clicks from both lists reach this activity's onItemClick, which tells them apart
        // by adapter identity.
        adapter!!.onItemClickListener = this
        pickOfTheWeekAdapter = PickOfTheWeekAdapter(R.layout.item_search_recommendation, mData)
        // Recommended goods are shown two per row.
        mRecyclerViewRecommed.layoutManager = GridLayoutManager(this, 2)
        mRecyclerViewRecommed.addItemDecoration(GridItemDecoration(1, 1, R.color.colorffc1c1c1, true))
        mRecyclerViewRecommed.adapter = pickOfTheWeekAdapter
        pickOfTheWeekAdapter!!.onItemClickListener = this
    }

    //设置评价数据 单个
    fun setEval(evaluateBean: List<EvaluateData.RecordsBean>?) {
        // An empty list shows the mTvPj placeholder. A null list goes to the else branch, where
        // evaluateBean!! throws, so callers must pass a non-null list. Otherwise only the first
        // record is rendered.
        if (evaluateBean != null && evaluateBean.size <= 0) {
            mTvPj.visibility = View.VISIBLE
        } else {
            mTvPj.visibility = View.INVISIBLE
            evaluateBean!!
            if (!TextUtils.isEmpty(evaluateBean[0].memberAvatarUrl)) {
                GlideEngine.createGlideEngine().loadCircleCropImage(this,
                        evaluateBean[0].memberAvatarUrl, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, iv_touxiang)
            } else {
                GlideEngine.createGlideEngine().loadCircleCropImage(this, R.mipmap.icon_coopoo_default, iv_touxiang)
            }
            if (!TextUtils.isEmpty(evaluateBean[0].memberNickname)) {
                tvEvalNickName.text = evaluateBean[0].memberNickname
            }
            if (!TextUtils.isEmpty(evaluateBean[0].commentDate)) {
                tvEvalCreateTime.text = evaluateBean[0].commentDate
            }
            if (!TextUtils.isEmpty(evaluateBean[0].skuInfo)) {
                tvEvalSku.text = evaluateBean[0].skuInfo
            }
            if (!TextUtils.isEmpty(evaluateBean[0].commentContent)) {
                val commentContent = EvaluateData.content(evaluateBean[0].commentContent)
                // Long comments get a collapsed and an expanded version. For example, an
                // 80-character comment shows its first 50 characters plus 展开, and the expanded
                // view shows all 80 plus 收起. onTouch is attached so taps on the arrow icon work.
                if (commentContent.length > 50) {
                    setEvaContentUp(true, commentContent.substring(0, 50))
                    setEvaContentDown(true, commentContent)
                    tvEvalContentUp.visibility = View.VISIBLE
                    tvEvalContentDown.visibility = View.GONE
                    tvEvalContentUp.setOnTouchListener(this)
                    tvEvalContentDown.setOnTouchListener(this)
                } else {
                    tvEvalContentUp.visibility = View.VISIBLE
                    tvEvalContentDown.visibility = View.GONE
                    tvEvalContentUp.text = commentContent
                }
                // Runs after the branches above, so an empty processed comment shows the
                // placeholder instead.
                if (StringUtils.isEmpty(commentContent)) {
                    tvEvalContentUp.text = "此用户没有填写评论"
                }
            }
            // Media come from the video plus the comma-split image list, skipping blanks. For
            // example, "a.jpg,,b.jpg" gives two images.
            if (StringUtils.isEmpty(evaluateBean[0].videoSrc) && StringUtils.isEmpty(evaluateBean[0].imagesUrl)) {
                mRecyclerView.visibility = View.INVISIBLE
            } else {
                mRecyclerView.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(evaluateBean[0].videoSrc)) {
                    imgBeans.add(EvalImgBean(evaluateBean[0].videoSrc, evaluateBean[0].videoFrontSrc))
                }
                if (!TextUtils.isEmpty(evaluateBean[0].imagesUrl)) {
                    val imagesUrl = evaluateBean[0].imagesUrl
                    for (s in imagesUrl.split(",".toRegex()).toTypedArray()) {
                        if (!StringUtils.isEmpty(s)) {
                            imgBeans.add(EvalImgBean(s))
                        }
                    }
                }
                // Span count follows the item count: 1 gives 1 column, 2 gives 2, 3 or more gives
                // 3, and an empty list also gets 3.
                var spanCount = 0
                if (imgBeans.size > 0) {
                    if (imgBeans.size < 3) {
                        if (imgBeans.size == 1) {
                            spanCount = 1
                            mRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
                        } else if (imgBeans.size == 2) {
                            spanCount = 2
                            mRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
                        }
                    } else {
                        spanCount = 3
                        mRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
                    }
                } else {
                    spanCount = 3
                    mRecyclerView.layoutManager = GridLayoutManager(this, spanCount)
                }
                adapter!!.setSpanCount(spanCount)
                adapter!!.replaceData(imgBeans)
                // The merchant reply is handled inside this media branch. Replies longer than 50
                // characters get the same collapse and expand pair as comments, built with the
                // false flag so they target the reply views.
                if (!StringUtils.isEmpty(evaluateBean[0].replyContent)) {
                    mLLSj.visibility = View.VISIBLE
                    EvaluateData.content(evaluateBean[0].replyContent)
                    var replyContent = EvaluateData.content(evaluateBean[0].replyContent)
                    if (replyContent.length > 50) {
                        replyContent = replyContent.substring(0, 50)
                        setEvaContentUp(false, replyContent)
                        setEvaContentDown(false, EvaluateData.content(evaluateBean[0].replyContent))
                        tvEvalReplyMsgUp.visibility = View.VISIBLE
                        tvEvalReplyMsgDown.visibility = View.GONE
                    } else {
                        tvEvalReplyMsgUp.visibility = View.VISIBLE
                        tvEvalReplyMsgDown.visibility = View.GONE
                        tvEvalReplyMsgUp.text = evaluateBean[0].replyContent
                    }
                } else {
                    mLLSj.visibility = View.GONE
                }
            }
        }
    }

    //评论展开/收起图标的点击处理
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Maps a touch to a character offset and, if a CenterImageSpan sits there, consumes both
        // DOWN and UP but fires the span's onClick only on UP. Returning false otherwise lets the
        // view's LinkMovementMethod handle the ClickableSpan text.
        val widget = v as TextView
        val text = widget.text
        val buffer = Spannable.Factory.getInstance().newSpannable(text)
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Padding is removed and scroll added so the coordinates match the text layout's own
            // space before looking up the line and offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            //点击上面的文字评论内容“展开”
            val spans = buffer.getSpans(off, off, CenterImageSpan::class.java)
            if (spans.isNotEmpty()) {
                val centerImageSpan: CenterImageSpan = spans[0]
                if (action == MotionEvent.ACTION_UP) {
                    centerImageSpan.onClick(v)
                }
                return true
            }
        }
        return false
    }

    //是否向上
    fun isUp(isUp: Boolean) {
        // Expands a long text: true swaps the comment views to the full version, false swaps the
        // reply views. Both branches expand; only the target pair differs.
        if (isUp == true) {
            tvEvalContentUp.visibility = if (isUp) View.GONE else View.VISIBLE
            tvEvalContentDown.visibility = if (isUp) View.VISIBLE else View.GONE
        } else {
            tvEvalReplyMsgUp.visibility = if (isUp) View.VISIBLE else View.GONE
            tvEvalReplyMsgDown.visibility = if (isUp) View.GONE else View.VISIBLE
        }
    }

    //是否向下
    fun isDown(isDown: Boolean) {
        // Collapses a long text: true restores the short comment view, false the short reply view.
        // It is the mirror of isUp.
        if (isDown == true) {
            tvEvalContentUp.visibility = if (isDown) View.VISIBLE else View.GONE
            tvEvalContentDown.visibility = if (isDown) View.GONE else View.VISIBLE
        } else {
            tvEvalReplyMsgUp.visibility = if (isDown) View.GONE else View.VISIBLE
            tvEvalReplyMsgDown.visibility = if (isDown) View.VISIBLE else View.GONE
        }
    }

    /**
     * Builds the collapsed text with a clickable 展开 label and an arrow icon that replaces the
     * final ".". For "abc" with the comment flag the string is "abc\n展开\t." (8 chars), so the
     * clickable range is 4 to 7 and the icon covers index 7. The reply variant uses a tab instead
     * of the newline.
     */
    fun setEvaContentUp(isUp: Boolean, evalContent: String) {
        // 创建图片和点击事件的链接
        val str: String
        str = if (isUp) {
            "$evalContent\n展开\t."
        } else {
            "$evalContent\t展开\t."
        }
        val spannableString = SpannableString(str)
        //“展开”文字的点击范围
        val start = (evalContent + "\t").length
        // end stops before the last character, leaving the "." for the image span alone.
        val end = str.length - 1
        val drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_eva_up)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan: CenterImageSpan = object : CenterImageSpan(drawable) {
            override fun onClick(view: View) {
                this@ProductDetailsActivity.isUp(isUp)
            }
        }
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#D3C792")
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                this@ProductDetailsActivity.isUp(isUp)
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        /**
         * 最后一个字符显示为箭头图标
         */
        spannableString.setSpan(imageSpan, str.length - 1, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (isUp) {
            tvEvalContentUp!!.text = spannableString
            tvEvalContentUp.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvEvalReplyMsgUp!!.text = spannableString
            tvEvalReplyMsgUp.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Same layout as setEvaContentUp with 收起 and the down arrow, always on the same line. Its taps
     * call isDown with the same flag, so true targets the comment views and false the reply views.
     */
    fun setEvaContentDown(isDown: Boolean, evalContent: String) {
        // 创建图片和点击事件的链接
        val str: String
        str = "$evalContent\t收起\t."
        val spannableString = SpannableString(str)
        //“收起”文字的点击范围
        val start = (evalContent + "\t").length
        val end = str.length - 1
        val drawable = AppCompatResources.getDrawable(this, R.mipmap.icon_eva_down)
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan: CenterImageSpan = object : CenterImageSpan(drawable) {
            override fun onClick(view: View) {
                this@ProductDetailsActivity.isDown(isDown)
            }
        }
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#D3C792")
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                this@ProductDetailsActivity.isDown(isDown)
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        /**
         * 最后一个字符显示为箭头图标
         */
        spannableString.setSpan(imageSpan, str.length - 1, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (isDown) {
            tvEvalContentDown!!.text = spannableString
            tvEvalContentDown.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvEvalReplyMsgDown!!.text = spannableString
            tvEvalReplyMsgDown.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Acts only when no member id is stored. It opens LoginActivity with code 3 when the UM SDK is
     * unavailable, otherwise starts its login, and always toasts 请先登录！ in that case.
     */
    fun login() {
        val memId = SPUtils.getInstance().getString("memId")
        if (StringUtils.isEmpty(memId)) {
            if (!UMAuthLoginManager.getInstance().isSdkAvailable()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivityForResult(intent, 3)
            } else {
                UMAuthLoginManager.getInstance().login()
            }
            ToastUtils.make().show("请先登录！")
        }
    }

    //初始化详情webview
    fun setWebview() {
        // Places the detail WebView into ll_webview and exposes a JavaScript bridge named
        // "imagelistner". The loaded HTML must call that exact name for image taps to reach
        // WebViewImgClickUtil.
        WebViewUtil.setWebView(ll_webview, this)
        WebViewUtil.agentWeb()!!.webCreator.webView
                .addJavascriptInterface(WebViewImgClickUtil().JavascriptInterface(this), "imagelistner")

    }

    //加载商品详情内容
    fun loadData(content: String) {
        // Empty detail HTML is ignored, so the WebView keeps any earlier content.
        if (StringUtils.isEmpty(content))
            return
        WebViewUtil.setContent(content)
    }

    //根据滚动进行将颜色渐变
    fun setColor(type: Int, a: Int) {
        // Type 0 is the fully transparent header, type 1 fades labels and lines with alpha a (0 to
        // 255), and type 2 is the opaque state with view_lin3 highlighted. The RGB 211, 199, 146
        // in type 1 is the same color as #D3C792. Any other type changes nothing.
        when (type) {
            0 -> {
                mTvTitleCenter.setTextColor(textColor000000)
                tv_shopping_title.setTextColor(textColor000000)
                tv_detail_title.setTextColor(textColor000000)
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_00000000)
                view_lin3.setBackgroundResource(R.color.color_00000000)
            }
            1 -> {
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_D3C792)
                view_lin3.setBackgroundResource(R.color.color_00000000)
                view_lin1.background.alpha = a
                view_lin2.background.alpha = a
                mTvTitleCenter.setTextColor(Color.argb(a, 211, 199, 146))
                tv_shopping_title.setTextColor(Color.argb(a, 0, 0, 0))
                tv_detail_title.setTextColor(Color.argb(a, 0, 0, 0))
            }
            2 -> {
                view_lin1.setBackgroundResource(R.color.color_00000000)
                view_lin2.setBackgroundResource(R.color.color_00000000)
                view_lin3.setBackgroundResource(R.color.color_D3C792)
                mTvTitleCenter.setTextColor(textColorBlack)
                tv_shopping_title.setTextColor(textColorBlack)
                tv_detail_title.setTextColor(textColorD3C792)
            }
        }
    }

    //创建分享弹窗
    fun share(mProductDetailsBean: ProductDetailsBean) {
        // A new dialog is made on every call, so repeated setData calls never reuse an old
        // product.
        mShareDialog = ShareDialog(1, this)
        if (mShareDialog != null) {
            mShareDialog!!.setProductDetailsBean(mProductDetailsBean)
        }
    }

    /**
     * A recommended item reloads this same screen with that goods id and an empty marketing id.
     * The mData observer then re-renders everything through setData. Any other adapter is treated
     * as the review media list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks proceed only when UserInfoUtil.isClickAllowed() returns true.
        if (!UserInfoUtil.isClickAllowed()) {
            return
        }
        if (pickOfTheWeekAdapter === adapter) {
            //商品
            val recordsBean = adapter.data[position] as RecommendGoodsBean.RecordsBean
            viewModel!!.details(recordsBean.goodsId, "",mLiveGoodsId)
        } else {
            mBaseDataBeanList.clear()
            // Each review media item becomes a video page (viewType 2) or an image page (viewType
            // 1), in order, so the clicked position opens the matching page.
            for (imgBean in adapter.data as List<EvalImgBean>) {
                val baseDataBean = BaseDataBean()
                if (!StringUtils.isEmpty(imgBean.videoUrl)) {
                    baseDataBean.videoUrl = imgBean.videoUrl
                    baseDataBean.videoPriverUrl = imgBean.videoFroniImg
                    baseDataBean.viewType = 2
                    mBaseDataBeanList.add(baseDataBean)
                } else {
                    baseDataBean.img = imgBean.imageUrl
                    baseDataBean.viewType = 1
                    mBaseDataBeanList.add(baseDataBean)
                }
            }
            if (mBaseDataBeanList.size > 0) {
                ImgBigShowDialog(this, position, mBaseDataBeanList).show()
            }
        }
    }

    /**
     * Forwards rotation to the banner video only while it is playing and not paused, so it can
     * switch between portrait and fullscreen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (mMultipleTypesAdapter != null) {
            if (mMultipleTypesAdapter!!.isPlay && !mMultipleTypesAdapter!!.isPause) {
                mMultipleTypesAdapter!!.mLandLayoutVideo.onConfigurationChanged(this, newConfig, mMultipleTypesAdapter!!.orientationUtils, true, true)
            }
        }
    }

    override fun onResume() {
        getCurPlay(true,false)

        if (mMultipleTypesAdapter != null) {
            // Clears the pause flag only when orientation handling exists. onConfigurationChanged
            // reads this flag.
            if (mMultipleTypesAdapter!!.orientationUtils != null) mMultipleTypesAdapter!!.isPause = false
        }
        // Keeps the detail WebView's lifecycle in step with the activity.
        WebViewUtil.agentWeb()!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onPause() {
        getCurPlay(true,false)

        if (mMultipleTypesAdapter != null) {
            if (mMultipleTypesAdapter!!.orientationUtils != null) mMultipleTypesAdapter!!.isPause = true
        }
        WebViewUtil.agentWeb()!!.webLifeCycle.onPause()
        super.onPause()
    }

    /**
     * The WebView gets the key first, for example back navigating its own history, before the
     * activity handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (WebViewUtil.agentWeb()!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Releases share resources and, when the banner video is playing, pauses and releases its
     * player, then detaches the orientation listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        if (mMultipleTypesAdapter != null) {
            if (mMultipleTypesAdapter!!.isPlay) getCurPlay(false,true)
            if (mMultipleTypesAdapter!!.orientationUtils != null) {
                mMultipleTypesAdapter!!.orientationUtils.releaseListener()
            }
        }
    }

    /**
     * Ends the screen and reports back. With the "isCollection" extra it first sends
     * isFlutterFavorite to Flutter. For example, after one add the value is 1, and -1 means no
     * change. The result carries goodsId, that value under "isEvaluate", and "refund" false once
     * the task label reads 完成.
     */
    fun activityFinish(){
        if (intent.getBooleanExtra("isCollection",false)){
            //收藏flutter
            FlutterBoost.instance().sendEventToFlutter("memberFavoriteFinishFromNativeMethod",FlutterRouteUtils.getMap(isFlutterFavorite));
        }
        val intent =  Intent()
        if (mTvCountDownStatus.text.equals("完成")) intent.putExtra("refund",false)
        intent.putExtra("goodsId",goodsId)
        intent.putExtra("isEvaluate",isFlutterFavorite)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }


    /**
     * Works on the fullscreen player when one exists, otherwise on the inline banner player.
     * isPause chooses pause or resume, and isRelease then releases the same player.
     */
    private fun getCurPlay(isPause:Boolean,isRelease:Boolean) {
        if (mMultipleTypesAdapter != null && mMultipleTypesAdapter!!.mLandLayoutVideo != null&&mMultipleTypesAdapter!!.mLandLayoutVideo.fullWindowPlayer != null) {
            if (isPause) {
                mMultipleTypesAdapter!!.mLandLayoutVideo.fullWindowPlayer.onVideoPause()
            } else {
                mMultipleTypesAdapter!!.mLandLayoutVideo.fullWindowPlayer.onVideoResume()
            }
            if (isRelease) mMultipleTypesAdapter!!.mLandLayoutVideo.fullWindowPlayer.release()
        } else if (mMultipleTypesAdapter != null && mMultipleTypesAdapter!!.mLandLayoutVideo != null) {
            if (isPause) {
                mMultipleTypesAdapter!!.mLandLayoutVideo.onVideoPause()
            } else {
                mMultipleTypesAdapter!!.mLandLayoutVideo.onVideoResume()
            }
            if (isRelease) mMultipleTypesAdapter!!.mLandLayoutVideo.release()
        }
    }

    /**
     * Sets RESULT_OK first, returns the video to portrait, and stops if GSY leaves fullscreen.
     * Only a back press outside fullscreen reaches activityFinish.
     */
    override fun onBackPressed() {
        //这里是 处理横向全屏切换到竖屏显示
        setResult(RESULT_OK)
        if (mMultipleTypesAdapter != null) {
            if (mMultipleTypesAdapter!!.orientationUtils != null) {
                mMultipleTypesAdapter!!.orientationUtils.backToProtVideo()
            }
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        activityFinish()
    }


    /**
     * Routes header, bottom-bar and review clicks through OnClickUtils.onNoDoubleClick. Actions
     * that need an account call login() or the UM login path when no member id is stored.
     */
    var onClickUtils: OnClickUtils = object : OnClickUtils() {
        override fun onNoDoubleClick(view: View) {
            when (view.id) {
                R.id.mIvShare -> if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                    login()
                } else {
                    // The share dialog opens only after the MANAGE_EXTERNAL_STORAGE permission is
                    // granted; a denial leaves it closed.
                    XXPermissions.with(this@ProductDetailsActivity)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    mShareDialog?.show()
                                }
                            })
                }
                R.id.mLeftBack -> onBackPressed()
                R.id.mLlAll ->                     //选择规格
                    if (mProductDetailsBean != null) {
                        // Normal goods use the dialog's all() mode. New-user goods open it in buy
                        // mode, because add-to-cart is hidden for them.
                        if (mProductDetailsBean?.isNewUserActivity == 0) {
                            productSkuDialog?.all()
                            productSkuDialog?.show()
                        } else {
                            productSkuDialog?.setAddCar(false)
                            productSkuDialog?.show()
                        }
                    } else {
                        CommonUtils.ToastUtils("刷新重新加载！")
                    }
                // This entry only prompts logged-out users to log in; logged-in taps do nothing
                // here.
                R.id.mLlKf -> if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                    login()
                }
                R.id.mLlShoppingCart ->
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                        if (!UMAuthLoginManager.getInstance().isSdkAvailable()) {
                            val intent = Intent(this@ProductDetailsActivity, LoginActivity::class.java)
                            startActivityForResult(intent, 3)
                        } else {
                            UMAuthLoginManager.getInstance().login()
                        }
                        ToastUtils.make().show("请先登录！")
                    } else {
                        // The cart itself is a Flutter page reached through FlutterRouteUtils.
                        FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1.0)
                    }
                R.id.mTvAddCar -> {                     //加入购物车
                    productSkuDialog?.setAddCar(true)
                    productSkuDialog?.show()
                }
                R.id.mTvAll -> {
                    // Opens the full review list with code 10086, so a successful return reloads
                    // details and the cart badge.
                    val intent2 = Intent(this@ProductDetailsActivity, EvaluateActivity::class.java)
                    intent2.putExtra("goodsId", goodsId)
                    startActivityForResult(intent2, 10086)
                }
                R.id.mTvBuy -> {                     //立即购买
                    productSkuDialog?.setAddCar(false)
                    productSkuDialog?.show()
                }
                R.id.mTvRemind -> if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
                    login()
                } else {
                    viewModel!!.subscription(marketingGoodsId)
                }
                R.id.mTvTitleCenter -> {
                    val intent3 = Intent(this@ProductDetailsActivity, EvaluateActivity::class.java)
                    intent3.putExtra("goodsId", goodsId)
                    startActivityForResult(intent3, 10086)
                }
            }
        }
    }


}
