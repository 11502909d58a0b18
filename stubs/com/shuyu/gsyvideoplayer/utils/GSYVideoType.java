// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.GSYVideoType: how every player sizes
// its picture.
package com.shuyu.gsyvideoplayer.utils;

/**
 * Holds one process-wide show type and custom ratio in static fields, which every player's
 * measuring reads.
 */
public class GSYVideoType {
    /** Keep the video's own aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** Fill the view, cropping the video. */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Stretch the video to the view. */
    public static final int SCREEN_MATCH_FULL = -4;
    /** Use the ratio set with setScreenScaleRatio. */
    public static final int SCREEN_TYPE_CUSTOM = -5;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static float screenScaleRatio;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }

    public static float getScreenScaleRatio() {
        return screenScaleRatio;
    }

    public static void setScreenScaleRatio(float ratio) {
        screenScaleRatio = ratio;
    }
}
