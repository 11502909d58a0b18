/*
 * Shows a full-width dialog that pages through photo URLs, each drawn in its own WebView inside a
 * PreviewViewPager, with an "n/total" counter and optional per-photo caption text. The
 * constructors store the photo array, an optional caption array and the start index, and onCreate
 * inflates the layout and calls init, so both arrays must be set before the dialog is shown. Each
 * page loads a small HTML snippet whose image is stretched to full width. When loading finishes,
 * addDismiss injects a script that routes every image click to the "imagelistner" bridge, whose
 * openImage closes the dialog; a back press from the picture adapter callback closes it too.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talrera.lansiu.R;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.widget.PreviewViewPager;

public class ShopPhotoShowDialog extends Dialog implements PictureSimpleFragmentAdapter.OnCallBackActivity {
    private ViewPager viewPager;
    private Context mContext;
    private TextView tv;
    /**
     * Zero-based index of the first page shown; the counter displays it plus one.
     */
    private int mPosition; //查看第几个item
    /**
     * Photo URLs, one page each; the array length sets both the page count and the counter total.
     */
    private String[] photoLists;
    /**
     * Captions parallel to photoLists and read by page position, so when present the array must be
     * at least as long as photoLists; null turns caption handling off.
     */
    private String[] mContents;
    private PreviewViewPager vp;

    /**
     * photoLists stays null with this constructor alone, and init reads its length, so showing the
     * dialog needs one of the constructors below.
     */
    public ShopPhotoShowDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public ShopPhotoShowDialog(Context context, String[] photos, int position) {
        this(context, R.style.Pic_Dialog);
        this.photoLists = photos;
        this.mPosition = position;
    }

    /**
     * Same as the two-argument form, plus captions shown in tv_content for each page.
     */
    public ShopPhotoShowDialog(Context context, String[] photos, String[] contents, int position) {
        this(context, R.style.Pic_Dialog);
        this.photoLists = photos;
        this.mPosition = position;
        this.mContents =contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_dialog);
        init();
    }

    private void init() {
        // Full width, height fitted to content; applied after setContentView so it overrides the
        // theme size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        vp = findViewById(R.id.preview_pager);
        viewPager = findViewById(R.id.vp);
        // The layout holds two pagers and only the preview pager is used; INVISIBLE rather than
        // GONE keeps the hidden pager's space in the layout.
        viewPager.setVisibility(View.INVISIBLE);
        vp.setVisibility(View.VISIBLE);
        tv = findViewById(R.id.tv);
        vp.setAdapter(new VpAdapter(mContext));
        // Set after setAdapter so the index is valid; with mPosition 2 and five photos the third
        // page opens.
        vp.setCurrentItem(mPosition);
        // Evaluation is left to right, so mPosition+1 is integer addition before string joining: 2
        // with five photos gives "3/5".
        tv.setText(mPosition+1+"/"+photoLists.length);
        // The page listener is added only afterwards, so the first page's caption has to be filled
        // here.
        if (mContents != null) {
            String content = mContents[mPosition];
            TextView tvContent = findViewById(com.example.library.R.id.tv_content);
            if (!TextUtils.isEmpty(content)){
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(content);
            }else {
                // INVISIBLE keeps the caption's space so the layout does not shift between pages.
                tvContent.setVisibility(View.INVISIBLE);
            }
        }
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for every newly selected page; unlike init, it sets the text even when the
                // caption is empty.
                tv.setText(position+1+"/"+photoLists.length);
                if (mContents != null) {
                    String content = mContents[position];
                    TextView tvContent = findViewById(com.example.library.R.id.tv_content);
                    tvContent.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
                    tvContent.setText(content);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Inflates a fresh WebView page for each position and drops it in destroyItem, so no page view
     * is reused.
     */
    private class VpAdapter extends PagerAdapter {
        Context context;

        public VpAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return photoLists.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.item, null);
            WebView webView = view.findViewById(R.id.webview);
            webView.setVisibility(View.VISIBLE);
            WebSettings webSetting = webView.getSettings();
            webSetting.setSupportZoom(true);

            // Wide viewport with overview mode fits the page to the WebView's width; pinch zoom
            // works but the on-screen zoom buttons stay hidden.
            webSetting.setUseWideViewPort(true);// 关键点

            webSetting.setLoadWithOverviewMode(true);

            webSetting.setBuiltInZoomControls(true);
            webSetting.setDisplayZoomControls(false);
            webSetting.setJavaScriptEnabled(true);
            webView.setHorizontalFadingEdgeEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Exposes JavascriptInterface under the name that the script injected by addDismiss
            // calls.
            webView.addJavascriptInterface(new JavascriptInterface(), "imagelistner");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边

                    // Reloads every clicked link inside this WebView; returning true stops the
                    // default handling.
                    webView.loadUrl(url);

                    return true;

                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    if (!view.getSettings().getLoadsImagesAutomatically()) {

                        view.getSettings().setLoadsImagesAutomatically(true);

                    }
                    // The script goes in only after loading, once the img elements exist to get
                    // click handlers.
                    addDismiss(webView);

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                    // Any SSL error cancels the load rather than proceeding.
                    handler.cancel();

                }

                @Override

                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);

                }

            });
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

            // The URL goes into src unquoted, then the replace adds inline sizing: "a.jpg" becomes
            // <p><img style='height:auto; width:100%; min-Width:100%' src=a.jpg></p>.
            String content = "<p><img src=" + photoLists[position] + "></p>";
            content = content.replace("<img", "<img style='height:auto; width:100%; min-Width:100%'");
            // A window.onload script sets width 100% and auto height on each img again once
            // everything has loaded.
            webView.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'>" +
                    " window.onload = function(){var $img = document.getElementsByTagName('img');" +
                    "for(var p in  $img){" +
                    "$img[p].style.width = '100%'; $img[p].style.height ='auto'" +
                    "}}" +
                    "</script>" + content, "text/html",
                    "UTF-8", null);

            // PagerAdapter requires the view to be added to the container before it is returned as
            // the key.
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view drops its WebView; returning to this position builds a new one.
            container.removeView((View) object);
        }
    }


    /**
     * Called through PictureSimpleFragmentAdapter.OnCallBackActivity; the back press simply closes
     * this dialog.
     */
    @Override
    public void onActivityBackPressed() {
        dismiss();
    }

    /**
     * Loops over all img elements, joins their src values into a comma-separated local string, and
     * sets each onclick to call imagelistner.openImage.
     */
    private void addDismiss(final WebView mWebView) {
        mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");" +
                "var imgurl=''; for(var i=0;i<objs.length;i++)  {imgurl+=objs[i].src+',';    objs[i].onclick=function()      " +
                "{          imagelistner.openImage();      }  }})()");
    }

    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage() {

            dismiss();

        }
    }
}
