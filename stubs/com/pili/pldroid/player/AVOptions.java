// Stand-in for Qiniu PLDroidPlayer's com.pili.pldroid.player.AVOptions: player options by key.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    public static final String KEY_MEDIACODEC = "mediacodec";
    public static final String KEY_LIVE_STREAMING = "live-streaming";
    public static final String KEY_PREPARE_TIMEOUT = "timeout";

    private final Map<String, Integer> integers = new HashMap<>();

    public void setInteger(String key, int value) {
        integers.put(key, value);
    }

    public int getInteger(String key, int defaultValue) {
        Integer value = integers.get(key);
        return value == null ? defaultValue : value;
    }
}
