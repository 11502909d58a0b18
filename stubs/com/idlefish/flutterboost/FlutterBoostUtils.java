// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostUtils: container ids.
package com.idlefish.flutterboost;

import java.util.UUID;

public class FlutterBoostUtils {
    public static String createUniqueId(String url) {
        return UUID.randomUUID().toString() + "_" + url;
    }
}
