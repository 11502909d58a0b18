/*
 * Renders views to Bitmaps, writes each as a PNG under external DCIM, and keeps the saved paths in
 * a static list stored as JSON under "friendsImgPath" in SPUtils. The share dialog opens once the
 * view keyed 2 is saved. The public saveImg sets all static state (context, banner, position,
 * loader, path list) and shows a loader, then draws each map entry to a Bitmap at once and posts
 * it to the static handler. The handler writes the files later on its Looper thread, and because
 * all state is shared, one batch must finish before another starts.
 */
package com.talrera.lansiu.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.FriendsBean;
import com.talrera.lansiu.view.ShareDialog;
import com.stx.xhb.xbanner.XBanner;
import com.vc.wd.common.view.XLoadding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ViewAddSaveUtil {
    static FragmentActivity mContext;
    static XBanner mBanner;
    static List<FriendsBean> mData;
    static int mPosition;
    static XLoadding xLoadding;

    /**
     * Bound to the Looper of the thread that loads this class; what 0 is the only code it handles.
     */
    static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                saveImg(((Bitmap) msg.obj), msg);
            }
        }
    };

    public static void saveImg(FragmentActivity context, XBanner mbanner, Map<Integer, View> map, List<FriendsBean> data, int position) {
        mPosition = position;
        // Clears paths from an earlier batch so the stored JSON lists only this batch's files.
        mPath.clear();
        mContext = context;
        mBanner = mbanner;
        mData = data;
        xLoadding = new XLoadding(mContext);
        xLoadding.show();//显示加载框
        mBanner.setBannerData(R.layout.item_friends, mData);
        mBanner.setIsClipChildrenMode(true);
        mBanner.getViewPager().setOffscreenPageLimit(1);
        mBanner.getViewPager().setCurrentItem(mPosition);//设置当前页
        //根据类型进行转换保存
        for (Map.Entry<Integer, View> entry : map.entrySet()) {
            viewSaveToImage(entry.getValue(), entry.getKey());
        }
    }

    public static void viewSaveToImage(View view, int type) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        view.destroyDrawingCache();
        Message message = new Message();
        message.what = 0;
        // arg1 carries the map key; handling key 2 closes the loader and opens the share dialog.
        message.arg1 = type;
        message.obj = loadBitmapFromView(view);
        handler.sendMessage(message);
    }

    /**
     * 把View对象转换成Bitmap
     */
    private static Bitmap loadBitmapFromView(View v) {
        // UNSPECIFIED lets the view take its own wanted size regardless of any parent, and it is
        // then laid out at 0,0 and drawn over white. ARGB_4444 uses 2 bytes per pixel. A view
        // measuring 0 in either direction makes createBitmap throw.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bmp;
    }

    private static void saveImg(final Bitmap bitmap, Message message) {
        try {
            //首先保存图片
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/DCIM");
            // mkdir creates only the last directory level, and its result is ignored.
            if (!dir.exists()) {
                dir.mkdir();
            }
            File file = new File(dir.getAbsolutePath(),
                    Calendar.getInstance().getTimeInMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(file);
            String absolutePath = file.getAbsolutePath();
            // The path is recorded and the JSON stored before the bitmap is written to the file.
            mPath.add(absolutePath);
            Gson gson = new Gson();
            String json = gson.toJson(mPath);
            System.out.println("分享图片==" + json);
            if (message.arg1 == 2) {
                if (xLoadding != null && xLoadding.isShowing()) {
                    xLoadding.dismiss();//关闭加载框
                    showShareDialog();
                }
            }
            SPUtils.getInstance().put("friendsImgPath", json);
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bitmap is recycled on every path, including after an exception, so it can't be drawn
        // again.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    static List<String> mPath = new ArrayList<>();

    public static void showShareDialog() {
        // The dialog gets the position from the most recent public saveImg call.
        ShareDialog dialog = new ShareDialog(2, mContext);
        dialog.mPosition = mPosition;
        dialog.show();
    }
}
