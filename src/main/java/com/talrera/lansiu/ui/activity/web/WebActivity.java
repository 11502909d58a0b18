/*
 * Shows an HTML message body inside an AgentWeb-managed WebView, under a title taken from the
 * launching intent. initView builds and configures the web view. initData then picks one of three
 * presenter requests by the intent's "type" extra. The matching success callback parses the JSON
 * reply with fastjson and either passes the HTML to loadData or shows the server message as a
 * toast. Page start and finish events drive the loading indicator, and back handling steps through
 * web history before closing with RESULT_OK.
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
     * Built in initView and used by every later callback, key handler and lifecycle method, so
     * those all rely on initView having already run.
     */
    private AgentWeb mAgentWeb;
    private String name;
    private String type;
    /**
     * Filled only for types "3" and "4"; other types never read it.
     */
    private String msgId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 检测是否为黑暗模式
        if ( isDarkMode() ){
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
        // The web view is attached to fill binding.llWebview. The anonymous settings object keeps
        // the default toSetting and leaves bindAgentWebSupport empty, so no extra support is
        // bound.
        mAgentWeb=AgentWeb.with(this)
                    .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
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

            // A wide viewport with overview mode lays the page out at its declared width and zooms
            // out to fit the screen.
            mAgentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            mAgentWeb.getAgentWebSettings().getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
            // 支持js
            mAgentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
            // 设置边缘不模糊
            mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
            // 设置滚动条
            mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
            mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

            // Replacing the client keeps every link inside this web view and ties the loading
            // indicator to page start and finish.
            mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the URL here and returning true keeps navigation in this view
                    // instead of handing the link to another app.
                    mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // 自动加载图片
                    if (!view.getSettings().getLoadsImagesAutomatically()){
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                    // 隐藏进度框
                    HideLoading();
                }
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时不继续加载
                    handler.cancel();
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // 显示进度框
                    showLoading(true);
                }
            });
            // onReceivedTitle only calls super, so the header keeps the intent's "name" rather
            // than the page title.
            mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient(){

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
        }
        });
            // 允许混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 高版本
                mAgentWeb.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }

            binding.ivBack.setOnClickListener(this);
    }


    @Override
    protected void initData() {

        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        binding.tvTitle.setText(name);

        // The intent must carry a "type" extra. "3" marks the message read and fetches it, "4"
        // opens a push message, and any other value is passed as-is to otherMessage.
        if (type.equals("3")) {// 标记为已读
            msgId =  getIntent().getStringExtra("msgId");
            mPresenter.readMsg(msgId);
        }else if(type.equals("4")){// jpush
            msgId =  getIntent().getStringExtra("msgId");
            mPresenter.oepnJpushMsg(msgId);
        } else {// 查询最新消息
            mPresenter.otherMessage(type);
        }

    }

    @Override
    public void onClick(View v) {
        // A tap arriving sooner than MIN_CLICK_DELAY_TIME ms after the last accepted one is
        // ignored, and the timestamp is updated only for accepted taps.
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = clickTime;
            switch (v.getId()) {
                case R.id.iv_back:
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                default:
                    break;
            }
        }
    }

    private void loadData(String data) {
        // Every img tag gets an inline style forcing full width and automatic height. For example,
        // "<img src=a>" becomes "<img style='height:auto; width:100%; min-Width:100%' src=a>".
        data = data.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        // The prepended onload script sets the same width and height again on every img element
        // once the page loads. The base URL gives relative links in the HTML a host to resolve
        // against.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> window.onload = function(){"
                +"var $img = document.getElementsByTagName('img');for(var p in  $img){"
                +"$img[p].style.width = '100%'; $img[p].style.height ='auto'}}"
                +"</script>" + data, "text/html", "UTF-8", null);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessaeWebPresenter();
    }

    @Override
    public void readMsgSuccess(String data) {
        // Content loads only when the parsed detail, its data and its infoContent are all present;
        // otherwise the screen is left unchanged and no message is shown.
        MsgDetails msgDetails = com.alibaba.fastjson.JSON.parseObject(data, MsgDetails.class);
        if ( msgDetails != null && msgDetails.getData() != null && !TextUtils.isEmpty(msgDetails.getData().getInfoContent()) ){
            loadData(msgDetails.getData().getInfoContent());
        }
    }

    @Override
    public void oepnJpushMsgSuccess(String data) {
        JpushMsgDtl jpushMsgDtl =  com.alibaba.fastjson.JSON.parseObject(data,JpushMsgDtl.class);
        if (jpushMsgDtl != null && jpushMsgDtl.getData() != null && !TextUtils.isEmpty(jpushMsgDtl.getData().getInfoContent())){
            loadData(jpushMsgDtl.getData().getInfoContent());
        }else if (jpushMsgDtl != null){
            showToast(jpushMsgDtl.getMessage());
        }
    }

    @Override
    public void otherMessageSuccess(String data) {
        // The reply's "data" field is itself the HTML. An empty or absent data field shows the
        // "message" field as a toast.
        JSONObject jsonObject =  com.alibaba.fastjson.JSON.parseObject(data);
        String message = jsonObject.getString("message");
        String mData =  jsonObject.getString("data");
        if (!TextUtils.isEmpty(mData)){
            loadData(mData);
        }else{
            showToast(message);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before any key is handled. AgentWeb gets the key first, which for back
        // steps through web history, and only keys it does not handle reach the activity.
        setResult(RESULT_OK);
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity and resumed before super.onResume, keeping
        // its state in step with the activity lifecycle.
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
        // The activity finishes with RESULT_OK when AgentWeb reports there is no page to go back
        // to.
        if (!mAgentWeb.back()) {
            setResult(RESULT_OK);
            this.finish();
        }
    }
}
