/*
 * Shows a web page inside this screen through AgentWeb and links page actions back to native
 * screens. initData sizes the status-bar spacer, wires clicks, registers the user-info observer in
 * model(), then calls setView(). When the "isXcx" extra is true, setView() decodes a banner from
 * JSON and loads its HTML through setHtml(); otherwise setHttp() loads a URL or wraps raw HTML.
 * Custom-scheme links go through intentActivity, and the "onItemClick" JavaScript bridge serves
 * the account-cancellation flow. Back handling steps that flow back one page while isLastHtml is
 * set; otherwise it finishes with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.CancellationData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.databinding.ActivityHttpsWebViewBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.ShareFlutterUtil;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.BeansShoppingMallViewModel;
import com.talrera.lansiu.vm.StoreViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.List;

public class HttpsWebViewActivity extends WDActivity<BeansShoppingMallViewModel> {
    ActivityHttpsWebViewBinding binding;
    /**
     * Set only when the page moves to the cancellation registration page while "isFind" is true.
     * onKeyDown and onBackPressed clear it, restore the title and go back one page instead of
     * closing.
     */
    boolean isLastHtml;
    /**
     * Assigned by setHtml() or setHttp() during setView(). onPause, onResume, onDestroy and the
     * normal back branch use it without a null check, so setView() must have run before any of
     * them.
     */
    private AgentWeb mAgentWeb;
    private Intent intent;

    @Override
    protected View getLayoutId() {
        // The binding is kept because later methods reach the toolbar, share button and web
        // container through it.
        binding = ActivityHttpsWebViewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        //设置状态栏透明
        StatusBarCompat.translucentStatusBar(this, true);
        //设置状态栏字体颜色(黑色)
        StatusBarCompat.setStatusBarDarkFont(this, true);

        // The translucent status bar lets content draw underneath it. This top spacer is sized to
        // the status-bar height so the title bar sits below the system icons.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTvShare.setOnClickListener(onClickUtils);
        binding.mTabbar.mTvTitle.setText(getIntent().getStringExtra("title"));
        // model() registers the observer that a share click depends on. setView() then builds the
        // web view and starts loading.
        model();
        setView();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
                case R.id.mTvShare:
                    // bannerBean is only set in "isXcx" mode, and only if its JSON parsed. In that
                    // mode the share button is visible, so any other state shows the
                    // configuration-error toast.
                    if (bannerBean != null) {
                        // If UserInfoUtil.login returns true, the click ends here. Otherwise
                        // userInfo() is requested, and the answer arrives in the observer
                        // registered by model().
                        if (UserInfoUtil.login(HttpsWebViewActivity.this)) return;
                        storeViewModel.userInfo();
                    } else {
                        CommonUtils.ToastUtils("配置出错！");
                    }
                    break;
            }
        }
    };
    private HomeIndexBean.BannerListBean bannerBean;
    /**
     * Created directly rather than through the activity's generic view-model type, so its
     * mUserInfo must be observed by hand in model().
     */
    private StoreViewModel storeViewModel = new StoreViewModel();

    private void model() {
        storeViewModel.mUserInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // A user with a storeId can share. The title follows bannerBean.dataType: 12 gives
                // the group-buy text, 13 the bargain text, and any other value the plain mall
                // title. bannerBean is read without a null check because the share click that
                // triggers userInfo() already required it.
                if (userInfoBean != null && userInfoBean.storeId != null) {
                    String title = "";
                    if (bannerBean.dataType == 12) {
                        title = "我分享了一个拼团活动，快来看看~";
                    } else if (bannerBean.dataType == 13) {
                        title = "我分享了一个砍价活动，快来看看~";
                    } else {
                        title = "示例商城";
                    }
                    ShareFlutterUtil.getShareWx(HttpsWebViewActivity.this, title, "真品厂家 靠谱无忧", bannerBean, userInfoBean);
                } else {
                    // The "isShare" preference makes the location-permission flow run only the
                    // first time a user without a store shares. The flag is stored before
                    // openPermission, so later attempts show the contact-service toast instead.
                    if (!SPUtils.getInstance().getBoolean("isShare")) {
                        SPUtils.getInstance().put("isShare", true);
                        openPermission(true);
                    } else {
                        CommonUtils.ToastUtils("您未绑定门店，请联系客服。");
                    }

                }
            }
        });
    }


    private void setView() {
        boolean isXcx = getIntent().getBooleanExtra("isXcx", false);
        String content = "";
        if (isXcx) {
            content = getIntent().getStringExtra("content");
            // The raw banner JSON is kept in preferences under "xcxContent", separate from the
            // extracted HTML.
            SPUtils.getInstance().put("xcxContent", content);
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<HomeIndexBean.BannerListBean>() {
            }.getType();
            // Gson returns null for null or empty input. That case leaves content empty, so
            // setView() stops after building the web view.
            bannerBean = gson.fromJson(content, type);
            if (bannerBean != null) {
                content = bannerBean.extra;
            } else {
                content = "";
            }
            binding.mTvShare.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the share button's space in the toolbar layout.
            binding.mTvShare.setVisibility(View.INVISIBLE);
            content = getIntent().getStringExtra("content");
        }


        if (isXcx) {
            // setHtml() runs before the emptiness check so mAgentWeb exists even when nothing is
            // loaded, which the lifecycle methods require.
            setHtml();

            if (StringUtils.isEmpty(content)) return;
            // This boolean extra chooses the full page template from getHtmlData.
            if (getIntent().getBooleanExtra("d591e730c8433434025fd72db1558b61", false)) {
                mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null);
            } else {
                // Without that extra, the banner HTML gets only a short onload script that
                // stretches every img to full width with auto height. It is loaded against a fixed
                // http base so relative references resolve.
                String script = "<script type='text/javascript'>" +
                        "  window.onload = function(){" +
                        "            var $img = document.getElementsByTagName('img');  " +
                        "            for(var i=0;i<$img.length;i++) {" +
                        "            $img[i].style.width = '100%';" +
                        "            $img[i].style.height ='auto';" +
                        "               }" +
                        "            }" +
                        "</script>";
                mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", script + content, "text/html", "UTF-8", null);
            }
        } else {
            // Here content is passed straight through; setHttp treats strings starting with "http"
            // as URLs and anything else as an HTML body.
            setHttp(content);
        }

    }

    /*
     * @param data 页面正文内容
     * @return 带样式和图片适配脚本的完整页面
     */
    private String getHtmlData(String data) {
        Log.i("WDActivity", "getHtmlData: "+ data);
        // Wraps the body in a full document that zeroes margins and padding on every element and
        // defines a few layout classes. Its onload script makes all images full width with auto
        // height, then forces the element with id img_1 to 100 by 100 pixels. Those last two
        // statements expect such an element in the body.
        return "<html><head>" +
                "    <meta charset='UTF-8'>" +
                "    <title>Title</title>" +
                "    <style>" +
                "* {\n" +
                "\t\tmargin: 0px;      \n" +
                "\t\tpadding: 0px;     \n" +
                "\t}\n" +
                "             p{                width: 100%;                height:atuo;              }        .div_1{          width: 100%;          height:atuo;          display: flex;         }                     .div_2{            width: 100px;            height: 100px;            border-radius: 50%;            overflow: hidden;            margin-left:50px;              }        .b_1{         height:50px;         text-align:center;         padding-left: 21px;         padding-top: 25px;            }" +
                "    </style>" +
                "</head>" +
                "<body>" +
                data +
                "</body>" +
                "   <script type='text/javascript'>" +
                "        window.onload = function(){" +
                "            var $img = document.getElementsByTagName('img');" +
                "                    for(var i=0;i<$img.length;i++) {" +
                "                                        $img[i].style.width = '100%';" +
                "                                       $img[i].style.height ='auto';" +
                "                                   }" +
                "                                                                   document.getElementById('img_1').style.width = '100px';" +
                "             document.getElementById('img_1').style.height = '100px';" +
                "          }" +
                "    </script>" +
                "</html>";
    }

    private Bitmap mBitmap;
    /**
     * Declared volatile because onPageStarted writes it on the UI thread, while getUserInfo reads
     * it on the thread WebView uses for JavaScript-interface calls.
     */
    private volatile String mPageUrl;
    /**
     * Records whatever setHttp was given, a URL or inline HTML. It is the reference for
     * isTrustedPage.
     */
    private String mTrustedUrl;

    private boolean isTrustedPage() {
        // The volatile field is read once, so both checks see the same value even if a navigation
        // starts in between.
        String page = mPageUrl;
        if (page == null || mTrustedUrl == null) return false;
        if (!mTrustedUrl.startsWith("http")) return !page.startsWith("http");
        Uri trusted = Uri.parse(mTrustedUrl);
        Uri current = Uri.parse(page);
        return TextUtils.equals(trusted.getScheme(), current.getScheme())
                && TextUtils.equals(trusted.getHost(), current.getHost());
    }

    private void setHttp(String url) {
        // Stored before loading so that the first onPageStarted can already be compared against
        // it.
        mTrustedUrl = url;

        // A URL is handed to AgentWeb through go(). Anything else is built with get() and rendered
        // as HTML through getHtmlData with a null base URL.
        if (url.startsWith("http")) {
            mAgentWeb = AgentWeb.with(this)//传入Activity或者Fragment
                    .setAgentWebParent(binding.mLlAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebChromeClient(chromeClient)
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)//严格模式
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } else {
            mAgentWeb = AgentWeb.with(this)//传入Activity或者Fragment
                    .setAgentWebParent(binding.mLlAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                    .useDefaultIndicator()// 使用默认进度条
                    .setWebChromeClient(chromeClient)
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)//严格模式
                    .createAgentWeb()
                    .ready()
                    .get();

            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, getHtmlData(url), "text/html", "UTF-8", null);
        }


        IAgentWebSettings webSettings = mAgentWeb.getAgentWebSettings();
        // Mixed content is never allowed here, and the same mode is applied again after the client
        // is replaced.
        webSettings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 与js交互
        webSettings.getWebSettings().setJavaScriptEnabled(true);
        AndroidInterface androidInterface = new AndroidInterface(this);
        // Page scripts reach the bridge as window.onItemClick, calling success(json) and
        // getUserInfo().
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(androidInterface, "onItemClick");
        // This replaces AgentWeb's own client, so every navigation in this mode passes through the
        // overrides below.
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("WDActivity", "shouldOverrideUrlLoading: " + url);
                // During the cancellation flow ("isFind"), reaching the registration page sets
                // isLastHtml and retitles the toolbar, so back returns to the notice page rather
                // than closing.
                if (getIntent().getBooleanExtra("isFind", false) && !StringUtils.isEmpty(url) && url.equals("https://app.vendor.example/account-cancel/cancellationRegistration.html")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isLastHtml = true;
                            binding.mTabbar.mTvTitle.setText("账户注销");
                        }
                    });
                }
                // Links starting with "http" are loaded explicitly into this view. The return
                // value comes from intentActivity, which is true only when it recognised and
                // routed a custom link.
                if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return intentActivity(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Turns automatic image loading back on once a page finishes, if it was off.
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }

            }

            // Cancelling the handler stops any page whose certificate fails validation from
            // loading.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start updates mPageUrl, so the bridge always judges the page that is
                // currently loading.
                mPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    private void setHtml() {
        // Built with get() and no URL, because setView() loads the banner HTML itself once this
        // returns. No JavaScript bridge is registered in this mode.
        mAgentWeb = AgentWeb.with(this)//传入Activity或者Fragment
                .setAgentWebParent(binding.mLlAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb mAgentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        return super.toSetting(webView);
                    }

                })
                .createAgentWeb()
                .ready()
                .get();

        IAgentWebSettings webSettings = mAgentWeb.getAgentWebSettings();
        webSettings.getWebSettings().setAllowFileAccessFromFileURLs(false);
        // Caching is off, and wide viewport with overview mode fits content to the screen width.
        webSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 将图片调整到适合webview的大小
        webSettings.getWebSettings().setUseWideViewPort(true);
        webSettings.getWebSettings().setLoadWithOverviewMode(true);
        //设置字体默认缩放大小(改变网页字体大小,setTextSize  api4以上被弃用,可以用WebSettings.TextSize.LARGEST 代替)
        webSettings.getWebSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // 与js交互
        webSettings.getWebSettings().setJavaScriptEnabled(true);
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false);
        //取消WebView中滚动或拖动到顶部、底部时的阴影
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        webSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // WebViewClient就是帮助WebView去处理一些页面控制和请求通知,防止跳转到外部浏览器
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                //返回true
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        // A plain chrome client replaces AgentWeb's for this mode. Titles go to default handling
        // only, so the toolbar keeps the title from the intent.
        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Unlike setHttp, this mode allows mixed content.
            webSettings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Used only by setHttp. It passes progress to AgentWeb's WebChromeClient, which drives the
     * default indicator.
     */
    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    };

    private boolean intentActivity(String resultText) {
        // When UserInfoUtil.isClickAllowed returns false, no link is routed and the WebView keeps
        // its default handling.
        if (!UserInfoUtil.isClickAllowed()) {
            return false;
        }
        boolean isJump = false;
        // For "coopoo" links, the text between the first and second "=" picks an action. "1" to
        // "8" map to 0 to 7, and anything else maps to -1, which does nothing but still counts as
        // handled.
        if (resultText.startsWith("coopoo")) {//自定义的url协议://
            isJump = true;
            int info = 0;
            String[] splitS = resultText.split("=");
            String s = splitS[1];
            if (!StringUtils.isEmpty(s)) {
                switch (s) {
                    case "1":
                        info = 0;
                        break;
                    case "2":
                        info = 1;
                        break;
                    case "3":
                        info = 2;
                        break;
                    case "4":
                        info = 3;
                        break;
                    case "5":
                        info = 4;
                        break;
                    case "6":
                        info = 5;
                        break;
                    case "7":
                        info = 6;
                        break;
                    case "8":
                        info = 7;//开启定位
                        break;
                    default:
                        info = -1;
                        break;
                }
                // 0 opens the beans mall and 1 invites friends. 2, 3, 4 and 6 go back. 5 returns
                // RESULT_OK with extra code 1 and finishes, so "…=6" closes the screen with that
                // result. 7 starts the location flow with isShare false.
                switch (info) {
                    case 0:
                        intent = new Intent(mContext, BeansShoppingMallActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(this, InviteFriendsActivity.class));
                        break;
                    case 2:
                    case 3:
                    case 4:
                        onBackPressed();
                        break;
                    case 5:
                        Intent intentStore = new Intent();
                        intentStore.putExtra("code", 1);
                        setResult(RESULT_OK, intentStore);
                        finish();
                        break;
                    case 6:
                        onBackPressed();
                        break;
                    case 7:
                        openPermission(false);
                        break;
                }

            }
        } else if (resultText.startsWith("newuseractivity")) {
            isJump = true;
            String[] split = resultText.split("=");
            String s = split[1];
            String[] split1 = s.split("&");
            String id = split1[0];
            String goodsType = split[2];
            try {
                // Any exception from opening the goods-detail route is caught and printed, so a
                // bad link cannot crash the page callback.
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsType, id, false, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isJump;
    }

    /*
     * 开启定位权限
     */
    private void openPermission(boolean isShare) {
        // With GPS on, fine and coarse location are requested together. Only a full grant
        // continues: sharing calls openStorePermission with 3, and anything else opens the store
        // route. A partial grant does nothing.
        boolean gpsIsOpen = LocationUtil.gpsIsOpen(this);
        if (gpsIsOpen) {
            XXPermissions.with(this)
                    .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (isShare) {
                                if (all) {
                                    UserInfoUtil.openStorePermission(HttpsWebViewActivity.this, 3);
                                }
                            } else {
                                if (all) {
                                    FlutterRouteUtils.setRoutes("storePage", false, -1.0);
                                }
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A permanent denial sends the user to the system permission screen. A
                            // plain denial only shows a toast.
                            if (never) {
                                CommonUtils.ToastUtils("被永久拒绝授权，请手动授予定位权限！");
                                XXPermissions.startPermissionActivity(HttpsWebViewActivity.this, permissions);
                            } else {
                                CommonUtils.ToastUtils("获取定位权限失败！");
                            }

                        }
                    });
        } else {
            // With GPS off, a dialog asks the user to enable it. Confirm opens the location
            // settings, and cancel opens the store route whether or not this was a share.
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            dialog.show();
            dialog.tv_qurding.setText("确定");
            dialog.tv_context.setText("示例商城需要获取您的定位权限");
            dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    //跳转
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    FlutterRouteUtils.setRoutes("storePage", false, -1.0);
                }
            });
        }


    }

    //声明一个android接口供JS访问
    public class AndroidInterface {
        Context context;

        public AndroidInterface(Context context) {
            this.context = context;
        }

        /**
         * 注销结果回调
         */
        @JavascriptInterface
        public void success(String json) {
            // WebView calls interface methods off the main thread, so dialog and toast work is
            // posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
            // Any text other than empty or "1" is shown in a dialog whose confirm button closes
            // the screen. "1" or empty input only shows a toast of that same text.
            if (!StringUtils.isEmpty(json) && !json.equals("1")) {
                TwoButtonDialog dialog = new TwoButtonDialog(HttpsWebViewActivity.this);
                dialog.show();
                dialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
                dialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
                dialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
                dialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
                dialog.tv_qurding.setText("确定");
                dialog.tv_context.setText("" + json);
                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        finish();
                    }
                });
            } else {
                CommonUtils.ToastUtils("" + json);
            }
                }
            });
        }

        /**
         * 注销功能所需的用户信息
         */
        @JavascriptInterface
        public String getUserInfo() {
            // Pages whose scheme and host don't match the URL given to setHttp receive an empty
            // CancellationData, never the stored token or device id.
            if (!isTrustedPage()) return new Gson().toJson(new CancellationData());
            String token = SPUtils.getInstance().getString("token");
            String uniqueDeviceId = SPUtils.getInstance().getString("uniqueDeviceId", "");
            CancellationData cancellationData = new CancellationData();
            cancellationData.macNo = uniqueDeviceId;
            cancellationData.reqVersion = "a5.4.2";
            cancellationData.token = token;
            Gson gson = new Gson();
            return gson.toJson(cancellationData);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RESULT_OK is set for every key press before any branch runs.
        setResult(RESULT_OK);
        // In the cancellation flow on the registration page, the key goes back one page and
        // restores the notice title. If mAgentWeb is null here, the key falls through to super.
        if (getIntent().getBooleanExtra("isFind", false) && isLastHtml) {
            if (null != mAgentWeb) {
                isLastHtml = false;
                binding.mTabbar.mTvTitle.setText("用户注销须知");
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mAgentWeb.getWebCreator().getWebView().goBack();
                return true;
            }
        } else {
            // When mAgentWeb.handleKeyEvent returns true, the activity finishes and the key is
            // consumed; otherwise the base class handles it.
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwards pause to the web view's lifecycle, frees any bitmap and dismisses the base
        // activity's loading indicator before the superclass pauses.
        mAgentWeb.getWebLifeCycle().onPause();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        hideLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // The web lifecycle is destroyed before the superclass, while the activity still holds
        // mAgentWeb.
        mAgentWeb.getWebLifeCycle().onDestroy();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Mirrors onKeyDown, so the toolbar arrow and system back step out of the registration
        // page the same way.
        if (getIntent().getBooleanExtra("isFind", false) && isLastHtml) {
            if (null != mAgentWeb) {
                isLastHtml = false;
                binding.mTabbar.mTvTitle.setText("用户注销须知");
                mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mAgentWeb.getWebCreator().getWebView().goBack();
                return;
            }
        } else {
            // Outside that flow, back always closes the screen with RESULT_OK, even after
            // mAgentWeb.back() moves the page back.
            setResult(RESULT_OK);
            mAgentWeb.back();
            finish();
        }


    }

}
