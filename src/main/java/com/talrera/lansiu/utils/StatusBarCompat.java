/*
 * Thin wrappers over ImmersionBar for the status bar: push a title view below the bar, make the
 * bar transparent with an optional tint, or switch to dark text. Each call starts a new
 * ImmersionBar chain for the activity and applies it with init().
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏(交给 ImmersionBar)
 */
public class StatusBarCompat {

    //要处理的View(比如布局中的Toolbar)向下让出状态栏的高度
    public static void clearOffsetView(Activity activity, View view) {
        ImmersionBar.setTitleBar(activity, view);
    }

    //设置透明状态栏; hideStatusBarBackground 为 false 时保留半透明底色
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        ImmersionBar.with(activity).transparentStatusBar()
                .statusBarAlpha(hideStatusBarBackground ? 0f : 0.2f).init();
    }

    //true: 亮色状态栏, 黑色字体
    public static void setStatusBarDarkFont(Activity activity, boolean darkFont) {
        ImmersionBar.with(activity).statusBarDarkFont(darkFont).init();
    }
}
