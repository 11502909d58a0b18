/*
 * Shows rule text, given as an HTML string, in a WebView inside a centered, full-width dialog that
 * an image button closes. Each showOneDialog call builds and shows a new Dialog from the content
 * stored by the constructor. It also points wb_beans_rule at that dialog's WebView.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.talrera.lansiu.R;

public class ReliableBeanDialog {

    private Activity mContext;
    WebView wb_beans_rule;
    private OnCallback onCallback;

    private String ruleContent;

    public ReliableBeanDialog(Activity context, String content) {
        mContext = context;
        ruleContent = content;
    }

    /**
     * Nothing is kept between calls, so calling this twice without closing puts up two dialogs.
     */
    public void showOneDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reliable_bean);
        dialog.setCanceledOnTouchOutside(true);

        ImageView close = dialog.findViewById(R.id.close);

        wb_beans_rule = dialog.findViewById(R.id.wb_beans_rule);
        WebSettings webSettings = wb_beans_rule.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        // Links clicked in the page load inside this same WebView. Returning true tells WebView
        // the app has handled the URL itself.
        wb_beans_rule.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                wb_beans_rule.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }
        });

        // Null or empty content skips loading, and the WebView stays blank.
        if (!TextUtils.isEmpty(ruleContent)) {
            wb_beans_rule.loadDataWithBaseURL(null, ruleContent, "text/html", "utf-8", null);
        }


        //弹出的窗口,宽度铺满，居中
        Window w = dialog.getWindow();

        w.setGravity(Gravity.CENTER);//可以自定义弹出的位置
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Width and height are set on the window's attributes after show(), giving a full-width
        // window sized to its content.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(p);

        // The close listener is attached after the dialog is showing. It captures this call's
        // dialog, so it only dismisses the dialog it belongs to.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static abstract class OnCallback {

        public void onAddShopcar(ImageView startView) {

        }

        public void onConfirmBuy() {

        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
