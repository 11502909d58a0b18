/*
 * Bare LinearLayout subclass for the large floating window, exposing public static width and
 * height fields; the constructor only calls the superclass.
 */
package com.ralleno.live.view.floatwindow;

import android.content.Context;
import android.widget.LinearLayout;

public class FloatWindowBigView extends LinearLayout {
    private static final String TAG = "FloatWindowBigView";
    /**
     * 记录大悬浮窗的宽度
     */
    public static int viewWidth;

    /**
     * 记录大悬浮窗的高度
     */
    public static int viewHeight;

    private Context mContext;
    public FloatWindowBigView(Context context) {
        super(context);
    }

}
