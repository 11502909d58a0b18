// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger: Android's Log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        // Logs every call; GSYVideoPlayer's Debuger stays silent until Debuger.enable().
        Log.i(TAG, String.valueOf(log));
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }
}
