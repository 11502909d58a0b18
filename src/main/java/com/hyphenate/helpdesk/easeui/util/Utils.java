/*
 * Holds small view helpers: a status bar height lookup and a click listener base that drops rapid
 * repeat clicks.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.view.View;

public class Utils {

    /**
     * 状态栏高度 (px), 系统没有该尺寸时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimension does not exist.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 防重复点击: 距上次被接受的点击 1000 ms 以内的点击被忽略
     */
    public abstract static class OnSingleClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click passes. If a click is accepted at 5000
            // ms, one at 5999 is dropped and one at 6000 passes. Each listener instance keeps its
            // own time.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }
}
