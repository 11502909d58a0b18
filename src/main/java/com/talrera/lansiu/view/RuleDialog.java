/*
 * Shows a centered, cancelable dialog that renders an HTML fragment in an AgentWeb view embedded
 * in a box sized by UserInfoUtil with factors 0.8 for width and 0.6 for height. The constructor
 * inflates the layout and builds the web view at once, so setmContent can be called any time after
 * construction. setmContent rewrites img tags to fill the width and loads the markup with a base
 * URL. A custom WebViewClient keeps link clicks in the same view, cancels loads on certificate
 * errors, and shows an XLoadding spinner from page start until page finish.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogRuleBinding;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.vc.wd.common.view.XLoadding;
import com.wuhenzhizao.titlebar.utils.AppUtils;

public class RuleDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "ChooseInvalidShoppingCa";
    private AppCompatActivity mActivity;
    public DialogRuleBinding binding;
    public AgentWeb mAgentWeb;
    /**
     * Holds the spinner created by the latest showLoading call; hideLoading only dismisses this
     * one.
     */
    XLoadding xLoadding;

    public RuleDialog(AppCompatActivity mActivity_) {
        super(mActivity_, R.style.Dialog_image);
        mActivity = mActivity_;
        initView(mActivity_);
    }

    /**
     * The binding must be inflated and set as content before setWeb runs, because AgentWeb
     * attaches itself to binding.mLlAll.
     */
    private void initView(AppCompatActivity context) {
        this.binding = DialogRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only llGoods gets the scaled size; the dialog window itself is stretched to full width
        // in onAttachedToWindow.
        ViewGroup.LayoutParams layoutParams_ll = binding.llGoods.getLayoutParams();
        layoutParams_ll.width = UserInfoUtil.getSizeWidth(context, 0.8);
        layoutParams_ll.height = UserInfoUtil.getHeight(context, 0.6);
        binding.llGoods.setLayoutParams(layoutParams_ll);
        binding.ivClose.setOnClickListener(this);
        setWeb(context);

    }

    /**
     * Window settings are applied here, once the dialog has a window attached; ADJUST_PAN pans the
     * window for the soft keyboard instead of resizing it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With zero decor padding and full width, llGoods's own width sets the visible size,
        // centered by the gravity.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }

    }

    /**
     * The content is dropped if mAgentWeb has not been built.
     */
    public void setmContent(String content) {
        if (mAgentWeb != null) {
            loadData(content);
        }
    }

    /* 加载数据 */
    private void loadData(String htmlStr) {
        // Null or empty input returns early, leaving any earlier page on screen.
        if (StringUtils.isEmpty(htmlStr)) {
            return;
        }

        // For example "<img src='a.png'>" becomes "<img style='height:auto; width:100%;
        // min-Width:100%' src='a.png'>"; the match is case-sensitive, so "<IMG" is left unchanged.
        htmlStr = htmlStr.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
        // The prepended onload script resets every img to full width and auto height after
        // loading, which also covers tags the replace above did not match.
        String html = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + htmlStr;

        // The base URL lets relative links and image paths resolve; no history URL is given.
        mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", html, "text/html", "UTF-8", null);
    }

    /*
     * 设置WebView
     * */
    private void setWeb(AppCompatActivity context) {
        // AgentWeb fills mLlAll with its own container, MATCH_PARENT on both sides.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.mLlAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    // Required override, left empty so no extra support is bound to the AgentWeb
                    // instance.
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

        // These settings are changed after get(), on the WebView AgentWeb has already created.
        IAgentWebSettings settings = mAgentWeb.getAgentWebSettings();
        settings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        settings.getWebSettings().setUseWideViewPort(true);//调整到适合webview的大小
        settings.getWebSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // JavaScript must be on for the onload script added in loadData to run.
        settings.getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // This client replaces the one AgentWeb installed, so loading callbacks go through the
        // overrides below.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every clicked link inside this
                // view.
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                final WebSettings settings = view.getSettings();
                // Image loading is turned back on if it is off, so images appear once the page has
                // finished.
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                hideLoading();
            }

            // Cancelling stops the load, so a page with a certificate error is not shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书有误时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
                showLoading();
            }
        });

        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        });
        // setMixedContentMode exists only from Lollipop, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


    }


    /*
     * 隐藏正在加载的loading
     * */
    private void hideLoading() {
        // xLoadding is null until the first page has started.
        if (xLoadding != null) {
            if (xLoadding.isShowing()) {
                xLoadding.dismiss();
            }
        }
    }

    /*
     * 显示正在加载的loading
     * */
    private void showLoading() {
        xLoadding = new XLoadding(mActivity);
        if (xLoadding != null) {
            xLoadding.show();
        }
    }
}
