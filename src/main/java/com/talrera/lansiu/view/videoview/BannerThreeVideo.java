/*
 * Adds a full-screen image view and a play callback to BannerThreeLiveVideo, and supplies its own
 * layout through getLayoutId. init looks up mIvVideoFull in that layout after the parent's setup
 * has run. clickStartVideo lets the parent handle each play tap first and then reports it to
 * OnVideoState.
 */
package com.talrera.lansiu.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talrera.lansiu.R;

/**
 * Video player of the home three-picture banner: {@link BannerThreeLiveVideo} with a full-screen
 * button (mIvVideoFull). Every tap on play reports onPlayOrParse, so the banner can switch its
 * auto loop off while a video plays and on again when it stops.
 */
public class BannerThreeVideo extends BannerThreeLiveVideo {
    public ImageView mIvVideoFull;
    private OnVideoState onVideoState;

    public interface OnVideoState {
        void onPlayOrParse();
    }

    public BannerThreeVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BannerThreeVideo(Context context) {
        super(context);
    }

    public BannerThreeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Null if the layout has no view with this id.
        mIvVideoFull = findViewById(R.id.mIvVideoFull);
    }

    public void setOnVideoState(OnVideoState onVideoState) {
        this.onVideoState = onVideoState;
    }

    @Override
    public void clickStartVideo() {
        super.clickStartVideo();
        // With no listener set, taps are still handled but nothing is reported.
        if (onVideoState != null) {
            onVideoState.onPlayOrParse();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner_three_video_layout_standard;
    }
}
