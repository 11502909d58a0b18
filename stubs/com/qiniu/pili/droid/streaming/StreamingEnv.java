// Stand-in for Qiniu PLDroidMediaStreaming's com.qiniu.pili.droid.streaming.StreamingEnv.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    private static Context context;
    private static String userId;

    public static void init(Context context, String userId) {
        StreamingEnv.context = context.getApplicationContext();
        StreamingEnv.userId = userId;
    }

    public static String getUserId() {
        return userId;
    }
}
