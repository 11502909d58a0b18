/*
 * Gives page JavaScript, through getUrl, the URL string passed in at construction; the context is
 * stored alongside it.
 */
package com.talrera.lansiu.view.x5webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

public class X5JavascriptInterface {

    Context mContext;
    String mHttp;

    public X5JavascriptInterface(Context context, String http) {
        this.mContext = context;
        this.mHttp = http;
    }

    @JavascriptInterface
    public String getUrl() {
        return mHttp;
    }

    @JavascriptInterface
    public void onFull() {
        if (StringUtils.isEmpty(mHttp)) {
        }
    }
}
