/*
 * Gives the standard GSY player a cover ImageView built in code and registered as its thumb view,
 * and keeps it public so other code can load an image into it.
 */
package com.talrera.lansiu.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The home page theme video player: the standard player with a cover image (mThemeUrl) that the
 * home adapter loads and hides when playback starts.
 */
public class HomeGSYVideoPlayer extends StandardGSYVideoPlayer {
    public ImageView mThemeUrl;

    public HomeGSYVideoPlayer(Context context) {
        super(context);
    }

    public HomeGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mThemeUrl = new ImageView(context);
        // CENTER_CROP fills the whole player area with the cover and cuts off whatever doesn't
        // fit.
        mThemeUrl.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mThemeUrl);
    }
}
