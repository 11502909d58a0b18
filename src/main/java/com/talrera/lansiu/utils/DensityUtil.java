/*
 * Converts dp to pixels with the system display metrics, so callers need no Context.
 */
package com.talrera.lansiu.utils;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dip2px(float dpValue) {
        // Adding 0.5 rounds positive values: 10dp at density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
