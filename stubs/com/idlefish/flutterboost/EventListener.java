// Stand-in for FlutterBoost's com.idlefish.flutterboost.EventListener: receives an event that the
// Flutter side sent to native under one key.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
