/*
 * Shows one product to a member. It reads the goods id from the Intent and requests the product
 * details, adding the stored member id when there is one. The reply fills member and sale prices,
 * text fields, an image banner and an HTML detail WebView. The reply's stock and SKU lists go to a
 * specification dialog, which opens when the register button is tapped. That dialog reports the
 * chosen SKU's stock back into currentStork. Confirming a purchase then either shows a shortage
 * toast or opens PayMembershipFeesActivity with the SKU as JSON and the chosen number.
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

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.RequestManager;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseActivity;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.ui.activity.common.PayMembershipFeesActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.utils.SingleImageLoaders;
import com.talrera.lansiu.utils.ViewBinder;
import com.talrera.lansiu.view.dialog.PhotoShowDialog;
import com.talrera.lansiu.view.dialog.RegisterChooseSpecificationsDialog;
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

public class MemberProductDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_back, iv_back1;
    LinearLayout lay_title;
    Banner banner;
    TextView tv_goods_details_style, tv_goods_details_memprice, tv_goods_details_saleprice
            , tv_goods_details_toatalsale, tv_goods_details_title, tv_goods_details_content;

    WebView iv_goods_details_front;
    TextView tv_register_member;
    ScrollView sv_detail;
    /**
     * Set in onSuccess just before setData, which with setBanner reads it.
     */
    GoodsDetailsBean goodsDetailsBean;
    PhotoShowDialog photoShowDialog;
    /**
     * URLs of the goods images in adapter order, used by the photo dialog; stays null when the
     * goods has no images.
     */
    List<String> bannerList;
    String goodsId; //商品id

    /**
     * Stock of the SKU most recently reported by the dialog through getSkuGoods; it starts at 0,
     * so a confirm before any report shows the shortage toast.
     */
    int currentStork;
    /**
     * Created once in initView and reused for every register tap.
     */
    RegisterChooseSpecificationsDialog registerChooseSpecificationsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPureColorActionBar(false);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_member_product_detail;
    }

    @Override
    protected void initView() {
        ViewBinder.ActivityBindViews(this);
        banner = findViewById(R.id.banner);
        iv_back.setOnClickListener(this);
        iv_back1.setOnClickListener(this);
        tv_register_member.setOnClickListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_detail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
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
        if (registerChooseSpecificationsDialog == null) {
            registerChooseSpecificationsDialog = new RegisterChooseSpecificationsDialog(this);
        }
        registerChooseSpecificationsDialog.setOnCallback(new RegisterChooseSpecificationsDialog.OnCallback() {
            @Override
            public void onConfirmBuy(SkuPriceBean sku, String number) {
                super.onConfirmBuy(sku, number);

                // Uses the stock stored by getSkuGoods: with stock 0 the toast shows, and with
                // stock 3 the payment screen opens; the chosen number is not compared with the
                // stock here.
                if (currentStork < 1) {
                    showToast("面料不足，正在筹备中！");
                } else {
                    // fastjson turns the SKU into a JSON string so it can travel as a plain String
                    // extra.
                    String goodsStr = JSON.toJSONString(sku);
                    Intent intent = new Intent(MemberProductDetailActivity.this, PayMembershipFeesActivity.class);
                    intent.putExtra("skuBean", goodsStr);
                    intent.putExtra("goodsNum", number);
                    startActivity(intent);
                }
            }

            @Override
            public void getSkuGoods(SkuPriceBean skuPriceBean, String number) {
                super.getSkuGoods(skuPriceBean, number);
                // Only the stock is kept here; onConfirmBuy receives the SKU and number itself.
                currentStork = skuPriceBean.getStock();
            }

        });


        WebSettings settings = iv_goods_details_front.getSettings();
        settings.setUseWideViewPort(true); // 关键点
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Tapped links load in this same WebView, and returning true marks the load as handled.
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
        // If the extra is missing, goodId goes into the request map as null.
        goodsId = getIntent().getStringExtra("goodsId");
        getDetails();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_back1:
                finishActivity();
                break;
            case R.id.tv_register_member:
                // This only opens the specification dialog; the purchase goes ahead from its
                // confirm callback, not from here.
                registerChooseSpecificationsDialog.showOneDialog();
                break;
        }
    }

    private void getDetails() {
        // The loading indicator is hidden again in onSuccess.
        showLoading(true);
        HashMap<String, String> map = new HashMap<>();
        // memId is sent only when a member id is saved; if none is saved, the key is left out.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));

        }
        map.put("goodId", goodsId);
        RequestManager.getInstance().getRequet(RequestUrl.get_goodDetails, map, new SimpleCallBack<GoodsDetailsBean>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                MemberProductDetailActivity.this.onError(e);
            }

            @Override
            public void onSuccess(GoodsDetailsBean data) {
                HideLoading();
                if (data != null) {
                    // The SKU data goes to the dialog before the page is filled, so a register tap
                    // after a successful load finds the stock type, stock number and SKU lists
                    // already in the dialog.
                    registerChooseSpecificationsDialog.getSkuList(data.getStockType(), data.getStockNum(), data.getSkuPriceList(), data.getSkuSelList());
                    goodsDetailsBean = data;
                    setData();
                }
            }
        });
    }


    private void setData() {
        setBanner();
        // saleMemPrice and salePrice arrive as strings and go through Double.parseDouble, so each
        // must be numeric: null throws NullPointerException and non-numeric text throws
        // NumberFormatException.
        String priceMem = CommonUtils.getPrice(Double.parseDouble(goodsDetailsBean.getSaleMemPrice()));
        SpannableString ss = new SpannableString("¥" + priceMem);
        // start is 1 for any non-empty price. For example, "128.00" gives a span over 1..7, so only
        // the digits change size and ¥ keeps the TextView size.
        int start = ("¥" + priceMem).indexOf(priceMem);
        int end = ("¥" + priceMem).length();
        //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素。
        ss.setSpan(new AbsoluteSizeSpan(18, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_goods_details_memprice.setText(ss);

        String priceSale = CommonUtils.getPrice(Double.parseDouble(goodsDetailsBean.getSalePrice()));
        SpannableString ssSale = new SpannableString("¥" + priceSale);
        // The sale price span starts at the fixed index 1, just past the ¥, so its digits are
        // 14dp, smaller than the 18dp member price.
        ssSale.setSpan(new AbsoluteSizeSpan(14, true), 1, ssSale.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_goods_details_saleprice.setText(ssSale);


        //产地
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodOrigin())) {
        }

        // Each text field is set only when its value is non-empty, so a missing value leaves
        // whatever the layout shows.
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodName())) {
            tv_goods_details_title.setText(goodsDetailsBean.getGoodName());
        }
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodMerit())) {
            tv_goods_details_content.setText(goodsDetailsBean.getGoodMerit());
        }
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodStyle())) {
            tv_goods_details_style.setText(goodsDetailsBean.getGoodStyle());
        }
        // The detail object itself may be null, so it is checked before its content is read.
        if (goodsDetailsBean.getDetail() != null) {
            if (!TextUtils.isEmpty(goodsDetailsBean.getDetail().getDetailContent())) {
                loadData(goodsDetailsBean.getDetail().getDetailContent());
            }
        }
    }

    private void setBanner() {

        // getGoodImageFile must not be null here; an empty list leaves bannerList null, so the
        // block below skips the banner setup.
        if (goodsDetailsBean.getGoodImageFile().size() > 0) {
            bannerList = new ArrayList<>();
            for (GoodsFileBean goodsFileBean : goodsDetailsBean.getGoodImageFile()) {
                bannerList.add(goodsFileBean.getUrl());
            }
        }
        if (bannerList != null && bannerList.size() > 0) {
            // The adapter items and bannerList come from the same list in the same order, so a
            // clicked position matches the URL index given to the dialog.
            banner.setAdapter(new BannerImageAdapter<GoodsFileBean>(goodsDetailsBean.getGoodImageFile()) {
                @Override
                public void onBindView(BannerImageHolder holder, GoodsFileBean data, int position, int size) {
                    SingleImageLoaders.displayImageNoRound(MemberProductDetailActivity.this, data.getUrl(), holder.imageView);
                }
            });

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    long currentTime = System.currentTimeMillis();
                    // Taps that come sooner than the inherited MIN_CLICK_DELAY_TIME after the last
                    // accepted one are dropped, so rapid taps open only one photo dialog.
                    if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                        lastClickTime = currentTime;
                        // position为点击图片的位置
                        photoShowDialog = new PhotoShowDialog(MemberProductDetailActivity.this, bannerList, position);
                        photoShowDialog.show();
                    }
                }
            });
            //设置指示器
            banner.setIndicator(new RoundLinesIndicator(this));
            banner.setIndicatorSelectedWidth(BannerUtils.dp2px(15));
        }
    }

    private void loadData(String content) {
        // The script in front runs after window load and stretches each img to full width with
        // automatic height, so wide images fit the screen; the base URL is what relative links
        // resolve against.
        iv_goods_details_front.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> " +
                "window.onload = function(){" +
                "var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}}</script>" + content, "text/html", "UTF-8", null);
    }

}
