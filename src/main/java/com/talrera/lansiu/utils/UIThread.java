/*
 * When run, sends one Message carrying the fixed what code to the given Handler, so that Handler's
 * thread handles it.
 */
package com.talrera.lansiu.utils;

import android.os.Handler;
import android.os.Message;

public class UIThread extends Thread implements Runnable {

    int mWhat;
    Handler mHandler;

    public UIThread(int what, Handler handler) {
        this.mWhat = what;
        this.mHandler = handler;
    }


    @Override
    public void run() {
        Message message = Message.obtain();
        message.what = mWhat;
        this.mHandler.sendMessage(message);
    }
}
