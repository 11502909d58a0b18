/*
 * Shows an account-cancellation web page, taken from the "content" intent extra, in a WebView and
 * lets that page call into the app through a script object named "onItemClick". All link
 * navigation goes through webViewClient, which loads each URL in the same view, records the page
 * being loaded in currentPageUrl, and sets isLastHtml when one fixed registration page is reached.
 * The bridge reads currentPageUrl to decide whether to hand out the stored token and device id,
 * and its success and error callbacks drive dialogs, closing and back navigation. onKeyDown and
 * onBackPressed use isLastHtml and the "isFind" extra to choose between stepping the WebView back
 * and closing the screen.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.CancellationData;
import com.talrera.lansiu.databinding.ActivityCancellationHttpsWebViewBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.BeansShoppingMallViewModel;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class CancellationWebViewActivity extends WDActivity<BeansShoppingMallViewModel> {
    ActivityCancellationHttpsWebViewBinding binding;
    /**
     * Set only when the WebView navigates to the registration page, and cleared when back handling
     * steps the WebView back from it.
     */
    boolean isLastHtml;
    /**
     * Copy of the "content" extra saved in setView; getUserInfo matches the current page's origin
     * against it.
     */
    private String contentUrl;
    /**
     * Written by onPageStarted on the main thread and read by getUserInfo, which the WebView calls
     * on its own background thread, so volatile makes the latest page URL visible there.
     */
    private volatile String currentPageUrl;

    @Override
    protected View getLayoutId() {
        return (binding = ActivityCancellationHttpsWebViewBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    protected void initData() {

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        // Sizes the spacer view to the status bar height, so the title bar sits below the
        // translucent status bar set up above.
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        setView();
    }

    private void setView() {

        String content = getIntent().getStringExtra("content");
        contentUrl = content;
        // The bridge object and the client are attached before loadUrl, so the first page already
        // has "onItemClick" available and its link clicks are routed through webViewClient.
        WebSettings settings = binding.mWebView.getSettings();
        // 设置是否支持Javascript脚本
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // 可以页面自适应
        settings.setLoadWithOverviewMode(true);
        // 这里做对应连接跳转的监听事件对象绑定，绑定给html5页面设定的固定值
        binding.mWebView.addJavascriptInterface(new AndroidInterface(this), "onItemClick");
        // 对于Webview的各种响应事件调用
        binding.mWebView.setWebViewClient(webViewClient);
        //加载参数
        binding.mWebView.loadUrl(content);
    }

    /**
     * Returns true only when url has the same scheme, host and port as contentUrl; scheme and host
     * are compared without regard to case, and paths and queries are ignored. An empty url, an
     * empty contentUrl, or a contentUrl without a host or scheme gives false. Uri.getPort returns
     * -1 when no port is written, so a URL with an explicit port and one without it count as
     * different origins even when the port is the default.
     */
    private boolean isContentOrigin(String url) {
        if (StringUtils.isEmpty(url) || StringUtils.isEmpty(contentUrl)) {
            return false;
        }
        Uri base = Uri.parse(contentUrl);
        Uri page = Uri.parse(url);
        return base.getHost() != null && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }


    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            if (v.getId() == R.id.mLeftBack) {
                onBackPressed();
            }
        }
    };

    WebViewClient webViewClient = new WebViewClient() {

        // Loads every requested URL in this same WebView and returns true, so the WebView does not
        // load it a second time. Only an exact string match with the registration page URL sets
        // isLastHtml and swaps the title to a fixed text, so the same page with a different query
        // or fragment does not match.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            if (!StringUtils.isEmpty(url) && url.equals("https://app.vendor.example/account-cancel/cancellationRegistration.html")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isLastHtml = true;
                        binding.mTabbar.mTvTitle.setText("\u8d26\u6237\u6ce8\u9500");
                    }
                });
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Keeps the URL of the page now loading for the origin check in getUserInfo.
            currentPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书有问题时不继续加载，默认实现会取消请求
            super.onReceivedSslError(view, handler, error);
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back get the default handling. RESULT_OK is set before either branch.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(RESULT_OK);
        // Closes the screen unless it was opened with "isFind" set to true and the WebView is
        // showing the registration page.
        if (!getIntent().getBooleanExtra("isFind", false) || !isLastHtml) {
            finish();
            return true;
        }

        if (binding.mWebView != null) {
            isLastHtml = false;
            binding.mTabbar.mTvTitle.setText("\u7528\u6237\u6ce8\u9500\u987b\u77e5");
            // The title goes back to a fixed text, and the cache mode is set before goBack so that
            // later loads in this WebView skip the cache.
            binding.mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            binding.mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        // Calls WebView.onResume on every activity resume, before the activity's own resume work.
        if (binding.mWebView != null) {
            binding.mWebView.onResume();
        }

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy; no call on it is valid after this
        // point.
        if (binding.mWebView != null) {
            binding.mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Makes the same choice as onKeyDown. With "isFind" set and the registration page showing,
        // the WebView steps back one page and no result is set; otherwise the screen closes with
        // RESULT_OK.
        if (getIntent().getBooleanExtra("isFind", false) && isLastHtml) {
            if (binding.mWebView != null) {
                isLastHtml = false;
                binding.mTabbar.mTvTitle.setText("\u7528\u6237\u6ce8\u9500\u987b\u77e5");
                binding.mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.mWebView.goBack();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }


    public class AndroidInterface {
        Context context;

        public AndroidInterface(Context context) {
            this.context = context;
        }

        /**
         * 由页面脚本调用，"1" 表示返回，其他内容以对话框提示
         *
         * @param msg 页面传来的消息
         */
        @JavascriptInterface
        public void success(String msg) {
            // Bridge calls arrive on a WebView background thread, so the dialog and navigation
            // work is posted to the main thread. A null or empty msg does nothing, "1" acts like
            // the back button, and any other text appears in a dialog whose confirm button closes
            // the screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            if (!StringUtils.isEmpty(msg) && !msg.equals("1")) {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(CancellationWebViewActivity.this);
                twoButtonDialog.show();
                twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
                twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
                twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
                twoButtonDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
                twoButtonDialog.tv_qurding.setText("\u786e\u5b9a");
                // Hiding the cancel row leaves a single confirm button with fixed text.
                twoButtonDialog.llQx.setVisibility(View.GONE);
                twoButtonDialog.tv_context.setText(msg + "");
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        finish();
                    }
                });

            } else if (!StringUtils.isEmpty(msg)) {
                if (msg.equals("1")) {
                    onBackPressed();
                } else {
                    CommonUtils.ToastUtils(msg + "");
                }

            }
                }
            });
        }


        /**
         * 由页面脚本调用，以对话框提示错误信息
         *
         * @param msg 页面传来的错误信息
         */
        @JavascriptInterface
        public void error(String msg) {
            // Posted to the main thread like success. It shows msg in a one-button dialog with no
            // confirm callback, so the screen stays open; a null msg appears as the text "null"
            // because of the string concatenation.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(CancellationWebViewActivity.this);
            twoButtonDialog.show();
            twoButtonDialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
            twoButtonDialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
            twoButtonDialog.llQx.setVisibility(View.GONE);
            twoButtonDialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
            twoButtonDialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
            twoButtonDialog.tv_qurding.setText("\u786e\u5b9a");
            twoButtonDialog.tv_context.setText(msg + "");
                }
            });
        }

        /**
         * Runs on the WebView's bridge thread and returns JSON to the page script. When the page
         * being loaded is not on the content URL's origin, it returns a CancellationData with no
         * fields set, which Gson writes without its null fields.
         */
        @JavascriptInterface
        public String getUserInfo() {
            if (!isContentOrigin(currentPageUrl)) {
                return new Gson().toJson(new CancellationData());
            }
            // The token and device id are read from SPUtils' shared store; a missing device id
            // becomes an empty string.
            String token = SPUtils.getInstance().getString("token");
            String uniqueDeviceId = SPUtils.getInstance().getString("uniqueDeviceId", "");
            CancellationData cancellationData = new CancellationData();
            cancellationData.macNo = uniqueDeviceId;
            cancellationData.reqVersion = "a5.4.2";
            cancellationData.token = token;
            return new Gson().toJson(cancellationData);
        }
    }


}
