/*
 * Renders an HTML string passed in the "name" extra, with the header text taken from "title", in
 * an AgentWeb view. initView builds the web view and its clients, and initData then injects the
 * markup through loadData, which needs mAgentWeb to exist already. The web client reloads links in
 * place and cancels pages with certificate errors, but shows no loading view. The back arrow
 * closes the screen after a click debounce.
 */
package com.talrera.lansiu.ui.activity.web;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityWebviewBinding;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebUserAgreementActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements View.OnClickListener {
    /**
     * Created in initView and needed by loadData during initData.
     */
    private AgentWeb mAgentWeb;
    /**
     * Holds HTML markup, not a display name; loadData renders it as the page.
     */
    private String name;
    private String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar( false);
        }else{
            setPureColorActionBar( true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding=ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        // get() loads nothing; the page comes from loadData with the HTML in the "name" extra.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        return super.toSetting(webView);


                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }


                })
                .createAgentWeb()
                .ready()
                .get();

        IAgentWebSettings iAgentWebSettings = mAgentWeb.getAgentWebSettings();


        //适应屏幕大小
        iAgentWebSettings.getWebSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        iAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
        //设置文本大小
        iAgentWebSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        //是否支持js
        iAgentWebSettings.getWebSettings().setJavaScriptEnabled(true);

        //去除右边多余空白
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Unlike the detail and link screens, there is no onPageStarted override and
        // onPageFinished does not hide anything, so no loading view appears here.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new com.just.agentweb.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });
        // Only calls super, so the title shown is the one from the intent.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            iAgentWebSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }
        binding.ivBack.setOnClickListener(this);


    }


    @Override
    protected void initData() {
        name = getIntent().getStringExtra("name");
        title = getIntent().getStringExtra("title");
        // Each extra is applied only when non-empty, so an empty "name" leaves the web view blank
        // and an empty "title" keeps the layout's header text.
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(name)) {
            loadData(name);
        }
    }


    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The click is accepted only when at least MIN_CLICK_DELAY_TIME has passed since the last
        // accepted click.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
            }

        }

    }

    /**
     * Adds an inline style to each literal "<img" and prepends a script that sets every image to
     * full width on window load. The base URL lets relative links in the markup resolve.
     */
    private void loadData(String data) {
        String replace = data.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        //加载内容，脚本使图片宽度自适应
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> " +
                "window.onload = function(){var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}}" +
                "</script>" + replace, "text/html", "UTF-8", null);
    }
}
