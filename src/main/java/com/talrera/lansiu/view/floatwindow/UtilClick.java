/*
 * One static timestamp is shared by every caller, so an accepted click anywhere blocks all others
 * for a second.
 */
package com.talrera.lansiu.view.floatwindow;

/**
 * 防重复点击: 距上次被接受的点击超过 1000 ms 才返回 true
 */
public class UtilClick {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isClickAllowed() {
        long curClickTime = System.currentTimeMillis();
        // With lastClickTime 5000, a call at 5800 is refused and one at 6000 accepted.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
