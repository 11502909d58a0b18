/*
 * Opens a web address given by the caller. The "advertUrl" extra is loaded in an AgentWeb view,
 * and "avvertName" becomes the header title. The web view is built and starts loading in initData,
 * and its settings and clients are applied after the load has been requested. Lifecycle and key
 * events go to AgentWeb. Leaving through a key or a back press with no web history returns
 * RESULT_OK to the caller.
 */
package com.talrera.lansiu.ui.activity.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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

public class AgentWebLinkActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements View.OnClickListener{
    /**
     * Created in initData, not initView; onPause, onResume and onKeyDown all dereference it.
     */
    private AgentWeb mAgentWeb;

    private  String url;
    private  String title;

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
        binding= ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);

    }



    @Override
    protected void initData() {
        // Callers must use these exact key spellings. The title is replaced only when non-empty; a
        // null url is still handed to go().
        title = getIntent().getStringExtra("avvertName");
        url = getIntent().getStringExtra("advertUrl");
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }




        // go(url) requests the page immediately, so every setting and client set below is applied
        // after loading has begun.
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
                .go(url);

        // These settings match the detail screen except that caching, text zoom and image settings
        // are left at the library defaults.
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
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        // Same pattern as the other web screens: links reload in place, a loading view covers each
        // page, and certificate errors cancel the load.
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
                HideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }
        });
        // Only calls super, so the page's own title never replaces the one taken from the intent.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Unlike the other web screens, this one uses compatibility mode rather than always
            // allowing mixed content.
            iAgentWebSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }

    }


    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Same debounce as elsewhere; only the back arrow is handled, and it closes without
        // setting a result.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (view.getId()) {

                case R.id.iv_back:
                    finishActivity();
                    break;

            }

        }

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RESULT_OK is set on every key press, before AgentWeb decides whether to consume it.
        setResult(RESULT_OK);
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. RESULT_OK is set and finish() called only when AgentWeb
        // has no web history to go back to.
        super.onBackPressed();
        if (!mAgentWeb.back()) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
