// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostDelegate: the app decides where
// a pushed native route and a pushed Flutter route go.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
