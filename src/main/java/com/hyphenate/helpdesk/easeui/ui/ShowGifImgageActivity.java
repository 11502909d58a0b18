/*
 * Shows a local GIF, named by the "url" intent extra, full screen under a transparent status bar.
 * A spacer view is sized to the status bar height, and the GIF view is scaled by size tier from
 * the file's decoded bounds. Tapping the close button or the root layout finishes the activity,
 * and Back returns RESULT_OK.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.util.Log;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ShowGifImgageActivity extends BaseActivity {
    private static final String TAG = "ShowBigImage";
    private GifImageView image;
    private RelativeLayout rlClose;
    private LinearLayout llAll;
    private String url;
    private View viewTop;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.hd_activity_show_big_gif_image);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
        image = (GifImageView) findViewById(R.id.image);
        rlClose = (RelativeLayout)findViewById(R.id.rl_close);
        llAll = (LinearLayout)findViewById(R.id.ll_all);
        viewTop = findViewById(R.id.view_top);
        // The spacer takes the status bar's height, so content starts below the transparent bar
        // set up by ImmersionBar.
        ViewGroup.LayoutParams topParams = viewTop.getLayoutParams();
        topParams.height = getStatusBarHeight();
        viewTop.setLayoutParams(topParams);
        // Used as a file path, because both BitmapFactory.decodeFile and GifDrawable(String) read
        // from the file system.
        url = getIntent().getStringExtra("url");
        showGif(url);

        rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "showbigimage1 finish");
                finish();
            }
        });
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "showbigimage1 finish");
                finish();
            }
        });
    }

    private void showGif(String url) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, opts);
        int width = opts.outWidth;
        int height = opts.outHeight;
        android.util.Log.i(TAG, "showGif1: "+width);
        android.util.Log.i(TAG, "showGif2: "+height);
        Display display = getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        android.util.Log.i(TAG, "showGif3: "+screenWidth);
        android.util.Log.i(TAG, "showGif4: "+screenHeight);
        android.util.Log.i(TAG, "showGif5: "+width * 1.0 / screenWidth * 1.0);
        android.util.Log.i(TAG, "showGif6: "+height * 1.0 / screenHeight * 1.0);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Both sides at least 500 keep native size, both at least 300 double, and anything smaller
        // triples. For example, 400x600 becomes 800x1200 and 200x800 becomes 600x2400.
        if (width >= 300 && height >= 300){
            if (width >= 500 && height >= 500){
                params.width = width;
                params.height = height;
            }else {
                params.width = 2 * width;
                params.height = 2 * height;
            }

        }else {
            params.width = 3 * width;
            params.height = 3 * height;
        }
        image.setLayoutParams(params);
        try {
            // GifDrawable throws if the file cannot be read as a GIF, and the catch then shows the
            // default image as background.
            GifDrawable drawable = new GifDrawable(url);
            image.setImageDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            image.setBackgroundResource(R.drawable.hd_default_image);
        }

    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    public int getStatusBarHeight(){
        int result = 0;
        // getIdentifier returns 0 when the platform dimen is missing, which leaves the height at
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        if (resourceId > 0){
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
