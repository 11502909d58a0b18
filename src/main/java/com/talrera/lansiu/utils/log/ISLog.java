/*
 * A contract for a log backend, set up by passing the application context to init.
 */
package com.talrera.lansiu.utils.log;

import android.content.Context;

/**
 * SLog 背后的日志实现
 */
public interface ISLog {
    void init(Context appContext);
}
