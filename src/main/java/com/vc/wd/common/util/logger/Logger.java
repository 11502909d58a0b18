/*
 * Logs at info level to Logcat; the tag is fixed when the logger is created.
 */
package com.vc.wd.common.util.logger;

import android.util.Log;

/**
 * Logcat logger tagged with the simple name of the class it was created for.
 */
public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger createLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public void i(String msg) {
        Log.i(tag, msg);
    }
}
