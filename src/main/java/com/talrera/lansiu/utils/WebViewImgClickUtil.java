/*
 * Passes image taps in a WebView page to a native viewer. JavaScript calls openImage with all
 * image URLs joined by commas plus the tapped one, and openImage posts them to handler, which
 * opens ImgBigShowDialog at the tapped index. JavascriptInterface is built from an instance of the
 * outer class because its constructor sets the outer mContext that the handler uses.
 */
package com.talrera.lansiu.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.talrera.lansiu.view.ImgBigShowDialog;

import java.util.ArrayList;
import java.util.List;

public class WebViewImgClickUtil {

    private static final String TAG = "WebViewImgClickUtil";

    AppCompatActivity mContext;

    public class JavascriptInterface {
        public JavascriptInterface(AppCompatActivity context) {
            mContext = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String allImg, String srcImg) {
            //allImg: 所有的图片元素
            //srcImg: 本次触发的图片元素

            Log.i(TAG, "openImage1: " + allImg);
            Log.i(TAG, "openImage2: " + srcImg);

            // JavaScript bridge calls run on a WebView background thread, so the data goes through
            // the Handler to reach the Looper thread before any dialog is shown.
            Bundle bundle = new Bundle();
            bundle.putString("AllImg", allImg);
            bundle.putString("srcImg", srcImg);
            Message message = new Message();
            message.what = 0;
            message.setData(bundle);
            handler.sendMessage(message);

        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                Bundle data = msg.getData();
                String allImg = data.getString("AllImg");
                String[] split = data.getString("AllImg").split(",");
                // Ends as the index of the last entry equal to srcImg, or 0 if none matches; for
                // example "a,b,c" with "b" gives 1.
                int j = 0;
                for (int i = 0; i < split.length; i++) {
                    if (split[i].equals(data.getString("srcImg"))) {
                        j = i;
                    }
                }
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    urls.add(split[i]);
                }
                ImgBigShowDialog imgBigShowDialog = new ImgBigShowDialog(mContext,urls, j);
                imgBigShowDialog.show();
            }
        }
    };


}
