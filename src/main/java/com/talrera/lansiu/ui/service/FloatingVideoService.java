/*
 * Keeps a small window above other apps. onCreate prepares the window manager and the layout
 * params. onStartCommand inflates the view and adds it once drawing over other apps is allowed.
 * onDestroy removes the view. The same params object is handed, with the window manager, to the
 * drag listener on the view.
 */
package com.talrera.lansiu.ui.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.hyphenate.helpdesk.easeui.ui.FloatingShoppService;
import com.talrera.lansiu.R;

/**
 * Shows a small overlay window (started by RecommendFragment once drawing over other apps is
 * allowed); it is dragged by touch (FloatingShoppService's drag listener) and its close button stops
 * the service, which removes it.
 */
public class FloatingVideoService extends Service {
    private View displayView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From Android 8.0 an overlay must use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Because the window is not focusable, keys still go to the app beneath it. Because it is
        // not touch modal, touches outside it pass through.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // A small 16:9 window, 160 x 90 dp.
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 3.0 the window is 480 x 270 pixels.
        layoutParams.width = (int) (160 * density);
        layoutParams.height = (int) (90 * density);
        // The first position is in pixels, measured from the top-left corner that the gravity
        // above sets as the origin.
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound, so binding returns null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start keeps the one window.
        if (displayView == null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))) {
            displayView = LayoutInflater.from(this).inflate(R.layout.layout_floating_video, null);
            displayView.setOnTouchListener(new FloatingShoppService.FloatingOnTouchListener(windowManager, layoutParams));
            displayView.findViewById(R.id.iv_close).setOnClickListener(v -> stopSelf());
            windowManager.addView(displayView, layoutParams);
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // displayView is null when no window was ever added, so this check leaves nothing to
        // remove.
        if (windowManager != null && displayView != null) {
            windowManager.removeView(displayView);
            displayView = null;
        }
    }
}
