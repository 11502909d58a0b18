/*
 * Extends the JzvdStd player so that one listener hears when playback starts and when the player
 * resets. The listener is passed through the four-argument setUp and kept in a field for later
 * calls.
 */
package com.example.library.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

/**
 * JzvdStd that tells an isPalyStartVideo callback when playback starts and when the video is
 * stopped and released (also when the mobile-network prompt is declined).
 */
public class MyJzvdStd extends JzvdStd {

    public interface isPalyStartVideo {
        void isStartVideo();

        void cancelVideo();
    }

    private isPalyStartVideo playCallback;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The callback may be null. */
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass, isPalyStartVideo callback) {
        // Each call replaces the stored listener, and passing null silences both notifications.
        playCallback = callback;
        setUp(jzDataSource, screen, mediaInterfaceClass);
    }

    @Override
    public void startVideo() {
        // The listener is told only after the superclass has begun starting playback.
        super.startVideo();
        if (playCallback != null) {
            playCallback.isStartVideo();
        }
    }

    @Override
    public void reset() {
        // cancelVideo runs after the superclass reset, so the player state is already cleared when
        // the listener runs.
        super.reset();
        if (playCallback != null) {
            playCallback.cancelVideo();
        }
    }
}
