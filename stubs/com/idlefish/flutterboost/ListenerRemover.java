// Stand-in for FlutterBoost's com.idlefish.flutterboost.ListenerRemover: undoes one addEventListener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
