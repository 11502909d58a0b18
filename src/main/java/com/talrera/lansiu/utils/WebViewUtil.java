/*
 * Holds one shared AgentWeb in a static field, built by setWebView inside a parent view and reused
 * by setContent to show HTML detail content. setWebView must run first, because setContent and
 * agentWeb() read the field, which stays null until then; each later setWebView replaces it. The
 * settings enable JavaScript and fit wide pages to the screen. After every page load, an injected
 * script makes each image, when tapped, call window.imagelistner.openImage with all image
 * addresses and the tapped one.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;

/**
 * 商品/豆商品详情的图文 H5: 一个 AgentWeb, 图片铺满宽度, 点击图片交给页面注入的 "imagelistner"
 */
public class WebViewUtil {
    private static AgentWeb mAgentWeb;

    public static AgentWeb agentWeb() {
        return mAgentWeb;
    }

    public static void setWebView(ViewGroup parent, Activity activity) {
        mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .get();
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode zooms a page wider than the screen out to the
        // screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //每张图片点击时把全部图片地址(逗号分隔)和本张地址交给 imagelistner.openImage
                view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');var all=[];"
                        + "for(var i=0;i<objs.length;i++){all.push(objs[i].src);}"
                        + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistner.openImage(all.join(','),this.src);};}})()");
            }
        });
    }

    //图文内容: 图片宽度 100%、高度自适应
    public static void setContent(String content) {
        // The base URL lets relative addresses in content resolve. The prepended script waits for
        // window.onload, then sets every img to full width with auto height so the aspect ratio
        // holds.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net",
                "<script type='text/javascript'>window.onload=function(){var $img=document.getElementsByTagName('img');"
                        + "for(var i=0;i<$img.length;i++){$img[i].style.width='100%';$img[i].style.height='auto';}}</script>" + content,
                "text/html", "UTF-8", null);
    }
}
