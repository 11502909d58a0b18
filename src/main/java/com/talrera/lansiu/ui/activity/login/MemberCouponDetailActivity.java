/*
 * Shows one member coupon. It reads the coupon id from the launching Intent, requests that coupon
 * from the server, and fills the page from the reply: a price label, fixed title text, an image
 * banner and an HTML detail WebView. While the page scrolls, a listener switches between two back
 * icons and gives the title bar either a transparent or a white background. The register button
 * passes the coupon id and the price string from the reply to PayMembershipFeesActivity, so the
 * price is only present after the request has succeeded.
 */
package com.talrera.lansiu.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talrera.hexylibs.http.RequestManager;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseActivity;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.login.CouponBean;
import com.talrera.lansiu.ui.activity.common.PayMembershipFeesActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SingleImageLoaders;
import com.talrera.lansiu.utils.ViewBinder;
import com.talrera.lansiu.view.dialog.PhotoShowDialog;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberCouponDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back, iv_back1;
    LinearLayout lay_title;
    Banner banner;
    TextView tv_goods_details_style, tv_goods_details_memprice, tv_goods_details_saleprice
            , tv_goods_details_toatalsale, tv_goods_details_title, tv_goods_details_content;
    WebView iv_goods_details_front;
    TextView tv_register_member;
    ScrollView sv_detail;
    /**
     * Holds the last non-null server reply; it is set in onSuccess just before setData, which with
     * setBanner reads it.
     */
    CouponBean goodsDetailsBean;
    PhotoShowDialog photoShowDialog;
    /**
     * Image URLs in the same order as the coupon's image files, so a banner position is also the
     * index of the matching URL for the full-screen photo dialog.
     */
    List<String> bannerList;
    /**
     * String form of the coupon price from the reply; it is null until the details have loaded and
     * is sent as the price extra on register.
     */
    String couponPrice;
    String couponId;
    String couponNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(false);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_member_coupon_detail;
    }

    @Override
    protected void initView() {
        // The views used below, except banner, are not assigned anywhere in this class, so they
        // must already be set by this call before any listener is attached to them.
        ViewBinder.ActivityBindViews(this);
        banner = findViewById(R.id.banner);
        iv_back.setOnClickListener(this);
        iv_back1.setOnClickListener(this);
        tv_register_member.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23 (M); on older devices the title
        // bar keeps its layout look and the icons never swap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_detail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The switch point is 50 pixels of vertical scroll: at scrollY 30 the first
                    // back icon shows over a transparent bar, and at 80 the second icon shows over
                    // a white bar.
                    if (scrollY < 50) {
                        iv_back.setVisibility(View.VISIBLE);
                        iv_back1.setVisibility(View.GONE);
                        lay_title.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    } else {
                        iv_back.setVisibility(View.GONE);
                        iv_back1.setVisibility(View.VISIBLE);
                        lay_title.setBackgroundColor(getResources().getColor(android.R.color.white));
                    }
                }
            });
        }
        WebSettings settings = iv_goods_details_front.getSettings();
        settings.setUseWideViewPort(true); // 关键点
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Links tapped inside the detail page load in this same WebView, and returning true tells
        // the WebView that the load has been handled.
        iv_goods_details_front.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                iv_goods_details_front.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns automatic image loading on once a page has finished, in case it is off at
                // that point.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The id is the only input to the detail request and is also forwarded on register; if the
        // extra is missing, the value is null.
        couponId = getIntent().getStringExtra("couponId");
        getDetails();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both back icons finish the screen, since only one of them is visible at a time,
            // depending on the scroll position.
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_back1:
                finishActivity();
                break;
            case R.id.tv_register_member:
                // couponPrice is still null here if the detail request has not yet succeeded.
                Intent intent = new Intent(this, PayMembershipFeesActivity.class);
                intent.putExtra("couponId", couponId);
                intent.putExtra("price", couponPrice);
                startActivity(intent);
                break;
        }
    }

    private void getDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        // Runs asynchronously; setData is called only from onSuccess with a non-null body, so a
        // null body or an error leaves the screen unfilled.
        RequestManager.getInstance().getRequet(RequestUrl.findCouponById, map, new SimpleCallBack<CouponBean>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                MemberCouponDetailActivity.this.onError(e);
            }

            @Override
            public void onSuccess(CouponBean data) {
                if (data != null) {
                    goodsDetailsBean = data;
                    setData();
                }
            }
        });
    }

    private void setData() {
        couponNo = goodsDetailsBean.getCouponNo();
        setBanner();
        // Concatenating with an empty string gives the raw price as a String for the Intent extra,
        // kept apart from the formatted display text below.
        couponPrice = goodsDetailsBean.getPrice() + "";
        String price = CommonUtils.getPrice(goodsDetailsBean.getPrice());
        SpannableString ss = new SpannableString("¥" + price);
        // "¥" is one char, so start is 1 for any non-empty price. For example, "99.00" gives "¥99.00"
        // and the span covers 1..6, so only the digits are enlarged and ¥ keeps the TextView size.
        int start = ("¥" + price).indexOf(price);
        int end = ("¥" + price).length();
        //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
        ss.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_goods_details_memprice.setText(ss);
        // Title and subtitle are fixed text rather than fields from the reply.
        tv_goods_details_title.setText("会员专享券");
        tv_goods_details_content.setText("无门槛，长期有效");
        // A null or empty detail body leaves the WebView blank.
        if (!TextUtils.isEmpty(goodsDetailsBean.getDetailContent())) {
            loadData(goodsDetailsBean.getDetailContent());
        }
    }

    private void loadData(String content) {
        // The script put in front of the content runs after window load and sets each img to full
        // width and automatic height, so wide images fit the screen; the base URL is what relative
        // links in the content resolve against.
        iv_goods_details_front.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> " +
                "window.onload = function(){" +
                "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}}</script>" + content, "text/html", "UTF-8", null);
    }

    private void setBanner() {
        // When there are no image files, the banner gets no adapter, indicator or click listener,
        // and bannerList stays null.
        if (goodsDetailsBean.getCouponImageFile() != null && goodsDetailsBean.getCouponImageFile().size() > 0) {
            bannerList = new ArrayList<>();
            for (GoodsFileBean file : goodsDetailsBean.getCouponImageFile()) {
                bannerList.add(file.getUrl());
            }
            // The adapter items and bannerList come from the same list in the same order, so a
            // clicked position matches the URL index passed to the dialog.
            banner.setAdapter(new BannerImageAdapter<GoodsFileBean>(goodsDetailsBean.getCouponImageFile()) {
                @Override
                public void onBindView(BannerImageHolder holder, GoodsFileBean data, int position, int size) {
                    SingleImageLoaders.displayImageNoRound(MemberCouponDetailActivity.this, data.getUrl(), holder.imageView);
                }
            });
            banner.setIndicator(new RoundLinesIndicator(this));
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    long currentTime = System.currentTimeMillis();
                    // lastClickTime and MIN_CLICK_DELAY_TIME are inherited; a tap that comes
                    // sooner than that delay after the last accepted one is dropped, so rapid taps
                    // open only one dialog.
                    if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        // position为点击图片的位置
                        photoShowDialog = new PhotoShowDialog(MemberCouponDetailActivity.this, bannerList, position);
                        photoShowDialog.show();
                    }
                }
            });
        }
    }


}
