/*
 * Shows one activity's details. The intent's "activityBean" JSON string is parsed into an
 * ActivityBean.DataBean. Its activity content is rendered as HTML in an AgentWeb web view, and its
 * status sets up the sign-up button. loadData reads mAgentWeb, so initView must build the web view
 * before initData loads content. Tapping sign-up opens ApplyExerciseActivity for a result. A
 * RESULT_OK from it is passed on to this screen's caller and this screen closes. Pause, resume and
 * key events are forwarded to AgentWeb.
 */
package com.talrera.lansiu.ui.activity.web;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityProtocolBinding;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.ui.activity.beans.ApplyExerciseActivity;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebActivityDetailActivity extends BaseViewBindingActivity<ActivityProtocolBinding> implements View.OnClickListener {

    /**
     * Built in initView and used by every lifecycle and key override below, so those calls depend
     * on initView having run.
     */
    private AgentWeb mAgentWeb;

    private  String url;
    private  String name;
    /**
     * Raw JSON from the intent extra; activityBeans holds its parsed form and stays null when the
     * extra is empty.
     */
    private  String  activityBean;
    /**
     * Request code for ApplyExerciseActivity; onActivityResult does not compare it, so any child
     * result with RESULT_OK closes this screen.
     */
    private static  final  int  ApplyExercise=1004;
    private ActivityBean.DataBean  activityBeans;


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
        // get() only returns the instance without loading anything; content arrives later through
        // loadData with HTML built in this class rather than a URL.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.llWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    // Delegates to the library's default settings; bindAgentWebSupport below adds
                    // nothing.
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

        // setMixedContentMode exists only from API 21, hence the version check; the same mode is
        // set again at the end of initView.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            iAgentWebSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }
        //适应屏幕大小
        iAgentWebSettings.getWebSettings().setUseWideViewPort(true);
        //文字缩放比例
        iAgentWebSettings.getWebSettings().setTextZoom(100);
        //缩放至屏幕的大小
        iAgentWebSettings.getWebSettings().setLoadWithOverviewMode(true);
        //设置文本大小
        iAgentWebSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        //是否支持js
        iAgentWebSettings.getWebSettings().setJavaScriptEnabled(true);
        //是否显示图片
        iAgentWebSettings.getWebSettings().setLoadsImagesAutomatically(true);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        // LOAD_NO_CACHE makes any page or image fetched by the content come from the network each
        // time instead of the WebView cache.
        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        mAgentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        //加载拦截
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new com.just.agentweb.WebViewClient() {
            // Every link is loaded again in this same WebView and true is returned, so navigation
            // never hands the URL to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            // Turns automatic image loading back on if something turned it off, then ends the
            // loading state that onPageStarted began.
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


            // Paired with HideLoading in onPageFinished; each page start shows the loading view
            // again.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }
        });
        //去除右边多余空白
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only calls super, so page titles are ignored; tvTitle is set from the parsed data in
        // initData instead.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            iAgentWebSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        }



        // Both views share onClick, which switches on the view id.
        binding.ivBack.setOnClickListener(this);
        binding.tvBaoming.setOnClickListener(this);


    }


    @Override
    protected void initData() {
        activityBean=getIntent().getStringExtra("activityBean");
        if(!TextUtils.isEmpty(activityBean)){

             // fastjson maps the JSON fields onto DataBean by name.
             activityBeans = JSON.parseObject(activityBean, ActivityBean.DataBean.class);

            // This value is HTML content, not an address; loadData embeds it directly as page
            // markup.
            url =activityBeans.getActivityContent();
            name =activityBeans.getActivityName();

            // Recommended entries only show the name as title when it is non-empty, and the
            // sign-up button is left as the layout defines it.
            if(getIntent().getBooleanExtra("isRecommend",false)){
                if(!TextUtils.isEmpty(name)){
                    binding.tvTitle.setText(name);
                }

            }else{
                // This name is overwritten by the fixed details title set at the end of this
                // branch.
                binding.tvTitle.setText(name);

                // Status 1 means already signed up, 2 means sign-up is open, 3 means expired and 4
                // means not started. Only status 2 leaves the button enabled. Any other value
                // matches no case and keeps the layout's text and state, yet the button is still
                // made visible below.
                int status = activityBeans.getStatus();
                switch (status){
                    case  1:
                        binding.tvBaoming.setText("活动已报名");
                        binding.tvBaoming.setEnabled(false);
                        binding.tvBaoming.setBackgroundResource(R.color.color_A0A0A0);
                        break;
                    case  2:
                        binding.tvBaoming.setText("报名参加");
                        binding.tvBaoming.setEnabled(true);
                        binding.tvBaoming.setBackgroundResource(R.color.color_D3C792);
                        break;
                    case  3:
                        binding.tvBaoming.setText("活动已过期");
                        binding.tvBaoming.setEnabled(false);
                        binding.tvBaoming.setBackgroundResource(R.color.color_A0A0A0);
                        break;

                    case  4:
                        binding.tvBaoming.setText("活动未开始");
                        binding.tvBaoming.setEnabled(false);
                        binding.tvBaoming.setBackgroundResource(R.color.color_A0A0A0);
                        break;

                }

                binding.tvBaoming.setVisibility(View.VISIBLE);
                binding.tvTitle.setText("活动详情");


            }

        }

        // url stays null when the extra was empty, so nothing is loaded and the web view stays
        // blank.
        if (!TextUtils.isEmpty(url)) {
            loadData(url);
        }

    }





    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards success to this screen's caller and closes. For example, a completed sign-up in
        // ApplyExerciseActivity returns RESULT_OK here.
        if(resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Debounce: lastClickTime moves only on accepted clicks. If the gap were 1000 ms, a tap at
        // 1500 after one accepted at 1000 is dropped because 500 is less than 1000.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.iv_back:
                    // The back arrow reports RESULT_OK even when nothing was signed up.
                    setResult(RESULT_OK);
                    finishActivity();
                    break;

                case R.id.tv_baoming:
                    Intent intent=new Intent(AgentWebActivityDetailActivity.this, ApplyExerciseActivity.class);
                    // Sends the activity id and its cost, the cost under the key "subBeans".
                    intent.putExtra("activityId",activityBeans.getId());
                    intent.putExtra("subBeans",activityBeans.getActivityCost());
                    startActivityForResult(intent,ApplyExercise);
                    break;
            }

        }

    }

    /**
     * Adds an inline style to each literal "<img" (case-sensitive). For example, "<img src=a.png>"
     * becomes "<img style='height:auto; width:100%; min-Width:100%' src=a.png>". A script is also
     * prepended that sizes the images again once the window has loaded. The fixed base URL is used
     * to resolve relative links in the markup.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets first chance at the key, such as going back in web history, before the
        // activity's default handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // AgentWeb is paused before the activity itself and resumed before super.onResume.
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
        // super runs first. finishActivity is then called whether or not back() stepped through
        // web history, so this method always ends the screen.
        super.onBackPressed();
        if (!mAgentWeb.back()) {
            finishActivity();
        }
        finishActivity();
    }
}
