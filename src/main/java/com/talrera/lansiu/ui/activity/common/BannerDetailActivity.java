/*
 * Shows a banner's web page inside an embedded AgentWeb view. initData reads the title and URL
 * from the intent, builds the AgentWeb in the llWebview container with caching off, and loads the
 * URL. initView adjusts the same web settings and installs clients that keep link navigation in
 * this view and cancel loads on certificate errors. mAgentWeb is shared by initView, key handling
 * and the lifecycle methods, so it must exist before any of them run. Back navigation walks the
 * page history before the screen closes with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.net.http.SslError;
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
import com.just.agentweb.WebViewClient;

public class BannerDetailActivity extends BaseViewBindingActivity<ActivityWebviewBinding> implements View.OnClickListener{

    /**
     * Created in initData and null until then. Every other method dereferences it without a check.
     */
    private AgentWeb mAgentWeb;
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        IAgentWebSettings iAgentWebSettings = mAgentWeb.getAgentWebSettings();
        iAgentWebSettings.getWebSettings().setUseWideViewPort(true);//支持viewport
        iAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // Wide viewport with overview mode fits the page to the screen, and LARGEST then enlarges
        // the text on top of that.
        iAgentWebSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);//最大的字体
        //支持javascript
        iAgentWebSettings.getWebSettings().setJavaScriptEnabled(true);
        //不使用缓存
        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient(){

            //   从某个URL跳转到另个URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the target in the same view and returning true keeps link navigation in
                // this WebView rather than handing it to another app.
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            //加载完成时
            @Override
            public void onPageFinished(WebView view, String url) {
                // Turns automatic image loading on once a page finishes, in case it was off during
                // the load.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            //证书校验失败时拒绝加载
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every certificate error aborts the load, with no prompt or retry.
                sslErrorHandler.cancel();
            }
        });
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // Only delegates to super, so tvTitle keeps the title from the intent rather than
                // the page's own title.
                super.onReceivedTitle(webView, s);
            }
        });
    }

    @Override
    protected void initData() {
        // The extra keys must match the caller's exactly, including the spelling "avvertName".
        title = getIntent().getStringExtra("avvertName");
        url = getIntent().getStringExtra("advertUrl");

        // A missing or empty title leaves the layout's default text in tvTitle.
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        // The chain attaches the view to llWebview filling it both ways, adds the default progress
        // indicator, applies the settings below and starts loading url immediately through go.
        mAgentWeb = AgentWeb
                .with(this)
                .setAgentWebParent(binding.llWebview,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Caching is turned off while the view is being created, so even the first
                        // load skips the cache; initView sets the same mode again.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        //不使用缓存
                        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return iAgentWebSettings;
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Same debounce as the other screens: clicks closer together than MIN_CLICK_DELAY_TIME are
        // dropped.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (v.getId()){
                case R.id.iv_back:
                    finishActivity();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set to OK on every key press, before AgentWeb decides whether to consume
        // it. handleKeyEvent returns true when it handles the key itself, such as going back in
        // page history.
        setResult(RESULT_OK);
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwards the lifecycle so the web view pauses and resumes together with the activity.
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
        super.onBackPressed();
        // back() returns false when there is no page history; only then is the result set and the
        // activity finished.
        boolean isCanGoBack = mAgentWeb.back();
        if(!isCanGoBack){
            setResult(RESULT_OK);
            finish();
        }
    }
}
