/*
 * Shows a product's style text, brand name and HTML detail content in the fragment's bound views,
 * with the HTML rendered in a WebView. initView configures the WebView once. Product data arrives
 * through getGoodsDetails, or through initData when a bean was already stored, and both paths go
 * through initDatas. initDatas writes only the fields whose values are non-empty. loadData puts an
 * image-scaling script in front of the HTML before loading it.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talrera.lansiu.base.BaseViewBindingFragment;
import com.talrera.lansiu.databinding.FragmentContentDetailBinding;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;

/**
 * @Desc: 商品属性
 */
public class ContentDetailFragment extends BaseViewBindingFragment<FragmentContentDetailBinding> {
    /**
     * Stays null until getGoodsDetails stores a bean, so initData checks it before filling any
     * views.
     */
    GoodsDetailsBean goodsDetailsBean;

    @Override
    protected void initView(View view) {
        WebSettings mWebSettings = binding.tvGoodsDetailsFront.getSettings();
        // A wide viewport plus overview mode zooms the page out so its full width fits the
        // WebView.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.tvGoodsDetailsFront.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded again in this same WebView, and returning true tells
                // the WebView that the host has handled the URL.
                binding.tvGoodsDetailsFront.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Automatic image loading is switched on after the first page finishes, and the
                // check means the setting is written only when it is off.
                if (!view.getSettings().getLoadsImagesAutomatically
                        ()) {
                    view.getSettings().setLoadsImagesAutomatically
                            (true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Never load content over a connection with an invalid certificate
                handler.cancel();
            }
        });

    }

    @Override
    protected void initData(Context context) {
        // Covers the case where getGoodsDetails stored a bean before this lifecycle step ran.
        if (goodsDetailsBean != null) {
            initDatas();
        }
    }

    @Override
    public void initImmersionBar() {
        // The action bar style follows dark mode, and the boolean passed is the result of
        // isDarkMode().
        if (isDarkMode()) {
            setPureColorActionBar(true);
        } else {
            setPureColorActionBar(false);
        }
    }

    /**
     * Both stores the bean and fills the views at once, so it relies on the binding already being
     * set.
     */
    public void getGoodsDetails(GoodsDetailsBean goodsDetails) {
        goodsDetailsBean = goodsDetails;
        if (goodsDetailsBean != null) {
            initDatas();
        }
    }

    private void initDatas() {
        // An empty or null style leaves the view's current text in place instead of clearing it.
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodStyle())) {
            binding.tvGoodsDetailsStyle.setText(goodsDetailsBean.getGoodStyle());
        }
        // The detail object can be null, so it is checked before its content is read.
        if (goodsDetailsBean.getDetail() != null) {
            if (!TextUtils.isEmpty(goodsDetailsBean.getDetail().getDetailContent())) {
                loadData(goodsDetailsBean.getDetail().getDetailContent());
            }
        }
        if (!TextUtils.isEmpty(goodsDetailsBean.getBrandName())) {
            binding.tvGoodsDetailsBrand.setText(goodsDetailsBean.getBrandName());
        }
    }

    private void loadData(String detailContent) {
        // Script that scales every image to the page width
        String headHtml = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>";
        // Relative URLs in the HTML resolve against the given base URL, and the null last argument
        // leaves no history URL.
        binding.tvGoodsDetailsFront.loadDataWithBaseURL("http://webhost.net", headHtml + detailContent, "text/html", "UTF-8", null);


    }
}
