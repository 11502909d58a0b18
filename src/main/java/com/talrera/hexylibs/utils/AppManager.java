/*
 * Exposes a lazily created singleton whose methods add, finish and exit through the static
 * AppManager in com.vc.wd.common.util. finishActivity(Class) first looks the activity up by class
 * there and then clears it. appExit goes through that class's own instance.
 */
package com.talrera.hexylibs.utils;

import android.app.Activity;

/**
 * The library's handle on the open activities. It keeps no list of its own: every call goes to
 * com.vc.wd.common.util.AppManager, so both share one record of open screens.
 */
public class AppManager {
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        com.vc.wd.common.util.AppManager.add(activity);
    }

    /**
     * Finishes the activity and forgets it.
     */
    public void finishActivity(Activity activity) {
        com.vc.wd.common.util.AppManager.clearActivity(activity);
    }

    /**
     * Finishes the open activity of this class, if there is one.
     */
    public void finishActivity(Class<?> cls) {
        com.vc.wd.common.util.AppManager.clearActivity(com.vc.wd.common.util.AppManager.get((Class<Activity>) cls));
    }

    public void appExit() {
        com.vc.wd.common.util.AppManager.getInstance().appExit();
    }
}
