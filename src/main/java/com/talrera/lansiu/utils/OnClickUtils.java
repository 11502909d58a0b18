/*
 * Click listener that passes a click on to onNoDoubleClick only when more than a second has passed
 * since the last accepted click; exceptions from the handler are caught and printed.
 */
package com.talrera.lansiu.utils;

import android.view.View;

import java.util.Calendar;

/**
 * 有效点击
 */

public  abstract class OnClickUtils implements View.OnClickListener{
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;
    public OnClickUtils(String msg) {
    }

    public OnClickUtils() {
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The gap must be strictly greater than 1000 ms, so a click exactly one second later is
        // dropped.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            // The timestamp is stored before the handler runs, so a handler that throws still
            // starts the delay.
            lastClickTime = currentTime;
            try {
                onNoDoubleClick(v);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
