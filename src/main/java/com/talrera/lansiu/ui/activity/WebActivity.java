/*
 * Shows a titled web page in an AgentWeb view and fades an overlay bar in as the user scrolls past
 * a page element. initData reads the intent extras, sets up the two title bars, then calls setWeb
 * to build and configure the web view before loadData loads the HTML passed as "content". After
 * each page finishes, loadurl runs a script that measures the element with id div_top. The script
 * reports that height back through the AndroidInterface bridge into mHeight, which the scroll
 * listener compares against. The back key and the back button both set RESULT_OK before closing.
 */
package com.talrera.lansiu.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityWebBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.vm.MainViewModel;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

public class WebActivity extends WDActivity<MainViewModel> {
    ActivityWebBinding binding;
    private AgentWeb mAgentWeb;

    ShareDialog shareDialog;
    /**
     * Shared by both back arrows and the share button. Back sets RESULT_OK before finishing, and
     * share opens shareDialog, which initData creates before any click can arrive.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            int id = view.getId();
            if (id == R.id.mLeftBack) {
                setResult(RESULT_OK);
                finish();
            } else if (id == R.id.mRightSetting) {
                shareDialog.show();
            }
        }
    };

    @Override
    protected View getLayoutId() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // The boolean extra under this key turns the bar title black here and also selects the
        // styled HTML template in loadData.
        if (getIntent().getBooleanExtra("d591e730c8433434025fd72db1558b61", false)) {
            binding.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        }
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this,true);
        String title = getIntent().getStringExtra("title");
        binding.mTabbar.mTvTitle.setText(title);
        binding.mTopTabbar.mTvTitle.setText(title);

        binding.mTabbar.mIvShoppCart.setImageResource(R.mipmap.icon_share);
        // isNohttp picks the visible bar. True shows the overlay bar in mLlBottom, whose
        // background and title follow scrolling. False makes that bar INVISIBLE, so it keeps its
        // space, and shows the plain top bar instead.
        if (getIntent().getBooleanExtra("isNohttp",false)){
            binding.mLlBottom.setVisibility(View.VISIBLE);
            binding.mLlTop.setVisibility(View.GONE);

        }else {
            binding.mLlBottom.setVisibility(View.INVISIBLE);
            binding.mLlTop.setVisibility(View.VISIBLE);
        }
        binding.mTabbar.mRightSetting.setOnClickListener(onClickUtils);

            binding.mTabbar.mRlTop.setBackgroundResource(R.color.comm_transparent);

        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTopTabbar.mLeftBack.setOnClickListener(onClickUtils);
        shareDialog = new ShareDialog(3, this);

        // Each bar has a spacer view sized to the status bar height, so its content sits below the
        // translucent status bar set above.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = binding.mTopTabbar.mViewTopLine.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTopTabbar.mViewTopLine.setLayoutParams(layoutParams1);
        // setWeb must run before loadData, because loadData dereferences mAgentWeb.
        setWeb();
        loadData(getIntent().getStringExtra("content"));

    }

    private void setWeb() {
        // Builds the web view inside mLlAll, filling it, with the default progress indicator. The
        // settings override leaves bindAgentWebSupport empty and defers toSetting to the
        // superclass.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.mLlAll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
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
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();
        settings.setAllowFileAccessFromFileURLs(false);//禁用从文件访问其他文件。
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不使用缓存:
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setTextSize(WebSettings.TextSize.LARGEST);
        settings.setJavaScriptEnabled(true);//支持js
        mAgentWeb.getWebCreator().getWebView().setHorizontalFadingEdgeEnabled(false);
        mAgentWeb.getWebCreator().getWebView().setVerticalScrollBarEnabled(false); //垂直滚动条不显示

        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Exposes AndroidInterface to page scripts as the global object onLoad, which the script
        // in loadurl calls as onLoad.getHeight.
        mAgentWeb.getWebCreator().getWebView().addJavascriptInterface(new AndroidInterface(), "onLoad");
        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mAgentWeb.getWebCreator().getWebView().setWebViewClient(new WebViewClient() {

            //页面开始加载时回调，显示加载框
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                showLoading(true);


            }


            /**
             * 拦截加载的链接，在当前WebView中打开
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation is reloaded in this same view, and returning true keeps
                // the system from also handling it.
                mAgentWeb.getWebCreator().getWebView().loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                           SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //加载完成
                if(!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }

                hideLoading();
                loadurl();
            }
        });

        mAgentWeb.getWebCreator().getWebView().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView mwebview,String mtitle) {
                super.onReceivedTitle(mwebview, mtitle);
            }
        });

        // Mixed content modes exist only from API 21. This mode lets HTTP subresources load on
        // HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private  void loadData(String data){
        // Null or empty content loads nothing and also skips installing the scroll listener, so
        // the overlay bar keeps the colors set in initData.
        if (StringUtils.isEmpty(data))
            return;
        if (getIntent().getBooleanExtra("d591e730c8433434025fd72db1558b61", false)) {
            // Wraps the body in the getHtmlData template with no base URL.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, getHtmlData(data),"text/html","UTF-8",null);

        }else {
            // Otherwise it prefixes a script that, once the page loads, stretches every img to
            // full width with auto height. A fixed base URL resolves relative links.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net","<script type='text/javascript'>  window.onload = function(){            var $img = document.getElementsByTagName('img');              for(var i=0;i<$img.length;i++) {            $img[i].style.width = '100%';            $img[i].style.height ='auto';               }            }</script>"+data, "text/html", "UTF-8",null);
        }

        // mHeight is 0 until the bridge reports, so before that any downward scroll makes the bar
        // opaque. With mHeight 300, y of 120 or 300 keeps the background and title transparent,
        // while y of 301 turns the background white and the title black.
        binding.mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int x, int y, int oldx, int oldy) {
                if (y < mHeight) {
                    binding.mLlBottom.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    binding.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000));
                } else if (y == mHeight) {
                    binding.mLlBottom.setBackgroundColor(getResources().getColor(R.color.color_00000000));
                    binding.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_00000000));
                } else {
                    binding.mLlBottom.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.mTabbar.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                }




            }
        });
    }
    int mHeight;
    /**
     * Runs after each page finish. The script reads the offsetHeight of the element with id
     * div_top and passes it to the onLoad bridge.
     */
    private void loadurl() {
        mAgentWeb.getWebCreator().getWebView()
                .loadUrl("javascript:(function(){  var div = document.getElementById('div_top');  var offsetHeight = div.offsetHeight;  onLoad.getHeight(offsetHeight);})()");
    }

    /**
     * Bridge methods are called on a WebView background thread, not the UI thread. getHeight only
     * stores the value, and the scroll listener reads it later.
     */
    public class AndroidInterface {
        //获取DIV的高度，作为判断界面上滑的依据。
        @JavascriptInterface
        public void getHeight(String height) {

            // height must be an integer string; anything else makes parseInt throw
            // NumberFormatException.
            mHeight = Integer.parseInt(height);
            System.out.println("头像位置高度" + height);
        }
    }
    /**
     * Wraps bodyHTML between a fixed head holding page styles and a footer script. On load, that
     * script sizes every img to full width, then sets the element with id img_1 to 100 by 100
     * pixels.
     */
    private String getHtmlData(String bodyHTML) {
        Log.i("WDActivity", "getHtmlData: " + bodyHTML);
        String head = "<html><head>    <meta charset='UTF-8'>    <title>Title</title>    <style>* {      margin: 0px;       padding: 0px;}        .pOne{           width: 100%;           margin: 0px;           padding: 0px;        }        p{           width: 100%;           line-height: 2;           height: auto;           font-size: 18;        }        .div_1{               width: 100%;               height: auto;               display: flex;               margin-top: 25px;               margin-bottom: 15px;              }                     .div_2{               width: 100px;               height: 100px;               border-radius: 50%;               overflow: hidden;               margin-left:50px;              }        .b_1{             height:50px;             text-align:center;             padding-left: 21px;             padding-top: 27px;            }    </style></head><body>";
        String footer = "</body>   <script type='text/javascript'>        window.onload = function(){            var $img = document.getElementsByTagName('img');                    for(var i=0;i<$img.length;i++) {                                        $img[i].style.width = '100%';                                       $img[i].style.height ='auto';                                   }                                                                   document.getElementById('img_1').style.width = '100px';             document.getElementById('img_1').style.height = '100px';          }    </script></html>";
        // 获取html正文
        String html = bodyHTML;
        // 拼接成最终的html
        return head + html + footer;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RESULT_OK is set before the key is passed on, so the caller gets it whichever branch
        // runs.
        setResult(RESULT_OK);
        // If AgentWeb reports the key as handled, the activity still finishes. Otherwise the
        // default key handling applies.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        // Pauses and resumes the web view in step with the activity lifecycle.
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
        // Steps the web view back, then finishes anyway, so the back button always leaves the
        // screen with RESULT_OK.
        setResult(RESULT_OK);
        mAgentWeb.back();
        finish();
    }
}
