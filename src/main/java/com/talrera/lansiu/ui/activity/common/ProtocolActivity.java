/*
 * Shows the page at the URL passed in the "protocol" extra inside an AgentWeb view, with caching
 * turned off and a back button that closes the screen. Pause, resume and key events are forwarded
 * to AgentWeb so the embedded page follows the activity's state.
 */
package com.talrera.lansiu.ui.activity.common;

import android.net.http.SslError;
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
import com.just.agentweb.WebViewClient;

public class ProtocolActivity extends BaseViewBindingActivity<ActivityProtocolBinding> {

    private AgentWeb mAgentWeb;
    private String protocol="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {

            setPureColorActionBar(false);

        } else {

            setPureColorActionBar(true);

        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding= ActivityProtocolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setPureColorActionBar(false);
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
        // The web view is placed in binding.llWebview filling its parent, shows the default
        // progress indicator, and starts loading protocol straight away.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings setting = super.toSetting(webView);
                        // LOAD_NO_CACHE makes each visit fetch the page from the network instead
                        // of the WebView cache.
                        setting.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return setting;
                    }

                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }
                })
                .createAgentWeb()//创建AgentWeb。
                .ready()                                                                          //设置 WebSettings。
                .go(protocol);
        // The underlying WebView is taken from AgentWeb so its WebViewClient can be set directly.
        WebView mWebView = mAgentWeb.getWebCreator().getWebView();

        mWebView.setWebViewClient(new WebViewClient() {

                                           @Override
                                           public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                               //证书有误时不加载页面
                                               handler.cancel();
                                           }
        });

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events reach AgentWeb first; if it handles one, the activity does not see it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity pauses, and resumed before the activity
        // resumes.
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
        // When the page has no history to go back to, finish closes the screen.
        if(!mAgentWeb.back()){

            finish();
        }
    }
}
