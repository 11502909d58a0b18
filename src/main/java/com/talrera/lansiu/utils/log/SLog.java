/*
 * Static logging facade for the app. Only init does any work: it passes the context to a
 * SimpleDebugSLog held in a nested holder class. That instance is built the first time the holder
 * is touched, which is the first init call. Every level method ignores its arguments.
 */
package com.talrera.lansiu.utils.log;

import android.content.Context;

// 日志方法均为空实现，不输出任何内容
public class SLog {

    public static void init(Context appContext) {
        SLogCreator.sInstance.init(appContext);
    }

    public static void v(String tag, String msg) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg) {
    }


    public static void e(String tag, String msg, Throwable tr) {
    }

    /**
     * The JVM initializes this holder class only on first access, so sInstance is created exactly
     * once without explicit locking.
     */
    private static class SLogCreator {
        public static final ISLog sInstance = new SimpleDebugSLog();
    }
}
