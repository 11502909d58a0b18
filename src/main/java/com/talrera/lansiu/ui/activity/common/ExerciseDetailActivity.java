/*
 * Shows one activity's HTML content in a WebView and offers a sign-up button that opens
 * ApplyExerciseActivity. The activity arrives as a JSON string in the "activityBean" extra.
 * initData parses it into activityBeans, sets the title, configures the WebView and loads the
 * content wrapped in an image-resizing script. The sign-up click reads the same activityBeans,
 * which is set only when that extra was non-empty. Back navigation steps through WebView history
 * before finishing with RESULT_OK, and an OK result from sign-up is passed up as RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityExerciseDetailBinding;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.ui.activity.beans.ApplyExerciseActivity;

public class ExerciseDetailActivity extends BaseViewBindingActivity<ActivityExerciseDetailBinding> implements View.OnClickListener {

    /**
     * Request code for the sign-up screen; onActivityResult checks only resultCode, not this
     * value.
     */
    private static final int ApplyExercise = 1004;

    private ActivityBean.DataBean activityBeans;

    /**
     * Raw JSON extra, the activity name used as the title, and url, which holds
     * getActivityContent() and is loaded as HTML markup rather than fetched as an address.
     */
    private String activityBean,name,url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag passed is the inverse of dark mode: false when dark, true otherwise.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityExerciseDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        // A true "isRecommend" extra (default false) hides sign-up, and the click listener is
        // attached only when the button is visible.
        if (getIntent().getBooleanExtra("isRecommend", false)) {
            binding.tvBaoming.setVisibility(View.GONE);
        } else {
            binding.tvBaoming.setVisibility(View.VISIBLE);
            binding.tvBaoming.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        activityBean = getIntent().getStringExtra("activityBean");
        if (!TextUtils.isEmpty(activityBean)) {
            // With an empty or missing extra, activityBeans and url stay null and nothing is
            // loaded into the WebView.
            activityBeans = JSON.parseObject(activityBean, ActivityBean.DataBean.class);
            url = activityBeans.getActivityContent();
            name = activityBeans.getActivityName();
            // An empty name leaves the title text from the layout.
            if (!TextUtils.isEmpty(name)){
                binding.tvTitle.setText(name);
            }

        }

        WebSettings ws = binding.webview.getSettings();
        ws.setUseWideViewPort(true);//设置此属性，任意比例缩放。大视图模式
        ws.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        ws.setTextSize(WebSettings.TextSize.LARGEST);
        //启用支持javascript
        WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Never serves pages from cache, so each load fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link in this same WebView and returning true keeps navigation
                // in-app and builds the history that the back handlers walk through.
                binding.webview.loadUrl(url);
                return true;
            }
            public void onPageFinished(WebView view, String url) {
                // Switches automatic image loading on once a page finishes, if it was off.
                if (!view.getSettings().getLoadsImagesAutomatically()){
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });

        if (!TextUtils.isEmpty(url)){
            loadData(url);
        }

    }


    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks arriving within MIN_CLICK_DELAY_TIME of the last accepted click are dropped; only
        // accepted clicks update lastClickTime.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                // Back first pops WebView history, for example after following a link inside the
                // content, and closes the screen only when no history is left.
                if (binding.webview.canGoBack()){
                    binding.webview.goBack();
                }else{
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case R.id.tv_baoming:
                Intent intent = new Intent(this, ApplyExerciseActivity.class);
                // Passes the activity id and its cost, the cost under the key "subBeans".
                intent.putExtra("activityId", activityBeans.getId());
                intent.putExtra("subBeans", activityBeans.getActivityCost());
                startActivityForResult(intent, ApplyExercise);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, closes this screen and reports RESULT_OK to
        // its caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Same history-first behaviour as the back icon.
        if (binding.webview.canGoBack()){
            binding.webview.goBack();
        }else{
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 加载网页数据
     */
    private void loadData(String url1){
        //网页加载图片格式调整
        String source = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');"
                + "for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + url1;
        // The content is prefixed with a script that, on window load, sets every img to 100% width
        // and auto height so images fit the screen width. It is then loaded as UTF-8 text/html
        // against a fixed base URL that relative links in the content resolve against.
        binding.webview.loadDataWithBaseURL("http://webhost.net", source, "text/html", "UTF-8", null);

    }
}
