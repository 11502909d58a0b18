/*
 * Shows a protocol page whose address comes from the "protocol" intent extra, loaded directly
 * through AgentWeb with the library's default settings. The replacement web client overrides only
 * certificate-error handling, so link and page events use the library's default behaviour. Pause,
 * resume and key events are forwarded to AgentWeb.
 */
package com.talrera.lansiu.ui.activity.web;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityProtocolBinding;
import com.talrera.lansiu.utils.ViewUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebProtocolActivity extends BaseViewBindingActivity<ActivityProtocolBinding> {

    private AgentWeb mAgentWeb;
    /**
     * The empty default is replaced in initData by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String protocol = "";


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
        binding=ActivityProtocolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Passes false regardless of dark mode, unlike the choice made in onCreate; whichever call
        // runs last decides the bar style.
        setPureColorActionBar(false);
        // ViewUtils.OnSingleClickListener is used here instead of the lastClickTime check the
        // other web screens use.
        binding.ivBack.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finishActivity();
            }
        });
    }


    @Override
    protected void initData() {
        protocol = getIntent().getStringExtra("protocol");
        // go(protocol) starts loading at once; the view tweaks and client below are applied
        // afterwards.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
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
                .go(protocol);
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only onReceivedSslError is overridden, so pages with certificate errors are cancelled
        // and no loading view is shown.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new com.just.agentweb.WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });

        IAgentWebSettings iAgentWebSettings = mAgentWeb.getAgentWebSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is always allowed here, and only on API 21 and above, where the call
            // exists.
            iAgentWebSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // After super, finish() runs only when AgentWeb has no history to step back through.
        super.onBackPressed();
        if (!mAgentWeb.back()) {
            finish();
        }
    }
}
