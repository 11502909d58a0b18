/*
 * Loads images into ImageViews through Glide as bitmaps with rounded corners, and separately finds
 * the pixel size of a network image for logging. The shared instance is created lazily by
 * createGlideEngine, since the constructor is private. loadImageCornerTransform turns the corner
 * radius from dp into pixels, builds a CornerTransform and hands it to Glide with the same
 * placeholder for loading and failure. getImageUrl posts the URL to the static Handler, which
 * downloads and decodes the whole image on a new thread and logs its width and height. The nested
 * AsyncTask reads only the image bounds from a fixed URL and logs them on the main thread.
 */
package com.talrera.lansiu.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GlideEngineUtil implements GlideImageEngine {

    private static final String TAG = "GlideEngineUtil";
    private static GlideEngineUtil instance;

    /**
     * Only messages whose what is 1 are handled, and their obj must be the image URL as a String;
     * other codes are ignored.
     */
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final String imgUrl = (String) msg.obj;
                // The download runs on a fresh thread because Android throws
                // NetworkOnMainThreadException for network calls on the main thread, where this
                // handler's messages are usually delivered.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection conn = null;
                        try {
                            URL imgURL = new URL(imgUrl);
                            conn = (HttpURLConnection) imgURL.openConnection();
                            conn.setDoInput(true);
                            conn.connect();

                            InputStream is = conn.getInputStream();
                            // This decodes every pixel into memory just to read the size; a null
                            // result (stream not decodable) skips the log entirely.
                            Bitmap bitmap = BitmapFactory.decodeStream(is);

                            if (bitmap != null) {
                                int[] ints = {bitmap.getWidth(), bitmap.getHeight()};
                                Log.i(TAG, "getImgWH: " + ints[0] + "===" + ints[1]);
                                // The bitmap is freed at once because only its dimensions were
                                // wanted.
                                bitmap.recycle();
                            }
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // This sits after the catch so the connection is closed whether or not
                        // reading failed.
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }).start();
            }
        }
    };

    @Override
    public void loadImageCornerTransform(Context context, Object url, int CornerRadiusInt, ImageView imageView, CornerTransform.SetFillet setFillet) {
        // The radius goes through UserInfoUtil.dip2px, so callers pass dp and CornerTransform
        // receives pixels.
        CornerTransform transformation = new CornerTransform(context, UserInfoUtil.dip2px(context, CornerRadiusInt));
        transformation.setAll(setFillet);
        // skipMemoryCache(true) makes each call decode again instead of reusing an in-memory copy,
        // so the transform is applied fresh every time.
        Glide.with(context)
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.icon_mr)
                .error(R.mipmap.icon_mr)
                .load(url)
                .transform(transformation)
                .into(imageView);
    }

    /**
     * 根据imgUrl获取网络图片的宽高
     */
    public static void getImageUrl(String imgUrl) {
        // This returns at once; the dimensions only ever reach the log, never the caller.
        Message message = new Message();
        message.obj = imgUrl;
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * 根据URL获取宽高
     */
    class GetImageSizeTask extends AsyncTask<Void, Void, Boolean> {
        String TAG = getClass().getName();

        int width, height;
        String urlStr = "http://www.3dmgame.com/uploads/allimg/160902/328_160902163518_1.jpg";

        @Override
        protected Boolean doInBackground(Void... params) {
            InputStream in;
            try {
                URL url = new URL(urlStr);
                in = ((HttpURLConnection) url.openConnection()).getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills
                // outWidth and outHeight.
                options.inJustDecodeBounds = true;  //不加载到内存
                BitmapFactory.decodeStream(in, null, options);
                width = options.outWidth;
                height = options.outHeight;
                return true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only when the URL is malformed or the connection or read throws.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // AsyncTask runs onPostExecute on the main thread with the value returned from
            // doInBackground.
            if (aBoolean) {
                Log.i(TAG, "width: " + width + "     height: " + height);
            } else {
                Log.i(TAG, "获取失败");
            }
        }
    }


    /**
     * 单例获得的实例
     */
    public static GlideEngineUtil createGlideEngine() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlideEngineUtil.class) {
                if (instance == null) {
                    instance = new GlideEngineUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 私有的默认构造器
     */
    private GlideEngineUtil() {

    }
}
