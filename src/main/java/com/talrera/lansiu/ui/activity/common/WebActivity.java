/*
 * Shows an HTML message body in an AgentWeb view placed inside llWebview. initView builds the web
 * view with caching off and JavaScript on, plus a client that keeps link loads inside it and
 * cancels on certificate errors. initData reads name and type from the intent and picks one of
 * three presenter requests: type "3" reads a message and "4" opens a push message, both by msgId,
 * and any other type goes to otherMessage. Each success callback takes an HTML string and hands it
 * to loadData, and the push and other-message callbacks show a toast when there is none. Pause and
 * resume are forwarded to the AgentWeb lifecycle, and the back key first tries the web history.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MessageWebContract;
import com.talrera.lansiu.base.https.presenter.MessaeWebPresenter;
import com.talrera.lansiu.databinding.ActivityWebviewBinding;
import com.talrera.lansiu.model.common.JpushMsgDtl;
import com.talrera.lansiu.model.common.MsgDetails;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

public class WebActivity extends BasePresenterViewBindingActivity<ActivityWebviewBinding, MessageWebContract.Presenter> implements View.OnClickListener, MessageWebContract.View {

    /**
     * Created in initView and used by every later method, so none of them may run before initView.
     */
    private AgentWeb mAgentWeb;
    /**
     * Filled only for types "3" and "4".
     */
    private String  msgId;
    private String name, type;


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
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // One expression builds and loads the AgentWeb, stores it in mAgentWeb and returns its
        // settings object.
        IAgentWebSettings agentWebSettings = (mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        //不使用缓存
                        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        return iAgentWebSettings;
                    }

                    // Overridden with an empty body, so nothing is bound in this step.
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }
                })
                .createAgentWeb()
                .ready()
                .get())
                .getAgentWebSettings();
        //适应屏幕，内容将自动缩放
        agentWebSettings.getWebSettings().setUseWideViewPort(true);
        //设置加载进来的页面自适应手机屏幕
        agentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
        //页面字体
        agentWebSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        agentWebSettings.getWebSettings().setJavaScriptEnabled(true);
        // The cache mode is set again on the final settings, matching the LOAD_NO_CACHE set in
        // toSetting.
        agentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the AgentWeb client; the overrides below decide link handling, image loading
        // and certificate errors.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用自己的WebView组件来响应Url加载事件，而不是使用默认浏览器器加载页面
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                //相应完成返回true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // If automatic image loading was off, it is turned on once a page finishes.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }
        });
        // This chrome client only passes the title to super; the screen title comes from the
        // "name" extra instead.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        binding.tvTitle.setText(name);
        // Example: type "5" matches neither branch, so otherMessage("5") is sent.
        if (type.equals("3")) {
            msgId = getIntent().getStringExtra("msgId");
            mPresenter.readMsg(msgId);
        } else if (type.equals("4")) {
            msgId = getIntent().getStringExtra("msgId");
            mPresenter.oepnJpushMsg(msgId);
        } else {
            mPresenter.otherMessage(type);
        }
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastClickTime;
        if (diffTime < 300L) {
            // 防止 连续点击 带来的 一系列bug
            return;
        }
        lastClickTime = nowTime;
        if (v.getId() == R.id.iv_back) {
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    /**
     * Prepends a script that, once the page loads, sets every img to full width and automatic
     * height, then loads the result as UTF-8 text/html under a fixed base URL with no history URL.
     */
    private void loadData(String msgDetail) {
        // 注入脚本使图片宽度自适应后加载内容
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + msgDetail, "text/html", "UTF-8", null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessaeWebPresenter();
    }

    @Override
    public void readMsgSuccess(String result) {
        MsgDetails msgDetails = JSON.parseObject(result, MsgDetails.class);
        // Each link of the chain is checked, so a missing or empty body leaves the web view
        // unchanged and shows no toast.
        if (msgDetails != null && msgDetails.getData() != null && !TextUtils.isEmpty(msgDetails.getData().getInfoContent())) {
            loadData(msgDetails.getData().getInfoContent());
        }
    }

    @Override
    public void oepnJpushMsgSuccess(String result) {
        JpushMsgDtl jpushMsgDtl = JSON.parseObject(result, JpushMsgDtl.class);
        if (jpushMsgDtl != null && jpushMsgDtl.getData() != null && !TextUtils.isEmpty(jpushMsgDtl.getData().getInfoContent())) {
            loadData(jpushMsgDtl.getData().getInfoContent());
        } else if (jpushMsgDtl != null) {
            showToast(jpushMsgDtl.getMessage());
        }

    }

    @Override
    public void otherMessageSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        String message = jsonObject.getString("message");
        // Here "data" is the HTML itself, not a nested object.
        String data = jsonObject.getString("data");
        if (!TextUtils.isEmpty(data)) {
            loadData(data);
        } else {
            showToast(message);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before any key is handled, for every key code.
        setResult(RESULT_OK);
        // AgentWeb gets the key first; when it consumes it, the activity does not handle it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, and in onResume it is resumed before
        // super.onResume.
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
        // super.onBackPressed runs first; then, if AgentWeb reports no page to go back to, the
        // result is set and the activity finishes.
        super.onBackPressed();
        if (!mAgentWeb.back()) {
            //返回上一页面
            setResult(RESULT_OK);
            this.finish();
        }
    }
}
