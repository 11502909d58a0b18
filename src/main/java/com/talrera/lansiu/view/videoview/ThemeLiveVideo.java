/*
 * Extends BannerThreeLiveVideo only with its own layout and a public handle to its full-screen
 * button; no click handling is attached here.
 */
package com.talrera.lansiu.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talrera.lansiu.R;

/**
 * Video player of the theme pages: {@link BannerThreeLiveVideo} with a full-screen button
 * (mIvVideoFull) that the adapter wires up.
 */
public class ThemeLiveVideo extends BannerThreeLiveVideo {
    public ImageView mIvVideoFull;

    public ThemeLiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ThemeLiveVideo(Context context) {
        super(context);
    }

    public ThemeLiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up after the parent's init has run; null if the layout has no view with this id.
        mIvVideoFull = findViewById(R.id.mIvVideoFull);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_theme_live_video_layout_standard;
    }
}
