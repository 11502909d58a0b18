/*
 * Shows one coupon's details and lets the user claim it. The details are fetched through the view
 * model from the intent's "id" and "couponType" extras, then fill an image banner, a horizontal
 * list of recommended goods, the price and sales text, and an HTML description in an embedded
 * AgentWeb view. Scrolling fades the top bar and title in over the banner. The claim button asks
 * the view model for a purchase order, and the order status decides between the payment screen and
 * the success screen. A polling job, keyed by a planId taken from the "code" extra, is stopped
 * with key 10 on refresh, pause and destroy.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.BeansDetailAdapter;
import com.talrera.lansiu.adapter.CustomAdapter;
import com.talrera.lansiu.bean.common.BeansDetailsBean;
import com.talrera.lansiu.bean.common.CouponDetailsBean;
import com.talrera.lansiu.databinding.ActivityCouponDetailsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.indicator.CustomNumIndicator;
import com.talrera.lansiu.vm.SettingViewModel;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.AppManager;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//优惠券详情
public class CouponDetailsActivity extends WDActivity<SettingViewModel> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Null for ordinary coupons (type 1). Set from the "liveId" extra for type 2. Passed to
     * buyCoupon when the user claims.
     */
    private String liveId;  //直播间ID
    /**
     * Backing list for the goods adapter, rebuilt on each details update. onItemClick indexes it
     * by adapter position, so it must hold the same items in the same order as the adapter.
     */
    private List<BeansDetailsBean.RecommendListBean> mData = new ArrayList<>();
    /**
     * Color lists loaded once in initData and applied by setColor for the top and bottom scroll
     * states.
     */
    private ColorStateList textColorBlack;
    private ColorStateList textColorD3C792;
    private ColorStateList textColor000000;
    private BeansDetailAdapter adapter;
    /**
     * Coupon id from the latest details response. While it is empty, the claim button does
     * nothing.
     */
    private String typeId;
    ActivityCouponDetailsBinding binding;
    /**
     * buyPrice from the latest details, forwarded as the "money" extra to the payment or success
     * screen.
     */
    private String totalSumPrice;
    // AgentWeb
    private AgentWeb mAgentWeb;
    /**
     * Measure specs of size 0 with UNSPECIFIED mode, so a measure call reports each view's natural
     * size for the scroll thresholds.
     */
    private int width;
    private int height;
    /**
     * Read from the intent in initData with a default of 1. A value other than 1 or 2 leaves
     * liveId null.
     */
    private int couponType = 1; //优惠券类型。   1:普通优惠券 2:直播间优惠券

    @Override
    protected View getLayoutId() {
        // The binding is assigned here and read by every other method, so this must run before
        // initData.
        binding = ActivityCouponDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // A translucent status bar with dark icons lets the top bar overlay the status bar area.
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this,true);
        StatusBarCompat.setStatusBarDarkFont(this,true);

        // The spacer under the bar gets the status bar's height, so the fading background also
        // covers the status bar.
        ViewGroup.LayoutParams ll_params = binding.mViewTopLine.getLayoutParams();
        ll_params.height = ScreenUtils.getStatusBarHeight(this);
        binding.mViewTopLine.setLayoutParams(ll_params);

        // Creates mAgentWeb before model() triggers the first request; setData calls loadData,
        // which needs the web view to exist.
        setWeb();

        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BeansDetailAdapter(R.layout.item_scrollbars_benas_detail);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        height = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        //动态计算图片高度
        ViewGroup.LayoutParams params = binding.mBanner.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(this);
        // Banner width is the full screen width; its height comes from UserInfoUtil.getSizeWidth
        // with factor 1.18.
        params.height = UserInfoUtil.getSizeWidth(this, 1.18);
        binding.mBanner.setLayoutParams(params);
        // Measuring now gives the scroll listener nonzero measured heights to compare against.
        binding.mBanner.measure(width, height);
        binding.mLLCenter.measure(width, height);

        textColorBlack = DrawableAllUtils.getInstance().getColorStateList(R.color.color_000000);
        textColorD3C792 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_D3C792);
        textColor000000 = DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000);

        binding.mIvBack.setOnClickListener(onClickUtils);
        binding.mTvCreateBeanOrder.setOnClickListener(onClickUtils);

        // Read before model() runs, because refresh and buyCoupon both depend on couponType and
        // liveId.
        couponType = getIntent().getIntExtra("couponType", 1);
        if (couponType == 1){
            liveId = null;
        }else if (couponType == 2){
            liveId = getIntent().getStringExtra("liveId");
        }

        // The listener is attached before the data request, so the first scroll after loading
        // already fades the bar.
        scrollChange();
        model();
    }

    private void scrollChange() {
        /**
         * 滚动监听
         */
        binding.mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // m = scrollY / bannerHeight × 765, so the bar is fully opaque after a third of
                // the banner. Example: banner 900, scrollY 150 gives 127.5, which rounds half-up
                // to 128.
                if (scrollY >= 1) {
                    double m = (scrollY / (binding.mBanner.getMeasuredHeight() * 1.0)) * 255 * 3;

                    // The double goes through its string form into BigDecimal to round half-up to
                    // a whole number before parsing it as an int.
                    String format = new BigDecimal(String.valueOf(m)).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
                    int n = Integer.parseInt(format);
                    System.out.println("aaaaa==== " + n);
                    // Inside 0..255, n becomes the alpha of the bar, the spacer and the title
                    // text. Past 255 the backgrounds keep their last alpha. Only the title
                    // changes, to solid black, and only once scrollY reaches the center block's
                    // height minus 100.
                    if (n >= 0 && n <= 255) {
                        binding.mLlTop.setBackgroundColor(Color.argb(n, 255, 255, 255));
                        binding.mViewTopLine.setBackgroundColor(Color.argb(n, 255, 255, 255));
                        setColor(1, n);
                    } else if (scrollY >= binding.mLLCenter.getMeasuredHeight()-100) {
                        //底部
                        setColor(2, 255);
                    }
                } else {
                    // Reached only when scrollY is below 1. The opaque branch therefore applies
                    // only if the center block measured no taller than scrollY. Otherwise bar,
                    // spacer and title are reset to transparent.
                    if (scrollY >= binding.mLLCenter.getMeasuredHeight()) {
                        //底部
                        setColor(2, 0);
                        binding.mLlTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        binding.mViewTopLine.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    } else {
                        //顶部
                        setColor(0, 0);
                        binding.mLlTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        binding.mViewTopLine.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    }
                }
            }
        });
    }

    /**
     * i selects the state: 0 for top, 1 for middle, 2 for bottom. n is used only in state 1, as
     * the alpha of black title text. Other values of i leave the color unchanged.
     */
    private void setColor(int i, int n) {
        switch (i) {
            case 0:
                //顶部
                binding.mTvCouponTitle.setTextColor(textColor000000);
                break;
            case 1:
                //中间
                binding.mTvCouponTitle.setTextColor(Color.argb(n, 0, 0, 0));
                break;
            case 2:
                //底部
                binding.mTvCouponTitle.setTextColor(textColorBlack);
                break;
        }
    }

    /**
     * 初始化刷新
     */
    private void refresh() {
        String couponId = getIntent().getStringExtra("id");
        // The response arrives through mCouponDetailsBean. Stopping the polling here runs before
        // model() starts a new poll, so a refresh from onActivityResult also stops polling.
        viewModel.couponInfo(couponId,couponType);
        //停止轮询
        RxPollingUtils.dispose(10);
    }

    private void model() {
        // The request is sent before the observers below are attached.
        refresh();
        viewModel.mCouponDetailsBean.observe(this, model -> {
            //优惠券
            typeId = model.id;
            // Cached for the claim click and the order extras.
            totalSumPrice = model.buyPrice;
            setData(model);
        });

        //订单支付成功后刷新
        viewModel.mObject.observe(this, data -> {
            // The payload is treated as a Gson map whose "data" entry is itself a map. An empty
            // "data" string ends handling.
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) data;
            if (StringUtils.isEmpty(linkedTreeMap.get("data").toString())) {
                return;
            }
            LinkedTreeMap map = (LinkedTreeMap) linkedTreeMap.get("data");
            // Gson parses untyped JSON numbers as Double, hence the double cast. isUse of 1
            // refetches the coupon details.
            double isUse = (double) map.get("isUse");

            if (isUse == 1) {
                String couponId = getIntent().getStringExtra("id");
                viewModel.couponInfo(couponId,couponType);
            }
        });

        viewModel.mBuyCouponBean.observe(this, data -> {
            //创建购买优惠券订单
            if (data != null) {
                // Status 10 opens the payment screen with the order number and price. Any other
                // status closes every activity except MainActivity and opens the success screen
                // with the coupon id.
                if (data.status == 10) {
                    //订单状态
                    String orderNo = data.orderNo;
                    Intent intent = new Intent(mContext, PayOrderActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("money", String.valueOf(totalSumPrice));
                    intent.putExtra("isCoupon", true);
                    startActivity(intent);
                } else {
                    //其他状态直接跳转提交成功页面
                    AppManager.getInstance();
                    // Runs before startActivity, so the success screen opens on top of
                    // MainActivity and this screen is gone.
                    AppManager.clearAndFinishOtherActivity(MainActivity.class);
                    Intent intent = new Intent(mContext, SubmitSuccessfullyActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("id"));
                    intent.putExtra("money", String.valueOf(totalSumPrice));
                    intent.putExtra("isCoupon", true);
                    startActivity(intent);
                }
            }
        });

        viewModel.mError.observe(this, error -> {
            // Toasts every error except code "10075" and messages containing "Exception".
            if (!error.getCode().equals("10075") && !error.getDisplayMessage().contains("Exception")) {
                CommonUtils.ToastUtils(error.getDisplayMessage());
            }
        });

        // The extra is expected in the form "prefix@planId". If it is missing or has no '@', no
        // polling starts.
        if (StringUtils.isEmpty(getIntent().getStringExtra("code")))
            return;
        if (!getIntent().getStringExtra("code").contains("@"))
            return;
        // For example, "abc@42" gives planId "42". Splitting keeps the part after the first '@'
        // and drops any later ones.
        String planId = getIntent().getStringExtra("code").split("@")[1];
        //是否填写免单抽奖码
        RxPollingUtils.polling(this, planId,viewModel);
    }
    /**
     * Back finishes with RESULT_OK. The claim button requests a coupon order.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mIvBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.mTvCreateBeanOrder:
                    //立即领取
                    if (UserInfoUtil.login(CouponDetailsActivity.this))
                        return;
                    if (StringUtils.isEmpty(typeId)){
                        return;
                    }
                    // liveId is null for ordinary coupons. The created order comes back through
                    // mBuyCouponBean.
                    viewModel.buyCoupon(typeId,liveId);
                    break;
            }
        }
    };

    private void setData(CouponDetailsBean detailsBean) {
        // The banner is rebuilt only when there are images; an empty list leaves any earlier
        // banner as it is.
        if (detailsBean.imageList != null && detailsBean.imageList.size() > 0) {
            //图片轮播
            List<String> banner = new ArrayList<>();
            for (CouponDetailsBean.BannerItemBean bean : detailsBean.imageList) {
                banner.add(bean.url);
            }
            banner(banner);
        }

        // Each recommended good is copied into the adapter's bean type with isBeans set, so
        // BeansDetailAdapter can show coupon goods.
        mData.clear();
        for (CouponDetailsBean.RecommendGoodsListBean bean : detailsBean.recommendGoodsList) {
            BeansDetailsBean.RecommendListBean bean1 = new BeansDetailsBean.RecommendListBean();
            bean1.frontImageUrl = bean.goodsCoverImgUrl;
            bean1.goodsName = bean.goodsName;
            bean1.salePrice = bean.salePrice;
            bean1.marketPrice = bean.marketPrice;
            bean1.goodsId = bean.goodsId;
            bean1.isBeans = true;
            mData.add(bean1);
        }
        // The adapter now holds exactly the rebuilt mData, which keeps onItemClick positions
        // valid.
        adapter.replaceData(mData);

        binding.mTvTitle.setText(detailsBean.couponName);
        binding.mTvContent.setText(detailsBean.applyClause);
        binding.mTvSalesPrice.setText("￥" + UserInfoUtil.showPrice(detailsBean.buyPrice));
        // Counts above 9999 are capped as "9999+". Example: 12000 shows "已销售：9999+".
        if (detailsBean.totalSales > 9999) {
            binding.mTvNum.setText("已销售：9999+");
        } else {
            binding.mTvNum.setText("已销售：" + detailsBean.totalSales);
        }

        // The description HTML goes to the web view; loadData skips empty text.
        loadData(detailsBean.context);
    }

    private void banner(List<String> bannerImages) {
        // Ties the banner to this activity's lifecycle, pages with CustomAdapter every 2000 ms,
        // and shows a number indicator. The page listener callbacks are empty.
        binding.mBanner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(new CustomAdapter(this, bannerImages))
                .setIndicator(new CustomNumIndicator(this))
                .setIndicatorRadius(0)
                .setIndicatorGravity(2)
                .setLoopTime(2000)
                .addOnPageChangeListener(new OnPageChangeListener() { // 页面切换监听
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int pos) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                });
    }

    private void setWeb() {
        // The web view fills mLlWebview and uses AgentWeb's default progress bar. The settings
        // subclass adds nothing to the base behavior.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.mLlWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        return super.toSetting(webView);
                    }
                })
                .createAgentWeb()//
                .ready()//
                .get(); //

        IAgentWebSettings webSettings =  mAgentWeb.getAgentWebSettings();
        // Pages loaded from file URLs cannot read other file URLs.
        webSettings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        //自适应页面宽度
        webSettings.getWebSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        // Together with the wide viewport, the page is zoomed out to fit the screen width.
        webSettings.getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // 设置webview字体
        webSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        //允许js脚本加载
        webSettings.getWebSettings().setJavaScriptEnabled(true);
        //开启去掉滚动边界
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        //隐藏纵向滚动条
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        //取消边界阴影
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Every link is loaded inside this same web view, and returning true stops the system from
        // handling it.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //结束加载后确保图片自动加载
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    // Turns automatic image loading on once the page is done, if the settings had
                    // it off.
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            // On any certificate error the load is cancelled and the page is not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 解决http与https混合内容加载
            webSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    //    协议显示
    private void loadData(String html) {
        // Empty or null HTML returns before the web view is touched.
        if (StringUtils.isEmpty(html)) return;
        // 图片宽度自适应
        html = html.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        //解决图片不显示
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> " +
                "window.onload = function(){" +
                "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'}}" +
                "</script>" + html, "text/html", "UTF-8", null);

    }
    /**
     * Every key press first sets RESULT_OK. When AgentWeb handles the key, the activity finishes
     * and consumes the event; otherwise default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        setResult(RESULT_OK);
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        //停止轮询
        RxPollingUtils.dispose(10);
        // The web view lifecycle is forwarded only once setWeb has created mAgentWeb.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Polling is stopped again here, in case it was started after the last onPause.
        super.onDestroy();
        //停止轮询
        RxPollingUtils.dispose(10);
    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through the web history. Only when there is no history does the
        // activity finish with RESULT_OK. If mAgentWeb is null, back does nothing.
        if (mAgentWeb != null) {
            if (!mAgentWeb.back()) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 10086 with RESULT_OK refetches the details through refresh().
        if (resultCode == RESULT_OK && requestCode == 10086) {
            refresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //商品详情
        try {
            // Opens the goods detail route for the tapped item's goodsId. Any exception, such as a
            // position outside mData, is only printed.
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, mData.get(position).goodsId, "", false, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
