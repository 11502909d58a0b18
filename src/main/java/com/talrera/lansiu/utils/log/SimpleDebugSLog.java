/*
 * Implements ISLog with storing the context as its only behaviour; a later init replaces it.
 */
package com.talrera.lansiu.utils.log;

import android.content.Context;

/**
 * 调试用的空日志实现: 只记住应用上下文, 不输出
 */
public class SimpleDebugSLog implements ISLog {
    private Context mContext;

    @Override
    public void init(Context appContext) {
        mContext = appContext;
    }
}
