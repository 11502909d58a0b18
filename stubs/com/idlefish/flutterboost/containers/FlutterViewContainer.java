// Stand-in for FlutterBoost's com.idlefish.flutterboost.containers.FlutterViewContainer: a screen
// that shows one Flutter page.
package com.idlefish.flutterboost.containers;

import java.util.Map;

public interface FlutterViewContainer {
    String ACTIVITY_RESULT_KEY = "ActivityResult";

    String getUrl();

    Map<String, Object> getUrlParams();

    String getUniqueId();

    /** Closes this page; a non-null result goes back to the opener as the activity result. */
    void finishContainer(Map<String, Object> result);
}
