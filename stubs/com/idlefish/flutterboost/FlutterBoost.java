// Stand-in for FlutterBoost's com.idlefish.flutterboost.FlutterBoost. There is no Flutter engine
// here: a Flutter page opens as a placeholder container (containers.FlutterBoostActivity, or a
// containers.FlutterBoostFragment) that shows its route name and arguments; routes, events and the
// current activity and container work as in FlutterBoost, on the real activity stack.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterViewContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin();
    private final List<Activity> activities = new ArrayList<>();
    private final List<FlutterViewContainer> containers = new ArrayList<>();
    private Application application;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        synchronized (this) {
            activities.clear();
            containers.clear();
        }
        this.application = application;
        plugin.setDelegate(delegate);
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            // Empty in this stub, as is onActivityStopped. FlutterBoost counts started activities
            // here to tell Flutter when the app goes to the background and when it comes back.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (FlutterBoost.this) {
                    activities.remove(activity);
                }
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Each setup makes a new engine for the callback. Unlike FlutterBoost, this stub never
        // puts it into FlutterEngineCache under ENGINE_ID.
        if (callback != null) {
            callback.onStart(new FlutterEngine(application));
        }
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    /** Opens a Flutter page: the delegate's pushFlutterRoute decides the container. */
    public void open(FlutterBoostRouteOptions options) {
        plugin.getDelegate().pushFlutterRoute(options);
    }

    public ListenerRemover addEventListener(String key, EventListener listener) {
        return plugin.addEventListener(key, listener);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        plugin.sendEventToFlutter(key, args);
    }

    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized FlutterViewContainer getTopContainer() {
        return containers.isEmpty() ? null : containers.get(containers.size() - 1);
    }

    /** Containers call this when they come to the front. */
    public synchronized void activateContainer(FlutterViewContainer container) {
        containers.remove(container);
        containers.add(container);
    }

    /** Containers call this when they are gone. */
    public synchronized void removeContainer(FlutterViewContainer container) {
        containers.remove(container);
    }

    private synchronized void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }
}
