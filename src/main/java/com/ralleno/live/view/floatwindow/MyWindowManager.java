/*
 * Keeps at most one small and one big floating window, tracked in static fields, and adds them to
 * the system WindowManager as overlays. createSmallWindow attaches a view built by the caller at
 * the top-left. moveSmallWindow shifts that view by drag deltas, and removeSmallWindow detaches
 * it. createBigWindow builds and centers its own view. The static fields are the only record of
 * what is showing, so every add and remove has to go through these methods.
 */
package com.ralleno.live.view.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 直播小窗 (FloatWindowSmallView) 与大窗 (FloatWindowBigView) 在屏幕上的添加和移除
 */
public class MyWindowManager {

    private static FloatWindowSmallView smallWindow;
    private static FloatWindowBigView bigWindow;

    public static void createSmallWindow(Context context, FloatWindowSmallView view) {
        // While a small window is showing, a second call is ignored and the passed view is never
        // added.
        if (smallWindow != null) {
            return;
        }
        WindowManager.LayoutParams params = layoutParams(FloatWindowSmallView.viewWidth, FloatWindowSmallView.viewHeight);
        params.gravity = Gravity.START | Gravity.TOP;
        view.setParams(params);
        windowManager(context).addView(view, params);
        smallWindow = view;
    }

    /**
     * 拖动小窗: 按本次移动的距离挪动位置
     */
    public static void moveSmallWindow(Context context, float moveX, float moveY) {
        // Does nothing when no small window is showing.
        if (smallWindow != null) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) smallWindow.getLayoutParams();
            // Each call adds to the current position, and the casts drop fractions: a step of
            // (12.7, -3.2) moves by 12 and -3.
            params.x += (int) moveX;
            params.y += (int) moveY;
            windowManager(context).updateViewLayout(smallWindow, params);
        }
    }

    public static void removeSmallWindow(Context context) {
        if (smallWindow != null) {
            smallWindow.removeSmallWindow();
            windowManager(context).removeView(smallWindow);
            // Cleared only after the view is removed, so a later createSmallWindow can add a new
            // one.
            smallWindow = null;
        }
    }

    public static void createBigWindow(Context context) {
        if (bigWindow != null) {
            return;
        }
        bigWindow = new FloatWindowBigView(context);
        WindowManager.LayoutParams params = layoutParams(FloatWindowBigView.viewWidth, FloatWindowBigView.viewHeight);
        params.gravity = Gravity.CENTER;
        windowManager(context).addView(bigWindow, params);
    }

    private static WindowManager.LayoutParams layoutParams(int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_PHONE is not allowed for apps from Android O on, so the overlay type is used there.
        // Either type needs the draw-over-other-apps permission.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE leaves key input with the window below. NOT_TOUCH_MODAL lets touches
        // outside the window pass through to it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A non-positive size falls back to wrap-content; for example, width 0 becomes
        // WRAP_CONTENT.
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
