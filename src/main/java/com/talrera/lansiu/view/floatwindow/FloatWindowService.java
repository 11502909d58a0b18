/*
 * Polls every 500 ms on the main thread and switches the overlay between visible and invisible
 * when the app's foreground state changes.
 */
package com.talrera.lansiu.view.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

/**
 * 悬浮球跟随应用前后台: 应用退到后台时隐藏, 回到前台时显示. Runs until AactivityWindowManager.removeSmallWindow stops it.
 */
public class FloatWindowService extends Service {
    private static final long INTERVAL = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so a first check while in the foreground changes nothing.
     */
    private boolean wasForeground = true;

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            boolean foreground = AppUtils.isAppForeground();
            AactivityWindowManager.SmallWindow window = AactivityWindowManager.smallWindow;
            //只在前后台切换时改动, 页面自己对悬浮球的显示隐藏不受影响
            if (window != null && foreground != wasForeground) {
                window.setVisibility(foreground ? View.VISIBLE : View.INVISIBLE);
            }
            wasForeground = foreground;
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps repeated starts from running two polling loops.
        handler.removeCallbacks(check);
        handler.post(check);
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the loop; otherwise the handler would keep rescheduling it.
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
