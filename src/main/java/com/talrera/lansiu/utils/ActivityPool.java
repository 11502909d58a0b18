/*
 * Keeps AppManager's record of activities in step with their lifecycle. After init, each activity
 * created is added and is removed when it is destroyed. Activities created before init are not
 * recorded, and the other callbacks do nothing.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vc.wd.common.util.AppManager;

/**
 * Activity 管理: 每个创建的页面进入 AppManager 的栈, 销毁时移出
 */
public class ActivityPool implements Application.ActivityLifecycleCallbacks {

    public void init(Application application) {
        // Unregistering first lets init be called again without registering twice, which would add
        // each activity twice.
        application.unregisterActivityLifecycleCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        AppManager.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AppManager.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
