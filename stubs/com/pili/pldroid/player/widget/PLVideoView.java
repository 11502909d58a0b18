// Stand-in for Qiniu PLDroidPlayer's com.pili.pldroid.player.widget.PLVideoView: Android's VideoView
// plays the path; the buffering indicator shows while preparing or buffering, the cover until the
// first frame, and info events go on to the PLOnInfoListener.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoView extends VideoView {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private View bufferingIndicator;
    private View coverView;
    private AVOptions avOptions;
    private PLOnInfoListener onInfoListener;
    private int displayAspectRatio = ASPECT_RATIO_FIT_PARENT;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnPreparedListener(mp -> show(bufferingIndicator, false));
        super.setOnInfoListener((mp, what, extra) -> {
            if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_START) {
                show(bufferingIndicator, true);
            } else if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_END) {
                show(bufferingIndicator, false);
            } else if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                show(coverView, false);
            }
            if (onInfoListener != null) {
                onInfoListener.onInfo(what, extra, null);
            }
            return true;
        });
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The options are stored but never read, so codec, live-streaming and timeout keys change
     * nothing here, unlike the library player.
     */
    public void setAVOptions(AVOptions options) {
        avOptions = options;
    }

    public AVOptions getAVOptions() {
        return avOptions;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setCoverView(View view) {
        coverView = view;
    }

    /**
     * The ratio is only stored, and VideoView keeps its own fit, unlike the library view, which
     * lays the picture out by this mode.
     */
    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }

    @Override
    public void setVideoPath(String path) {
        show(bufferingIndicator, true);
        show(coverView, true);
        super.setVideoPath(path);
    }
}
