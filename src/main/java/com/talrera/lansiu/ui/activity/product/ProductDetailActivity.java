/*
 * Shows one product's detail screen. It loads the product through the presenter, fills three tab
 * fragments and a spec-selection dialog, and offers buying, adding to the cart, customization,
 * customer-service chat and sharing. Presenter results come back through the
 * ProductDetailContract.View callbacks. These cache product fields for later intents. When the
 * product is missing or fails to load, they show an empty view with a paged, refreshable grid of
 * other goods. Actions that need a logged-in member first save their request in preferences
 * ("AddCar", "buyShop"). onResume then reads the integer "AddCarbuyShop" through getDetails and
 * replays the matching action, resetting the code to -1 for every handled code but 4. EventBus
 * string messages drive the title bar, and the video player is paused, resumed and released along
 * with the activity lifecycle.
 */
package com.talrera.lansiu.ui.activity.product;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ProductDetailContract;
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean;
import com.talrera.lansiu.base.https.kthttp.utils.StatusBarUtil;
import com.talrera.lansiu.base.https.presenter.ProductDetailPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityProductDetailBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.basemodel.Product;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.request.AddShopCarRequest;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.order.ConfirmOrderActivity;
import com.talrera.lansiu.ui.adapter.common.NewPagerAdapter;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.ui.fragment.AgentWebFragment;
import com.talrera.lansiu.ui.fragment.CommentFragment;
import com.talrera.lansiu.ui.fragment.GoodsDetailFragment;
import com.talrera.lansiu.utils.AddShopcarAnimUtils;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;
import com.talrera.lansiu.view.dialog.ProductServerDialog;
import com.talrera.lansiu.view.dialog.ProductSkuDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the presenter's view and also listens to its own buttons, the tab bar, the
 * recommended-goods grid and that grid's pull-to-refresh layout. Most fields below are shared
 * between the presenter callbacks and the click handlers.
 */
public class ProductDetailActivity extends BasePresenterViewBindingActivity<ActivityProductDetailBinding, ProductDetailContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener, ProductDetailContract.View {

    /**
     * Badge over the cart button. It is bound to the button each time getShopCarNumSuccess sees a
     * nonzero count.
     */
    private QBadgeView qBadgeView;

    /**
     * Tab titles in pager order. onTabSelected compares tab text with the first entry, so renaming
     * it changes which tab gets the transparent header.
     */
    private String[] longTitles = {"商品", "详情", "评价"};


    private GoodsDetailFragment goodsDetailFragment;
    private AgentWebFragment agentWebFragment;

    /**
     * Request code for the login screen opened by isLogin. Its result reloads the cart count and
     * the product.
     */
    public static final int LOGINREQUESTCODE = 1002;
    /**
     * Request code for the customer-service chat screen. On return the product is reloaded, and
     * the cart count is refreshed when logged in.
     */
    public static final int KF_LOGINREQUESTCODE = 1003;

    /**
     * Shared request code for the cart, customization and order-confirmation screens. Any of them
     * returning RESULT_OK reloads the cart count and a product, using a returned "goodsId" extra
     * when present.
     */
    public static final int SHOPCAR = 10000;


    private NewPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList;

    /**
     * Created in initData and refilled by onAddShopCar for each add, then sent by addShoppingCar.
     */
    private AddShopCarRequest shopCarRequest;

    private AddShopcarAnimUtils animUtils;

    //商品规格
    private ProductSkuDialog productSkuDialog;
    /**
     * goodsId comes from the launch intent. It is replaced when a recommended item is clicked or a
     * returning screen supplies a new id. mActivityId goes with most details requests.
     */
    private String goodsId, mActivityId;


    //商品服务
    private ProductServerDialog productServerDialog;


    /**
     * Marketing id of the loaded product. It is sent with cart adds, buy requests, order
     * confirmation and reminder subscriptions, and stays null until details arrive.
     */
    private String marketingGoodsId;

    /**
     * Last SKU chosen in the spec dialog, set by its getSkuGoods callback and used for the header
     * image.
     */
    private SkuPriceBean curSkuBean;

    /**
     * Request for the recommended-goods list shown when the product cannot be displayed. Its page
     * number is rewritten before each paging request.
     */
    private GoodsRequestBean goodsRequestBean;
    /**
     * One-based page index: onRefresh resets it to 1 and onLoadMore increments it before asking
     * for the next page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Mark which refresh-layout gesture is pending, so the list callbacks finish the matching
     * animation and then clear the flag.
     */
    private boolean isLoadMore = false;
    private boolean isRefresh = false;


    /**
     * Backing list for the grid. onItemClick indexes it by adapter position, so it must hold the
     * same items the adapter shows.
     */
    private List<GoodsListBean.DataBean.ListBean> mData = new ArrayList<>();

    /**
     * Filled by each successful details load and reused by the customization, chat and sharing
     * intents. salePrice and saleMemPrice come from the first SKU as received, before getSkuBean
     * reverses the list.
     */
    private String forntImage;
    private String goodsName;
    private String goodOrigin;
    private String tenantId;
    private String goodMerit;
    private double salePrice;
    private double saleMemPrice;
    private OtherProductAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status-bar styling follows the current night mode.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }


        // The guard avoids EventBus's exception for registering the same subscriber twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    private void initViewPagerFragment() {
        // Clears the stored spec text so the fragments start without a selection left from an
        // earlier product.
        SharePreferenceUtil.setPrefString("skuText", "");
        pagerAdapter = new NewPagerAdapter(getSupportFragmentManager());
        fragmentList = new ArrayList<>();
        goodsDetailFragment = new GoodsDetailFragment();
        agentWebFragment = new AgentWebFragment();
        CommentFragment commentFragment = new CommentFragment();
        fragmentList.add(goodsDetailFragment);
        fragmentList.add(agentWebFragment);
        fragmentList.add(commentFragment);
        // Titles and fragments are matched by index, so goods, details and comments line up with
        // longTitles.
        pagerAdapter.setTitles(longTitles);
        pagerAdapter.setFragments(fragmentList);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tlayTitle.setupWithViewPager(binding.viewpager);
        binding.tlayTitle.setTabMode(TabLayout.MODE_FIXED);
        binding.tlayTitle.addOnTabSelectedListener(this);
        // The tab bar starts hidden; onReceiveMsg and onTabSelected reveal it.
        binding.tlayTitle.setVisibility(View.INVISIBLE);
    }

    private void setCommentTag() {
        // Index 2 is the comment tab, the third fragment added to the pager.
        binding.tlayTitle.getTabAt(2).select();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from login, so a pending action stored under
        // "AddCarbuyShop" is replayed here.
        getDetails();

        Jzvd.goOnPlayOnResume();
    }

    private int shopCarNum;

    @Override
    protected void onPause() {
        super.onPause();
        //回退 和 分享
        if (getShare() == 0){
            Jzvd.goOnPlayOnPause();
        }

    }


    /**
     * Dispatches on the pending-action code, kept in details. Codes 1 and 2 replay an add-to-cart
     * or a purchase saved before login, and 3 requests goods confirmation for goodsId. Code 4 is
     * written back unchanged, and 5 and 6 start customer service. Any other value only refreshes
     * the cart count when logged in. Codes 1 to 3, 5 and 6 reset the preference to -1 so their
     * action runs once.
     */
    private void getDetails() {
        details = SharePreferenceUtil.getPrefInt("AddCarbuyShop", 0);
        if (details ==1){
            // Parses the request JSON that onAddShopCar saved under "AddCar". The member id is
            // re-read because login may have just stored it.
            AddShopCarRequest shopCarRequest = JSON.parseObject((String) SPUtil.get(this,"AddCar",""),AddShopCarRequest.class);
            //活动商品是否存在  marketingGoodsId
            if (!TextUtils.isEmpty(marketingGoodsId)) {
                shopCarRequest.setMarketingGoodsId(marketingGoodsId);
            }
            shopCarRequest.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
            mPresenter.addShoppingCar(shopCarRequest);
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        } else if (details == 2){
            // buyShop is stored by onAdded as the SKU JSON, then "=", then the quantity, e.g.
            // {...}=3. The part before the last "=" is parsed as the SkuPriceBean and the rest is
            // passed on as the purchase count; the JSON itself may contain "=".
            String skuPriceBean1 = (String) SPUtil.get(mContext,"buyShop","");
            int sep = skuPriceBean1.lastIndexOf("=");
            SkuPriceBean skuPriceBean = JSON.parseObject(skuPriceBean1.substring(0, sep),SkuPriceBean.class);
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
            // The raw JSON substring goes along with the parsed bean, matching the arguments
            // onAdded passes for an immediate purchase.
            mPresenter.getConfrimGood(skuPriceBean.getGoodId(), skuPriceBean1.substring(0, sep), skuPriceBean.getId(),skuPriceBean1.substring(sep + 1),marketingGoodsId);
        } else if (details == 3){
            mPresenter.getConfrimGood(goodsId);
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        } else if (details == 4){
            // Writing 4 back keeps the code pending for later resumes.
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", 4);
        } else if (details == 5){
            // Without a tenant id nothing starts, but the code is still cleared. Without a member
            // id the login prompt appears again with position 5.
            if (!TextUtils.isEmpty(tenantId)) {
                if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId",""))) {
                    mPresenter.getHuanxConfig(tenantId);
                } else {
                    isLogin(5);
                }
            }
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        } else if (details == 6){
            mPresenter.getCustomerService();
            SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        } else {
            if (MyApp.getInstance().isLogin() ){
                mPresenter.getShopCarNum();
            }
        }
    }


    @Override
    protected void initView() {

        binding.ivBack.setOnClickListener(this);
        binding.rlQueren.setOnClickListener(this);
        binding.tvAddShopcar.setOnClickListener(this);
        binding.layShopping.setOnClickListener(this);
        binding.ivDetailback.setOnClickListener(this);
        binding.linGoodsDetailsCustomerService.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        // The spacer above the title bar is sized to the status-bar height so content starts below
        // it.
        ViewGroup.LayoutParams params = binding.viewTop.getLayoutParams();
        params.height = StatusBarUtil.Companion.getStatusBarHeight(this);
        binding.viewTop.setLayoutParams(params);
        // The dialogs are created once and reused by later detail loads through setData and
        // getServers.
        if (productSkuDialog == null) {
            productSkuDialog = new ProductSkuDialog(this);
        }
        if (productServerDialog == null) {
            productServerDialog = new ProductServerDialog(this);
        }
        animUtils = new AddShopcarAnimUtils();

        qBadgeView = new QBadgeView(this);
        qBadgeView.setBadgeTextSize(8f, true);

        // Two-column grid of recommended goods.
        binding.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        binding.mRecyclerView.addItemDecoration(new DividerGridItemDecoration());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new OtherProductAdapter(this);

        adapter.setOnItemClickListener(this);
        binding.mRecyclerView.setAdapter(adapter);


        // First page of ten with sort type "1". It is sent only when the product view falls back
        // to its empty state.
        goodsRequestBean = new GoodsRequestBean();

        goodsRequestBean.setPageNum("" + pageNum);
        goodsRequestBean.setPageSize("" + pageSize);
        goodsRequestBean.setSortType("1");


    }

    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra("goodsId");
        mActivityId = getIntent().getStringExtra("activityId");
        shopCarRequest = new AddShopCarRequest();
        // Starts with no pending action, so the first getDetails only refreshes the cart count.
        SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        initViewPagerFragment();
        showLoading(true);
        // First details load. Its result feeds the fragments, so initViewPagerFragment must have
        // created them before this call.
        mPresenter.getGoodDetails(goodsId, mActivityId);


    }


    @Override
    public void onBackPressed() {

        // Jzvd.backPress returns true when the player handled the press itself, such as leaving
        // full screen.
        if (Jzvd.backPress()) {
            return;
        }
        if (goodsDetailFragment != null) {
            goodsDetailFragment.setVideoAllCallBack();
        }

        // Back from the details or comment tab returns to the goods tab. Only from the goods tab
        // does it clear "isNotRegistered" and finish with RESULT_OK.
        if (binding.tlayTitle.getSelectedTabPosition() == 0) {
            SPUtil.put(this, "isNotRegistered", 0);
            setResult(RESULT_OK);
            finishActivity();
        } else {
            binding.tlayTitle.getTabAt(0).select();
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_queren:
                if (productSkuDialog.isActivity()) {
                    // Buy opens the spec dialog with mode 2, add-to-cart with mode 1, and the
                    // EventBus code 10000110 with mode 0.
                    productSkuDialog.setIsBuy(2);
                } else {
                    productSkuDialog.setIsBuy(2);
                }
                productSkuDialog.show();

                break;
            case R.id.tv_add_shopcar:
                productSkuDialog.setIsBuy(1);
                productSkuDialog.show();

                break;
            case R.id.lay_shopping:
                // The cart needs a registered login; position 0 is passed to the login flow.
                if (!isLogin(0)) {
                    return;
                }
                Intent shopCarIntent = new Intent(this, ShoppingCarActivity.class);
                shopCarIntent.putExtra("GoodsId", goodsId);
                startActivityForResult(shopCarIntent, SHOPCAR);

                break;
            case R.id.lin_goods_details_customer_service:
                // If the chat client is already logged in, the flow goes straight to permissions
                // and the tenant's chat config. Otherwise the app login is required and chat
                // credentials are fetched first, continuing in getCustomerServiceSuccess.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    String[] permissions = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO};

                    PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                    // Chat starts only when all four permissions are granted; a
                                    // denial leaves the screen unchanged.
                                    if (allGranted) {
                                        if (!TextUtils.isEmpty(tenantId)) {
                                            if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
                                                mPresenter.getHuanxConfig(tenantId);
                                            else {
                                                isLogin(5);
                                            }
                                        }

                                    }

                                }
                            }
                            , permissions);

                } else {
                    if (isLogin(6)) {
                        mPresenter.getCustomerService();
                    }
                }

                break;
            case R.id.ivDetailback:
                // Finishes at once, unlike iv_back, which first returns to the goods tab.
                SPUtil.put(this, "isNotRegistered", 0);
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.iv_back:
                if (binding.tlayTitle.getSelectedTabPosition() == 0) {
                    SPUtil.put(this, "isNotRegistered", 0);
                    setResult(RESULT_OK);
                    finishActivity();
                } else {
                    binding.tlayTitle.getTabAt(0).select();
                }
                break;
            case R.id.ll_share:
                sharePorduct();
                break;
        }
    }
    /**
     * 1 while a share is in flight, 0 otherwise; onPause reads it.
     */
    int share ;
    public  int getShare() {
        return share;
    }

    public  void setShare(int share) {
        this.share = share;
    }

    /**
     * Stops with a toast when the WeChat client is missing. Otherwise it shares a mini-program
     * card whose thumbnail is the cached front image and whose page path carries goodsId.
     */
    private void sharePorduct(){


        if (!CommonUtils.isWxAppInstalled(this)){
            showToast("您还未安装微信客户端");
            return;
        }

        UMImage thumbs =  new UMImage(this, forntImage);//制定网络图片的Uri
        UMMin umMin = new UMMin("www.baidu.com");
        //兼容低版本的网页链接
// 小程序消息封面图片

        umMin.setThumb(thumbs);

// 小程序消息title
        umMin.setTitle(goodsName);
        umMin.setDescription(goodsName);
        Config.setMiniPreView();
        umMin.setPath("/pages/good/detail?id="+goodsId);
        //小程序页面路径
        umMin.setUserName("gh_xxxxxxxxxxxx");
// 小程序原始id,在微信平台查询
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }
    /**
     * onStart sets share to 1 so onPause leaves the video playing; result, error and cancel reset
     * it to 0.
     */
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i(TAG, "onCancel: 分享开始的回调");
            setShare(1);
        }
        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "onCancel: 分享成功的回调");
            setShare(0);
        }
        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
            Log.i(TAG, "onCancel: 分享失败");
            setShare(0);
        }
        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
            setShare(0);
            Log.i(TAG, "onCancel: 分享取消");
        }
    };
    /**
     * Pending-action code last read by getDetails. addShoppingCarSuccess compares it with -1 after
     * the preference itself may already have been reset.
     */
    int details;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(String msg) {


        // msg must be a decimal integer string, or parseInt throws.
        int integer = Integer.parseInt(msg);
        Log.i(TAG, "onReceiveMsg: " + integer);

        // Three fixed codes switch the header to its white titled state, its transparent state, or
        // open the spec dialog. Any other number is mapped to header alpha.
        if (integer == 10010110) {

            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tlayTitle.setVisibility(View.INVISIBLE);
            binding.layTitle.setBackgroundColor(getResources().getColor(R.color.white));


        } else if (integer == 10086110) {
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.viewLine.setVisibility(View.INVISIBLE);
            binding.tlayTitle.setBackgroundResource(R.color.white);
            binding.tlayTitle.setBackgroundColor(Color.argb(0, 250, 250, 250));
            binding.layTitle.setBackgroundColor(Color.argb(0, 250, 250, 250));

        } else if (integer == 10000110) {
            productSkuDialog.setIsBuy(0);
            productSkuDialog.show();
        } else {
            // Alpha grows linearly from 0 at 0 to 255 at 250: 100 gives 102.0, rounded to 102, and
            // 200 gives 204.
            double alpha1 = ((double) integer / 250) * 255;


            // Up to 150 the tabs stay hidden, and from 151 to 250 they show. Above 250 neither
            // visibility nor alpha changes, so the last state remains.
            if (integer <= 150) {
                binding.tlayTitle.setVisibility(View.INVISIBLE);
            } else if (integer <= 250) {
                binding.tlayTitle.setVisibility(View.VISIBLE);

            }
            if (integer <= 250) {
                // Rounding the decimal string with HALF_UP turns 125, which maps to 127.5, into
                // 128.
                BigDecimal b = new BigDecimal(String.valueOf(alpha1));
                String s = b.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                binding.tlayTitle.setBackgroundColor(Color.argb(Integer.parseInt(s), 250, 250, 250));
                binding.layTitle.setBackgroundColor(Color.argb(Integer.parseInt(s), 250, 250, 250));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players, then unregisters from EventBus to match the registration in
        // onCreate.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProductDetailPresenter();
    }

    public void chooseComment() {
        setCommentTag();
    }

    /**
     * Returns true only for a logged-in, registered member. Otherwise it shows a one-button dialog
     * and returns false at once. Confirming stores position under "isNotRegistered" and starts
     * login with it as the "AddCar" extra. The position names the calling action: 0 cart, 1 add to
     * cart, 2 buy, 3 customize, 5 and 6 customer service.
     */
    private boolean isLogin(int position) {
        boolean isLogin;


        if (!MyApp.getInstance().isLogin()) {

            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");


                    // Quick login runs only when the verify helper reports a usable environment
                    // and the accelerate flag is set. Otherwise the regular login screen opens for
                    // LOGINREQUESTCODE.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        SPUtil.put(ProductDetailActivity.this,"isNotRegistered",position);
                        UMAuthManager.getInstance().preLogin(ProductDetailActivity.this, position);
                    } else {
                        SPUtil.put(ProductDetailActivity.this,"isNotRegistered",position);
                        //未登录，先进行登录
                        Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                        intent.putExtra("AddCar", position);
                        intent.putExtra("LOGIN", true);
                        startActivityForResult(intent, LOGINREQUESTCODE);
                    }

                    if (productSkuDialog != null) {
                        productSkuDialog.isShowing();
                    }

                }
            });
            isLogin = false;

        } else {
            if (!MyApp.getInstance().isRegister()) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                twoButtonDialog.showOneDialog();
                twoButtonDialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        if (productSkuDialog != null) {
                            productSkuDialog.isShowing();
                        }
                        // A logged-in member without registration is sent to the same login screen
                        // with the same position.
                        SPUtil.put(ProductDetailActivity.this,"isNotRegistered",position);
                        //未登录，先进行登录
                        Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                        intent.putExtra("AddCar", position);
                        intent.putExtra("LOGIN", true);
                        startActivityForResult(intent, LOGINREQUESTCODE);
                    }
                });

                isLogin = false;
                //1、正常登录状态且已完成会员认证，返回TRUE；
                //2、正常登录状态但未完成会员认证，返回FALSE；
            } else {
                isLogin = true;

            }

        }
        return isLogin;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled screens leave the page as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case LOGINREQUESTCODE:
                    mPresenter.getShopCarNum();

                    // A returned goodsId replaces the current one, so the page may switch products
                    // after login. The loading indicator is shown only when the current id is
                    // reloaded.
                    String goodid = data.getStringExtra("goodsId");
                    Log.i(TAG, "onActivityResult: goodid==>" +goodid+"===>goodsId==>"+goodsId);
                    if (goodid!=null) {
                        goodsId = goodid;
                        mPresenter.getGoodDetails(goodid,mActivityId);
                    }else{
                        showLoading(true);
                        mPresenter.getGoodDetails(goodsId, mActivityId);
                    }
                    

                    break;
                case KF_LOGINREQUESTCODE:
                    // The chat screen returns here. The product is reloaded in case login state
                    // changed during chat.
                    mPresenter.getGoodDetails(goodsId, mActivityId);
                    if (MyApp.getInstance().isLogin()) {
                        mPresenter.getShopCarNum();
                    }
                    break;
                case SHOPCAR:
                    mPresenter.getShopCarNum();
                    // A returned id loads that product, but goodsId itself is not updated in this
                    // branch.
                    String goodids = data.getStringExtra("goodsId");

                    if (goodids != null) {
                        Log.i(TAG, "onActivityResult: false");
                        mPresenter.getGoodDetails(goodids, mActivityId);
                    } else {
                        Log.i(TAG, "onActivityResult: true");
                        showLoading(true);
                        mPresenter.getGoodDetails(goodsId, mActivityId);
                    }
                    break;
            }
        }
    }


    /**
     * Customization needs a registered login (position 3). Each string extra is added only when
     * non-empty, and the GoodsBean carries the cached prices. The result returns under SHOPCAR so
     * the product reloads afterward.
     */
    public void customGoods() {
        if (!isLogin(3)) {
            return;
        }
        Intent intent = new Intent(this, ProductCustomizationActivity.class);

        if (!TextUtils.isEmpty(forntImage)) {
            intent.putExtra("forntImage", forntImage);
        }

        if (!TextUtils.isEmpty(goodOrigin)) {
            intent.putExtra("goodsOrigin", goodOrigin);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            intent.putExtra("goodsId", goodsId);
        }

        if (!TextUtils.isEmpty(goodsName)) {
            intent.putExtra("goodsName", goodsName);
        }

        if (!TextUtils.isEmpty(tenantId)) {
            intent.putExtra("tenantId", tenantId);
        }

        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodMerit(goodMerit);
        goodsBean.setSalePrice(salePrice);
        goodsBean.setId(goodsId);
        goodsBean.setFrontImage(forntImage);
        goodsBean.setGoodName(goodsName);
        goodsBean.setSaleMemPrice(saleMemPrice);
        intent.putExtra("GoodsBean", goodsBean);


        startActivityForResult(intent, SHOPCAR);

    }

    public void showServer() {
        // Shows the service-rule dialog filled by getGoodDetailsSuccess.
        productServerDialog.showOneDialog();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Log.i(TAG, "onTabSelected: " + tab.getText());

        // The goods tab gets a transparent header with the divider hidden; every other tab gets a
        // white header with the divider shown.
        if ("商品".equals(tab.getText())) {
            binding.viewLine.setVisibility(View.INVISIBLE);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.tlayTitle.setVisibility(View.VISIBLE);
            binding.layTitle.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        } else {
            binding.tlayTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);

            binding.layTitle.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Details from the last successful load.
     */
    GoodsDetailsBean dataBean;

    @Override
    public void getGoodDetailsSuccess(String s) {

        binding.llEmptyView.setVisibility(View.INVISIBLE);
        HideLoading();
        String data = JSONObject.parseObject(s).getString("data");
        if (!TextUtils.isEmpty(data)) {
            GoodsDetailsBean goodsDetailBean = JSON.parseObject(data, GoodsDetailsBean.class);
            if (goodsDetailBean != null) {
                dataBean = goodsDetailBean;
                goodOrigin = goodsDetailBean.getGoodOrigin();
                goodsName = goodsDetailBean.getGoodName();
                tenantId = goodsDetailBean.getTenantId();
                goodMerit = goodsDetailBean.getGoodMerit();
                // Both prices come from the first SKU before getSkuBean reverses the list, so the
                // SKU list must not be empty.
                salePrice = goodsDetailBean.getSkuPriceList().get(0).getSalePrice();
                saleMemPrice = goodsDetailBean.getSkuPriceList().get(0).getSaleMemPrice();
                marketingGoodsId = goodsDetailBean.getMarketingGoodsId();
                // Only the first front image is kept, and only when the list is present.
                if (goodsDetailBean.getGoodFrontImageFile() != null) {
                    forntImage = goodsDetailBean.getGoodFrontImageFile().get(0).getUrl();
                }
                // Clearing isMarketing sends getSkuBean down its null branch. The dialog then
                // shows member price as selling price, sale price as original, and normal stock
                // for each SKU.
                goodsDetailBean.setIsMarketing(null);
                Product product = getSkuBean(goodsDetailBean);
                String productJson = gson.toJson(product);
                Log.i(TAG, "getGoodDetailsSuccess: " + productJson);
                // setSkuBean and the fragments receive the list already reversed by getSkuBean.
                setSkuBean(product, goodsDetailBean);
                SharePreferenceUtil.setData("ShopData",goodsDetailBean);
                goodsDetailFragment.getGoodsDetails(goodsDetailBean, productSkuDialog, binding);
                agentWebFragment.getGoodsDetails(goodsDetailBean);

                // Service rules are a comma-separated string. The same split goes to the dialog
                // and the fragment, and an empty string passes null to both.
                if (!TextUtils.isEmpty(goodsDetailBean.getServiceRule())) {
                    productServerDialog.getServers(goodsDetailBean.getServiceRule().split(","));
                    SharePreferenceUtil.setPrefString("ServiceRule", goodsDetailBean.getServiceRule());
                    goodsDetailFragment.getServerRuler(goodsDetailBean.getServiceRule().split(","));
                } else {
                    productServerDialog.getServers(null);
                    goodsDetailFragment.getServerRuler(null);

                }

                if (!TextUtils.isEmpty(goodsDetailBean.getDiscountText())) {
                    binding.tvDiscountPriceText.setText("(" + goodsDetailBean.getDiscountText() + ")");
                    binding.tvDiscountPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDiscountPriceText.setVisibility(View.GONE);
                }


                // Missing times become "0" so the equals checks below work; getSkuBean applies the
                // same defaults.
                if (TextUtils.isEmpty(goodsDetailBean.getPreheatTime())) {
                    goodsDetailBean.setPreheatTime("0");
                }
                if (TextUtils.isEmpty(goodsDetailBean.getActivityTime())) {
                    goodsDetailBean.setActivityTime("0");
                }
                //有预热时间
                if (!goodsDetailBean.getPreheatTime().equals("0")) {
                    if (!TextUtils.isEmpty(goodsDetailBean.getIsSubscribed())) {
                        if (goodsDetailBean.getIsSubscribed().equals("1")) {
                            binding.tvQr.setText("活动提醒");
                            binding.rlQueren.setEnabled(false);
                            binding.tvAddShopcar.setVisibility(View.GONE);
                            binding.rlQueren.setBackgroundResource(R.color.color_FFE6E6E6);
                        } else {
                            binding.tvQr.setText("活动提醒");
                            binding.rlQueren.setEnabled(true);
                            binding.tvAddShopcar.setVisibility(View.GONE);
                            binding.rlQueren.setBackgroundResource(R.color.color_D3C792);
                        }
                    }
                } else if (goodsDetailBean.getPreheatTime().equals("0") && !goodsDetailBean.getActivityTime().equals("0")) {
                    binding.tvAddShopcar.setVisibility(View.VISIBLE);
                    binding.tvQr.setVisibility(View.VISIBLE);
                    binding.tvQr.setText("立即购买");
                    binding.rlQueren.setEnabled(true);
                    binding.rlQueren.setBackgroundResource(R.color.color_D3C792);
                }

            }
        } else {

            // Empty details reuse the not-found image and hide the grid's no-data image until the
            // list answers.
            binding.llEmptyView.setVisibility(View.VISIBLE);
            binding.ivTemporary.setImageResource(R.mipmap.icon_xj_detail_null);
            binding.ivNodata.setVisibility(View.INVISIBLE);
            mPresenter.getGoodList(goodsRequestBean);
        }

    }

    @Override
    public void getGoodDetailsError(int code, String msg) {
        binding.llEmptyView.setVisibility(View.VISIBLE);
        // 2404 shows the not-found image without a reload button. Other codes add a reload button
        // that re-requests details. Both load the recommended list.
        if (code == 2404) {
            binding.ivTemporary.setImageResource(R.mipmap.icon_xj_detail_null);
            mPresenter.getGoodList(goodsRequestBean);
        } else {
            binding.ivTemporary.setImageResource(R.mipmap.icon_total_solution);
            binding.tvReload.setVisibility(View.VISIBLE);
            mPresenter.getGoodList(goodsRequestBean);
            binding.tvReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading(true);
                    mPresenter.getGoodDetails(goodsId, mActivityId);
                    goodsDetailFragment.showEval();
                }

            });
        }
        ApiError(code, msg);
    }

    @Override
    public void getGoodDetailsError(ApiException e) {

        ///http 请求错误
        binding.llEmptyView.setVisibility(View.VISIBLE);
        // Code 1002 puts the network-error image in both image views. Every exception gets a
        // reload button and a recommended-list request.
        if (e.getCode() == 1002) {
            binding.ivTemporary.setImageResource(R.mipmap.icon_http_error);
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.ivNodata.setImageResource(R.mipmap.icon_http_error);
        } else {
            binding.ivTemporary.setImageResource(R.mipmap.icon_total_solution);
        }


        binding.tvReload.setVisibility(View.VISIBLE);
        mPresenter.getGoodList(goodsRequestBean);
        binding.tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading(true);
                mPresenter.getGoodDetails(goodsId, mActivityId);
                goodsDetailFragment.showEval();
            }

        });
        onError(e);

    }

    /**
     * Builds the spec dialog's Product from the details. The first gallery image becomes the main
     * image, so that list must be non-empty. The two time strings must parse as long once empty
     * ones default to "0".
     */
    private Product getSkuBean(GoodsDetailsBean goodsDetailsBean) {
        Product product = new Product();
        product.setId(goodsDetailsBean.getId());
        product.setMainImage(goodsDetailsBean.getGoodImageFile().get(0).getUrl());
        product.setUserLimitText(goodsDetailsBean.getUserLimitText());
        product.setIsSubscribed(goodsDetailsBean.getIsSubscribed());
        product.setUserLimit(goodsDetailsBean.getUserLimit());

        if (TextUtils.isEmpty(goodsDetailsBean.getPreheatTime())) {
            goodsDetailsBean.setPreheatTime("0");
        }
        if (TextUtils.isEmpty(goodsDetailsBean.getActivityTime())) {
            goodsDetailsBean.setActivityTime("0");
        }


        product.setPreheatTime(Long.parseLong(goodsDetailsBean.getPreheatTime()));
        product.setActivityTime(Long.parseLong(goodsDetailsBean.getActivityTime()));

        // isMarketing 0 or 2 uses member price over sale price, and 1 uses activity price over
        // member price. Any other non-null value leaves both prices unset.
        if (goodsDetailsBean.getIsMarketing() != null) {
            if (goodsDetailsBean.getIsMarketing() == 0 || goodsDetailsBean.getIsMarketing() == 2) {
                product.setSellingPrice(goodsDetailsBean.getSaleMemPrice());
                product.setOriginPrice(goodsDetailsBean.getSalePrice());
            } else if (goodsDetailsBean.getIsMarketing() == 1) {
                product.setSellingPrice(goodsDetailsBean.getActivityPrice());
                product.setOriginPrice(goodsDetailsBean.getSaleMemPrice());
            }
        } else {
            product.setSellingPrice(goodsDetailsBean.getSaleMemPrice());
            product.setOriginPrice(goodsDetailsBean.getSalePrice());

        }

        List<Sku> skus = new ArrayList<>();
        // Reverses the SKU list in place, so every holder of this bean sees the reversed order.
        Collections.reverse(goodsDetailsBean.getSkuPriceList());
        for (SkuPriceBean bean : goodsDetailsBean.getSkuPriceList()
        ) {
            Sku sku = new Sku();
            sku.setId(bean.getId());
            sku.setGoodId(bean.getGoodId());
            sku.setMainImage(bean.getSkuImg());
            sku.setDiscountPriceText(bean.getDiscountPriceText());


            // Same price choice per SKU; for marketing (1) the stock also comes from marketing
            // stock.
            if (goodsDetailsBean.getIsMarketing() != null) {
                if (goodsDetailsBean.getIsMarketing() == 0 || goodsDetailsBean.getIsMarketing() == 2) {

                    sku.setStockQuantity(bean.getStock());
                    sku.setSellingPrice(bean.getSaleMemPrice());
                    sku.setOriginPrice(bean.getSalePrice());
                } else if (goodsDetailsBean.getIsMarketing() == 1) {
                    sku.setSellingPrice(bean.getMarketingPrice());
                    sku.setOriginPrice(bean.getSaleMemPrice());
                    sku.setStockQuantity(bean.getMarketingStock());
                }
            } else {
                sku.setStockQuantity(bean.getStock());
                sku.setSellingPrice(bean.getSaleMemPrice());
                sku.setOriginPrice(bean.getSalePrice());

            }
            sku.setSkuCompareText(bean.getSkuCompareText());
            sku.setSkuText(bean.getSkuText());
            // skuText is "key:value" pairs joined by ";". For example, "Color:Red;Size:L" gives
            // attributes Color=Red and Size=L. Each pair needs a colon, or split(":")[1] throws.
            String[] split = bean.getSkuText().split(";");
            List<SkuAttribute> attributes = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                SkuAttribute skuBean = new SkuAttribute();
                skuBean.setKey(split[i].split(":")[0]);
                skuBean.setValue(split[i].split(":")[1]);
                attributes.add(skuBean);
            }
            sku.setAttributes(attributes);
            skus.add(sku);
            product.setSkus(skus);

        }
        return product;
    }


    /**
     * Hands the product to the spec dialog and wires its callbacks: buy, add to cart, spec change,
     * spec title without a selection, and the activity reminder.
     */
    private void setSkuBean(Product product, GoodsDetailsBean goodsDetailBean) {


        String s = gson.toJson(product);

        Log.i(TAG, "setSkuBean: " + s);
        productSkuDialog.setData(product, 0, new ProductSkuDialog.Callback() {
            @Override
            public void onAdded(Sku skuBean, int num) {
                if (skuBean == null) {
                    showToast("参数错误，请联系管理员");
                    return;
                }
                // This local bean shadows the curSkuBean field. The SKU's selling and original
                // prices come back as strings and are parsed to double.
                SkuPriceBean curSkuBean = new SkuPriceBean();
                curSkuBean.setGoodId(skuBean.getGoodId());
                curSkuBean.setId(skuBean.getId());
                curSkuBean.setSaleMemPrice(Double.parseDouble(skuBean.getSellingPrice()));
                curSkuBean.setSalePrice(Double.parseDouble(skuBean.getOriginPrice()));
                curSkuBean.setStock(skuBean.getStockQuantity());
                curSkuBean.setSkuCompareText(skuBean.getSkuCompareText());
                curSkuBean.setSkuText(skuBean.getSkuText());
                curSkuBean.setSkuImg(skuBean.getMainImage());
                String stringCur = JSON.toJSONString(curSkuBean);
                // The purchase is saved as "JSON=num" before the login check, so getDetails can
                // replay it with code 2 after login.
                SPUtil.put(ProductDetailActivity.this,"buyShop",stringCur+"="+num);
                if (!isLogin(2)) {
                    return;
                }
                String skubean = JSON.toJSONString(curSkuBean);
                showLoading(true);
                productSkuDialog.setIsAdd(1);

                mPresenter.getConfrimGood(curSkuBean.getGoodId(), skubean, curSkuBean.getId(), String.valueOf(num), marketingGoodsId);

            }

            @Override
            public void onAddShopCar(Sku skuBean, int num) {
                if (skuBean == null) {
                    showToast("参数错误，请联系管理员");
                    return;
                }
                // The request is saved as JSON under "AddCar" before the login check, so
                // getDetails can replay it with code 1.
                shopCarRequest.setGoodId(skuBean.getGoodId());
                shopCarRequest.setSkuId(skuBean.getId());
                shopCarRequest.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                shopCarRequest.setGoodNum(String.valueOf(num));

                if (!TextUtils.isEmpty(marketingGoodsId)) {
                    shopCarRequest.setMarketingGoodsId(marketingGoodsId);
                }

                Log.i(TAG, "onAddShopcar: " + shopCarRequest.toString());
                String addCar=new Gson().toJson(shopCarRequest);
                SPUtil.put(ProductDetailActivity.this,"AddCar",addCar);

                if (!isLogin(1)) {
                    return;
                }
                productSkuDialog.setIsAdd(1);
                showLoading(true);
                mPresenter.addShoppingCar(shopCarRequest);
            }

            @Override
            public void getSkuGoods(SkuPriceBean skuGoods, String skuText) {

                // A null selection only shows a toast. A valid one is stored under "skuText",
                // passed to the fragment, and its image replaces the header image.
                if (skuGoods != null) {
                    curSkuBean = skuGoods;
                    SharePreferenceUtil.setData("skuText", skuText);
                    goodsDetailFragment.getSkuGoods(goodsDetailBean, skuText);
                    productSkuDialog.setIsAdd(1);
                    if (curSkuBean != null) {
                        //商品详情页面
                        SingleImageLoader.displayImage(curSkuBean.getSkuImg(), binding.ivProductImg);
                    }


                } else {
                    showToast("数据有误，请联系管理员");
                }
            }

            @Override
            public void getUnSkuTitle(String unSkuTitle) {
                // Without a full selection the dialog's title text is stored instead, and the
                // fragment redraws from it.
                SharePreferenceUtil.setData("skuText", unSkuTitle);
                goodsDetailFragment.updataData();
            }

            @Override
            public void onActivityOpen(Product skuBean) {

                // Subscribes the member to the marketing activity; getActivitySubscriptionSuccess
                // then greys out the button.
                SubscriptionBean subscriptionBean = new SubscriptionBean();
                subscriptionBean.memId = SharePreferenceUtil.getPrefString("memberId", "");
                subscriptionBean.marketingGoodsId = marketingGoodsId;
                mPresenter.getActivitySubscription(subscriptionBean);
            }
        });

    }

    @Override
    public void addShoppingCarSuccess(String s) {
        HideLoading();
        animUtils.startAnim(this, binding.ivProductImg, binding.layShopping);
        showToast("加入购物车成功");

        if (productSkuDialog != null) {
            if (productSkuDialog.isShowing()) {
                productSkuDialog.dismiss();
            }
        }
        UserBean userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        if (userBean != null && userBean.getData() != null) {
            if (!TextUtils.isEmpty(userBean.getData().getActivateFlag())) {
                if (userBean.getData().getActivateFlag().equals("1")) {
                    if (details != -1) {
                        SharePreferenceUtil.setPrefInt("AddCarbuyShop", 2);
                        finishActivity();
                        return;
                    }
                    mPresenter.getShopCarNum();

                } else {
                    //正常获取购物车数量
                    mPresenter.getShopCarNum();
                }
            } else {
                mPresenter.getShopCarNum();
            }
        } else {
            mPresenter.getShopCarNum();
        }


    }

    @Override
    public void getShopCarNumSuccess(String s) {
        JSONObject jsonObject = JSON.parseObject(s);
        // getIntValue gives 0 when "data" is absent, which hides the badge.
        shopCarNum = jsonObject.getIntValue("data");
        if (shopCarNum == 0) {
            qBadgeView.setVisibility(View.INVISIBLE);
        } else {
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.bindTarget(binding.layShopping).setBadgeNumber(shopCarNum);
        }


    }

    @Override
    public void huanxConfigSuccess() {
        // Called after huanxConfig logged in with the fetched credentials; it then requests the
        // tenant's chat config.
        mPresenter.getHuanxConfig(tenantId);

    }

    @Override
    public void getHuanxConfigSuccess(String s) {
        // Needs both huanxNo and skillGroup in "data". The product card and a flag are stored in
        // preferences before the chat starts. The stored "userinfo" must be present for nickname
        // and phone.
        JSONObject jsonObject = JSON.parseObject(s);
        JSONObject data = JSON.parseObject(jsonObject.getString("data"));
        String huanxNo = data.getString("huanxNo");
        String skillGroup = data.getString("skillGroup");
        if (!TextUtils.isEmpty(huanxNo) && !TextUtils.isEmpty(skillGroup)) {

            CommodityKfBean commodityKfBean = new CommodityKfBean();
            commodityKfBean.setGoodMerit(goodMerit);
            commodityKfBean.setSalePrice(salePrice);
            commodityKfBean.setGoodsId(goodsId);
            commodityKfBean.setUrl(forntImage);
            commodityKfBean.setGoodName(goodsName);
            commodityKfBean.setSaleMemPrice(saleMemPrice);
            UserBean memberInfoBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
            commodityKfBean.setUserName(memberInfoBean.getData().getNickName());
            commodityKfBean.setPhoneNo(memberInfoBean.getData().getPhoneNo());
            SPUtil.put(this, "CommodityKfBean", new Gson().toJson(commodityKfBean));

            SPUtil.put(this, "KPJKF", true);

            // The chat screen receives the queue from skillGroup and the visitor's nickname and
            // phone, and returns under KF_LOGINREQUESTCODE.
            VisitorInfo visitorInfo = ContentFactory.createVisitorInfo(null);
            visitorInfo.nickName(memberInfoBean.getData().getNickName()).phone(memberInfoBean.getData().getPhoneNo());// 设置额外信息
            Intent intent = new IntentBuilder(this)
                    .setServiceIMNumber(huanxNo)
                    .setTitleName(skillGroup)
                    .setScheduleQueue(ContentFactory.createQueueIdentityInfo(skillGroup))
                    .setVisitorInfo(visitorInfo)
                    .build();
            startActivityForResult(intent, KF_LOGINREQUESTCODE);
        } else {
            showToast("系统繁忙");
        }


    }

    @Override
    public void getCustomerServiceSuccess(String s) {
        HideLoading();
        JSONObject jsonObject = JSON.parseObject(s);
        JSONObject data = JSON.parseObject(jsonObject.getString("data"));
        String username = data.getString("username");
        String password = data.getString("password");

        Log.i(TAG, "getCustomerServiceSuccess: " + username);
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            mPresenter.huanxConfig(username, password);
        } else {
            showToast("通过我的->点击客服头像联系提醒配置！");
        }
    }

    @Override
    public void getBuyConfrimGoodSuccess(String goodBeanString, String skuBeanString, String purnum) {
        HideLoading();

        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        intent.putExtra("ConfrimGoodBean", goodBeanString);
        intent.putExtra("skuBean", skuBeanString);
        intent.putExtra("goodsNum", purnum);
        intent.putExtra("marketingGoodsId", marketingGoodsId);
        startActivityForResult(intent, SHOPCAR);
    }

    @Override
    public void getConfrimGoodError(ApiException e) {
        HideLoading();
        onError(e);
    }

    @Override
    public void getDinzhiSuccess(ConfrimOrderBean confrimGood) {

        Intent intent = new Intent(this, ProductCustomizationActivity.class);


        if (!TextUtils.isEmpty(forntImage)) {
            intent.putExtra("forntImage", forntImage);
        }

        if (!TextUtils.isEmpty(goodOrigin)) {
            intent.putExtra("goodsOrigin", goodOrigin);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            intent.putExtra("goodsId", goodsId);
        }

        if (!TextUtils.isEmpty(goodsName)) {
            intent.putExtra("goodsName", goodsName);
        }

        if (!TextUtils.isEmpty(tenantId)) {
            intent.putExtra("tenantId", tenantId);
        }

        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodMerit(goodMerit);
        goodsBean.setSalePrice(salePrice);
        goodsBean.setId(goodsId);
        goodsBean.setFrontImage(forntImage);
        goodsBean.setGoodName(goodsName);
        goodsBean.setSaleMemPrice(saleMemPrice);
        intent.putExtra("GoodsBean", goodsBean);


        startActivityForResult(intent, SHOPCAR);


    }

    @Override
    public void getActivitySubscriptionSuccess(String s) {
        showToast("活动已提醒");

        binding.rlQueren.setBackgroundResource(R.color.color_FFE6E6E6);
        binding.rlQueren.setEnabled(false);
        productSkuDialog.setIsSubscribed("1");

    }

    @Override
    public void getActivitySubscriptionError(ApiException e) {
        onError(e);
    }

    @Override
    public void getActivitySubscriptionError(int code, String msg) {
        ApiError(code, msg);
    }


    @Override
    public void getGoodListSuccess(String s) {

        // The response is parsed directly as a list page. A non-empty page replaces mData, and an
        // empty list shows the no-data image.
        GoodsListBean.DataBean dataBean = JSON.parseObject(s, GoodsListBean.DataBean.class);
        if (dataBean != null && dataBean.getList().size() > 0) {
            if (isRefresh) {
                isRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            mData.clear();
            mData.addAll(dataBean.getList());
            adapter.replaceData(mData);
            binding.ivNodata.setVisibility(View.INVISIBLE);

        } else {
            if (isRefresh) {
                isRefresh = false;
                binding.refreshLayout.finishRefresh();
            }
            binding.ivNodata.setVisibility(View.VISIBLE);
            if (dataBean != null) {
                adapter.replaceData(dataBean.getList());
            }
        }
    }

    @Override
    public void getGoodListError(int code, String msg) {
        // Pending gestures are finished as failed so the refresh layout stops its animation.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
            isRefresh = false;
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore(false);
            isLoadMore = false;
        }
        binding.ivNodata.setVisibility(View.VISIBLE);
        ApiError(code, msg);
    }

    @Override
    public void getGoodListError(ApiException e) {
        binding.ivNodata.setVisibility(View.VISIBLE);
        if (isRefresh) {
            binding.refreshLayout.finishRefresh(false);
            isRefresh = false;
        }
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore(false);
            isLoadMore = false;
        }
        onError(e);
        // 1003 shows the network-error image; other exceptions show the general one.
        if (e.getCode() == 1003) {
            binding.ivNodata.setImageResource(R.mipmap.icon_http_error);
        } else {
            binding.ivNodata.setImageResource(R.mipmap.icon_total_solution);
        }
    }

    @Override
    public void loadMore(String s) {
        // Appends the next page to mData and resubmits the whole list. An empty page only ends the
        // load-more animation.
        GoodsListBean.DataBean dataBean = JSON.parseObject(s, GoodsListBean.DataBean.class);
        binding.ivNodata.setVisibility(View.INVISIBLE);
        if (dataBean.getList() != null && dataBean.getList().size() > 0) {
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
            mData.addAll(dataBean.getList());
            adapter.replaceData(mData);
        } else {
            if (isLoadMore) {
                isLoadMore = false;
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a recommendation loads it in place with an empty activity id; position indexes
        // mData.
        goodsId = mData.get(position).getId();
        mPresenter.getGoodDetails(goodsId, "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        isLoadMore = true;
        // The page is advanced before the request is sent.
        pageNum++;
        goodsRequestBean.setPageNum("" + pageNum);
        mPresenter.loadMore(goodsRequestBean);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Refresh returns to page 1, and getGoodListSuccess then replaces mData with it.
        pageNum = 1;
        goodsRequestBean.setPageNum("" + pageNum);
        mPresenter.getGoodList(goodsRequestBean);
    }


}
