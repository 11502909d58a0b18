/*
 * Shows one goods item's style, brand and HTML description in an AgentWeb-hosted WebView, and
 * opens a photo dialog when an image in that HTML is tapped. initView builds and configures the
 * WebView once. initData or getGoodsDetails supplies the GoodsDetailsBean, either from the caller
 * or from preferences under "ShopData", and initDatas fills the text views and loads the HTML.
 * After each page finishes, injected JavaScript gives every img an onclick that calls the
 * "imagelistner" bridge. The bridge posts the data to the fragment's Handler, which works out the
 * tapped image's position and shows ShopPhotoShowDialog.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.talrera.lansiu.base.BaseViewBindingFragment;
import com.talrera.lansiu.databinding.FragmentContentDetailBinding;
import com.talrera.lansiu.model.goods.GoodsDetailsBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.ShopPhotoShowDialog;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

public class AgentWebFragment extends BaseViewBindingFragment<FragmentContentDetailBinding> {
    private com.just.agentweb.AgentWeb mAgentWeb;
    private GoodsDetailsBean goodsDetailsBean;

    @Override
    protected void initView(View rootView) {
        // The WebView is placed inside binding.llWeb at full width and height with the default
        // progress indicator; the anonymous settings subclass only defers to AgentWeb's defaults.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        return super.toSetting(webView);
                    }
                })
                .createAgentWeb()
                .ready()
                .get();
        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            agentWebSettings.getWebSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            );
        }
        mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        //设置WebView字体大小
        mAgentWeb.getAgentWebSettings().getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        // The bridge name "imagelistner" must match the object name used in the script in
        // addImageClickListner, and the bridge only works because JavaScript is enabled just
        // above; change both together or image taps stop reaching openImage.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new JavascriptInterface(), "imagelistner");
        //WebView是否垂直滚动,false為不需要
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        // 滚动条渐变
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        // 边框渐变
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // With LOAD_NO_CACHE every load goes to the network instead of reusing cached responses.
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            );
        }
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded again in this same WebView, and returning true keeps
                // the system from handing the URL to another app.
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 图片自适应处理
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
                // Runs on every finished page because the img elements must already exist; content
                // from loadData and any page navigated to afterwards both get fresh handlers.
                addImageClickListner();
            }

            /**
             * 证书校验失败时拒绝加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * The script joins every img src into one string, each followed by a comma, e.g.
     * "a.jpg,b.jpg,". Because imgurl is a single variable captured by all handlers, a click passes
     * the complete list, not the part built when that handler was attached, plus the clicked
     * image's own src.
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是发生点击事件时触发img的src所为参数的函数
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\");"
                + "var imgurl='';"
                + " for(var i=0;i<objs.length;i++) "
                + " {"
                +
                "imgurl+=objs[i].src+',';" +
                "    objs[i].onclick=function() " +
                "     {  " +
                "        imagelistner.openImage(imgurl,this.src); " +
                "     }  " +
                "}" + "})()");
    }

    @Override
    protected void initData(Context mContext) {
        // A bean handed in earlier through getGoodsDetails takes priority; only without one is the
        // stored "ShopData" copy read and shown.
        if (goodsDetailsBean != null) {
            initDatas();
        } else {
            goodsDetailsBean = SharePreferenceUtil.getData("ShopData", GoodsDetailsBean.class);
            if (goodsDetailsBean != null) {
                initDatas();
            }
        }
    }

    @Override
    public void initImmersionBar() {
        if (isDarkMode()) {
            setPureColorActionBar(true);
        } else {
            setPureColorActionBar(false);
        }
    }

    /**
     * May be called before the view exists; with no binding, only the bean is kept, and initData
     * renders it later.
     */
    public void getGoodsDetails(GoodsDetailsBean good) {
        goodsDetailsBean = good;
        if (goodsDetailsBean != null && binding != null) {
            initDatas();
        }
    }

    /**
     * Each field is written only when non-empty, so missing values leave whatever the views
     * already show.
     */
    private void initDatas() {
        if (!TextUtils.isEmpty(goodsDetailsBean.getGoodStyle())) {
            binding.tvGoodsDetailsStyle.setText(goodsDetailsBean.getGoodStyle());
        }
        if (goodsDetailsBean.getDetail() != null && !TextUtils.isEmpty(goodsDetailsBean.getDetail().getDetailContent())) {
            loadData(goodsDetailsBean.getDetail().getDetailContent());
        }
        if (!TextUtils.isEmpty(goodsDetailsBean.getBrandName())) {
            binding.tvGoodsDetailsBrand.setText(goodsDetailsBean.getBrandName());
        }
    }

    private void loadData(String html) {
        // Inline style on every img tag makes images fill the width with proportional height; the
        // onload script below applies the same sizing again once the page has loaded.
        html = html.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        String blue =
                "<script type='text/javascript'>" +
                        " window.onload = function(){var $img = document.getElementsByTagName('img');" +
                        "for(var p in  $img){" +
                        "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                        "}}" +
                        "</script>";
        // The sizing script is put in front of the detail HTML and both are loaded as one UTF-8
        // document with a base URL, so relative resource paths in the HTML resolve against that
        // base.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", blue + html, "text/html", "UTF-8", null);
    }

    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String allImg, String srcImg) {
            // 这个方法会在图片点击后调用，进而调用Android方法把参数传过来
            Log.i(TAG, "openImage1: " + allImg);
            Log.i(TAG, "openImage2: " + srcImg);
            // Bridge calls arrive on a WebView background thread, not the UI thread, so the
            // strings are packed into a message and handed to the Handler, which shows the dialog.
            Bundle bundle = new Bundle();
            bundle.putString("AllImg", allImg);
            bundle.putString("srcImg", srcImg);
            Message msg = new Message();
            msg.what = 0;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle data = msg.getData();
                // split drops trailing empty strings, so "a.jpg,b.jpg," gives ["a.jpg","b.jpg"].
                // The loop keeps the last match: a tapped "b.jpg" gives index 1, and a src not
                // found leaves index 0.
                String[] Imgs = data.getString("AllImg").split(",");
                int index = 0;
                for (int i = 0; i < Imgs.length; i++) {
                    if (Imgs[i].equals(data.getString("srcImg"))) {
                        index = i;
                    }
                }
                ShopPhotoShowDialog mShopPhotoShowDialog = new ShopPhotoShowDialog(getActivity(), Imgs, index);
                mShopPhotoShowDialog.show();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Guards the case where initView never ran and mAgentWeb was never built.
        if (mAgentWeb != null) {
            mAgentWeb.getWebCreator().getWebView().clearCache(true);
            mAgentWeb.getWebCreator().getWebView().clearHistory();
            mAgentWeb.getWebCreator().getWebView().clearFormData();
        }
        super.onDestroy();
    }
}
