/*
 * Picks its layout from mIfCurrentIsFullscreen, so a full-screen instance inflates the landscape
 * layout and an embedded one the normal layout. Every constructor passes straight through to the
 * standard player, and fullFlag is handed on unchanged.
 */
package com.talrera.lansiu.view.videoview;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.talrera.lansiu.R;

/**
 * Standard player whose full-screen copy uses the landscape layout (sample_video_land); the
 * normal one uses sample_video_normal.
 */
public class LandLayoutVideo extends StandardGSYVideoPlayer {

    public LandLayoutVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LandLayoutVideo(Context context) {
        super(context);
    }

    public LandLayoutVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.sample_video_land : R.layout.sample_video_normal;
    }
}
