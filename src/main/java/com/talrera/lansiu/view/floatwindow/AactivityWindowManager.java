/*
 * Shows one system overlay window holding a coupon icon, with a small close button in its corner,
 * on the right screen edge at mid-height. The static smallWindow field tracks it:
 * createSmallWindow does nothing while it is set, and removeSmallWindow clears it after removing
 * the view and also stops FloatWindowService. That service reads the same field to hide and show
 * the window.
 */
package com.talrera.lansiu.view.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.manager.ActivityDialogInterface;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 首页生日活动悬浮球: 屏幕右侧的优惠券图标(悬浮窗). 点图标: 未领取(ActivityType 1)时领取(drawClick 1),
 * 否则去优惠券页(drawClick 2); 点右上角关闭: cancel
 */
public class AactivityWindowManager {
    /**
     * The window while it is shown, null otherwise.
     */
    public static SmallWindow smallWindow;

    public static class SmallWindow extends FrameLayout {
        /**
         * The coupon icon; pages hide it while they cover the same offer.
         */
        public View view;

        SmallWindow(Context context) {
            super(context);
        }
    }

    public static void createSmallWindow(BirthdayModel birthdayModel, FragmentActivity activity, ActivityDialogInterface dialogInterface) {
        // Only one window exists at a time; a second call before removal is ignored.
        if (smallWindow != null || activity == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The icon is 18% of screen width, rounded: 1080 px gives 194, and the close button gets
        // 194 / 4 = 48.
        int size = (int) Math.round(ScreenUtils.getScreenWidth() * 0.18);
        SmallWindow window = new SmallWindow(activity.getApplicationContext());
        ImageView icon = new ImageView(activity);
        icon.setImageResource(R.mipmap.icon_discount_coupon);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        window.addView(icon, new FrameLayout.LayoutParams(size, size));
        window.view = icon;
        ImageView close = new ImageView(activity);
        close.setImageResource(R.mipmap.icon_close);
        window.addView(close, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));

        icon.setOnClickListener(v -> {
            if (dialogInterface != null) {
                // A null birthdayModel counts as not type 1 and sends 2.
                dialogInterface.drawClick(birthdayModel != null && birthdayModel.getActivityType() == 1 ? 1 : 2);
            }
        });
        // Without a dialogInterface, close removes the window directly; with one, removal is left
        // to its cancel.
        close.setOnClickListener(v -> {
            if (dialogInterface != null) {
                dialogInterface.cancel();
            } else {
                removeSmallWindow(activity);
            }
        });

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Overlay windows need the draw-over-other-apps permission; the older phone type is used
        // below Android O.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Touches outside the window reach the apps below, and the window never takes key focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowManager.addView(window, params);
        // Set only after addView succeeds, so a failed add leaves the field null.
        smallWindow = window;
    }

    //移除悬浮球并停止 FloatWindowService
    public static void removeSmallWindow(Context context) {
        if (smallWindow != null) {
            WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(smallWindow);
            smallWindow = null;
        }
        // Runs even when no window was shown.
        context.stopService(new Intent(context, FloatWindowService.class));
    }
}
