// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoostPlugin, the channel between
// native and the Dart side. No Dart side runs on this machine: the calls the Dart side would make
// (push a native or Flutter route, send an event to native, listen for events from native) are
// plain methods here, and every event native sends to Flutter is kept in order.
package com.idlefish.flutterboost;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoostPlugin {
    private FlutterBoostDelegate delegate;
    private int requestCode = 1000;
    private final Map<String, List<EventListener>> nativeListeners = new HashMap<>();
    private final Map<String, List<EventListener>> flutterListeners = new HashMap<>();
    private final List<Map.Entry<String, Map<String, Object>>> sentToFlutter = new ArrayList<>();

    void setDelegate(FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** What the Dart side does to open a native page: a new request code, then the delegate. */
    public void pushNativeRoute(String pageName, Map<String, Object> arguments) {
        delegate.pushNativeRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)
                .arguments(arguments)
                .requestCode(++requestCode)
                .build());
    }

    /** What the Dart side does to open another Flutter page in a new container. */
    public void pushFlutterRoute(String pageName, Map<String, Object> arguments) {
        delegate.pushFlutterRoute(new FlutterBoostRouteOptions.Builder()
                .pageName(pageName)
                .arguments(arguments)
                .uniqueId(FlutterBoostUtils.createUniqueId(pageName))
                .build());
    }

    /** What the Dart side does to send an event to native: the listeners added for that key get it. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        dispatch(nativeListeners, key, args);
    }

    /** What the Dart side does to listen for events that native sends under one key. */
    public ListenerRemover addFlutterEventListener(String key, EventListener listener) {
        return add(flutterListeners, key, listener);
    }

    /** Every event sent to Flutter so far, oldest first. */
    public synchronized List<Map.Entry<String, Map<String, Object>>> getEventsSentToFlutter() {
        return new ArrayList<>(sentToFlutter);
    }

    ListenerRemover addEventListener(String key, EventListener listener) {
        return add(nativeListeners, key, listener);
    }

    void sendEventToFlutter(String key, Map<String, Object> args) {
        synchronized (this) {
            sentToFlutter.add(new AbstractMap.SimpleImmutableEntry<>(key, args));
        }
        dispatch(flutterListeners, key, args);
    }

    private synchronized ListenerRemover add(Map<String, List<EventListener>> listeners, String key, EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        return () -> {
            synchronized (FlutterBoostPlugin.this) {
                List<EventListener> current = listeners.get(key);
                if (current != null) {
                    current.remove(listener);
                }
            }
        };
    }

    private void dispatch(Map<String, List<EventListener>> listeners, String key, Map<String, Object> args) {
        List<EventListener> copy;
        synchronized (this) {
            List<EventListener> list = listeners.get(key);
            copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (EventListener listener : copy) {
            listener.onEvent(key, args);
        }
    }
}
