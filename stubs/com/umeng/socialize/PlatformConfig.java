// Stand-in for Umeng share's com.umeng.socialize.PlatformConfig: keeps the platform keys the app
// registers (nothing is sent anywhere).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> values = new HashMap<>();

    public static synchronized void setWeixin(String appId, String appSecret) {
        values.put("weixin.appId", appId);
        values.put("weixin.appSecret", appSecret);
    }

    public static synchronized void setWXFileProvider(String authority) {
        values.put("weixin.fileProvider", authority);
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        values.put("sina.appKey", appKey);
        values.put("sina.appSecret", appSecret);
        values.put("sina.redirectUrl", redirectUrl);
    }

    public static synchronized void setSinaFileProvider(String authority) {
        values.put("sina.fileProvider", authority);
    }

    public static synchronized String get(String key) {
        return values.get(key);
    }
}
