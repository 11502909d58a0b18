/*
 * Full-width image viewer dialog that pages through a list of image URLs, each shown in its own
 * WebView. init sets up a PreviewViewPager with VpAdapter, jumps to mPosition, and keeps a
 * "current/total" counter and an optional per-image caption in step with the selected page. Each
 * page loads a small HTML document that wraps the URL in an img tag. When the page finishes,
 * addDismiss injects a script that wires every image click to the JavascriptInterface registered
 * as imagelistner, whose openImage closes the dialog. The header back icon and
 * onActivityBackPressed also dismiss.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.OnClickUtils;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.widget.PreviewViewPager;

import java.util.List;

public class ShopPhotoShowDialog extends Dialog implements PictureSimpleFragmentAdapter.OnCallBackActivity {
    private List<String> mData;
    private int mPosition;
    private PreviewViewPager vp;
    private TextView tv;
    private String[] mContents;
    private FragmentActivity mContext;

    /**
     * Sets only the theme and the context; the other constructors chain here for the Pic_Dialog
     * theme and then supply the list and position that init reads.
     */
    public ShopPhotoShowDialog(FragmentActivity context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public ShopPhotoShowDialog(FragmentActivity context, List<String> data, int pos) {
        this(context, R.style.Pic_Dialog);
        this.mData = data;
        this.mPosition = pos;
        this.mContext = context;
    }

    /**
     * texts is indexed by the same positions as data, so it needs an entry for every image; an
     * empty or null entry hides the caption for that page.
     */
    public ShopPhotoShowDialog(FragmentActivity context, List<String> data, String[] texts, int pos) {
        this(context, R.style.Pic_Dialog);
        this.mPosition = pos;
        this.mData = data;
        this.mContents = texts;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        init();
    }

    private void init() {
        // The width fills the screen while the height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vp = (PreviewViewPager) findViewById(R.id.preview_pager);
        vp.setVisibility(View.VISIBLE);
        tv = (TextView) findViewById(R.id.tv);

        vp.setAdapter(new VpAdapter(mContext));
        // pos must be a valid index into mData, and the counter is 1-based: with pos 2 and five
        // images it shows "3/5".
        vp.setCurrentItem(mPosition);
        tv.setText((mPosition + 1) + "/" + mData.size());
        ImageView mIvSignIn = findViewById(R.id.mIvSignIn);
        mIvSignIn.setImageResource(R.mipmap.icon_back_clear);
        mIvSignIn.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // The first page's caption is set here because the page-change listener is added only
        // after setCurrentItem, so it does not fire for the initial page.
        if (mContents != null) {
            String content = mContents[mPosition];
            TextView tv_content = (TextView) findViewById(R.id.tv_content);
            if (!TextUtils.isEmpty(content)) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(content);
            } else {
                // INVISIBLE rather than GONE keeps the caption's space in the layout, so the pager
                // does not shift between pages with and without text.
                tv_content.setVisibility(View.INVISIBLE);
            }
        }
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv.setText((position + 1) + "/" + mData.size());
                if (mContents != null) {
                    String content = mContents[position];
                    // Each selection looks up the caption view again and applies the same
                    // visibility rule as the initial setup.
                    TextView tv_content = (TextView) findViewById(R.id.tv_content);
                    tv_content.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
                    tv_content.setText(content);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityBackPressed() {
        dismiss();
    }


    /**
     * Inflates a fresh view and WebView for every page rather than recycling them; destroyItem
     * removes the view from the pager when it leaves the kept range.
     */
    private class VpAdapter extends PagerAdapter {
        FragmentActivity context;

        public VpAdapter(FragmentActivity context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = View.inflate(context, R.layout.item_dialog_photo_view, null);

            final WebView webView = (WebView) v.findViewById(R.id.mWebView);
            webView.setVisibility(View.VISIBLE);
            WebSettings webSettings = webView.getSettings();
            // A wide viewport with overview mode scales the page to the screen width; built-in
            // zoom is enabled while its on-screen buttons are hidden, so pinch zoom works without
            // visible controls.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
            webSettings.setSupportZoom(true); //支持缩放
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
            webSettings.setDisplayZoomControls(false);  //隐藏原生的缩放控件
            // JavaScript must stay enabled, because both the onload width script and the click
            // hooks injected by addDismiss depend on it.
            webSettings.setJavaScriptEnabled(true);  //支持js
            // 不显示滚动条
            webView.setHorizontalFadingEdgeEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // The injected script calls this object by the name "imagelistner", so renaming it
            // here requires changing the string in addDismiss too.
            webView.addJavascriptInterface(new JavascriptInterface(), "imagelistner");
            // 重写WebViewClient
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is loaded into the same WebView and reported as handled, so
                    // links stay inside the pager page.
                    webView.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Turns image loading on before the click hooks are attached.
                    if (!view.getSettings().getLoadsImagesAutomatically()) {
                        view.getSettings().setLoadsImagesAutomatically(true);
                    }
                    // Runs after every finished load, so the click hooks are attached again
                    // whenever the page reloads.
                    addDismiss(webView);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // 证书校验失败时不加载
                    sslErrorHandler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }
            });

            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // The URL is inserted as is into the src attribute. The inline style makes the image
            // fill the width with proportional height, and the onload script below sets the same
            // width and height on every img after load.
            String body = "<p><img src=" + mData.get(position) + "></p>";
            body = body.replace("<img", "<img" + " style='height:auto; width:100%; min-Width:100%'");
            // 加载网络上的图片,充满屏幕加宽适应屏幕
            String html = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + body;

            // Loading from a string with a base URL lets relative references resolve against that
            // base; the null history URL leaves no history entry.
            webView.loadDataWithBaseURL("http://webhost.net", html, "text/html", "UTF-8", null);

            ((ViewPager) container).addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the inflated view itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }
    }

    /**
     * Runs a javascript: URL in the loaded page that gives each img element an onclick handler
     * calling imagelistner.openImage.
     */
    private void addDismiss(final WebView webView) {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口关闭弹窗
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var imgurl='';" +
                " for(var i=0;i<objs.length;i++) " +
                " {imgurl+=objs[i].src+',';" +
                "    objs[i].onclick=function()   " +
                "   { " +
                "         imagelistner.openImage();   " +
                "   } " +
                " }" +
                "})()";
        webView.loadUrl(js);

    }

    /**
     * js通信接口
     */
    public class JavascriptInterface {

        /**
         * The annotation is what exposes this method to page script; the injected handler calls it
         * when any image is tapped.
         */
        @android.webkit.JavascriptInterface
        public void openImage() {
            dismiss();
        }
    }
}
