/*
 * A subclass of TvDrawableUtils whose setTextDrawable takes its own All enum, maps it by constant
 * name onto TvDrawableUtils.All, and returns this so calls can be chained.
 */
package com.talrera.lansiu.utils;

import android.widget.TextView;

/**
 * The name the app's screens use for {@link TvDrawableUtils}: the same helper (init, getColorStateList)
 * with its own single instance and its own {@link All}, so that Kotlin callers can name
 * DrawableAllUtils.All (Kotlin does not reach a nested type through a subclass).
 */
public class DrawableAllUtils extends TvDrawableUtils {
    private static DrawableAllUtils instance;

    public static synchronized DrawableAllUtils getInstance() {
        if (instance == null) {
            instance = new DrawableAllUtils();
        }
        return instance;
    }

    public enum All {
        LEFT, TOP, RIGHT, BOTTOM, All, NULL, BOTTOM_RIGHT
    }

    public DrawableAllUtils setTextDrawable(TextView textView, All type, int... id) {
        // valueOf by name needs both enums to keep the same constant names; a name missing from
        // TvDrawableUtils.All throws IllegalArgumentException.
        setTextDrawable(textView, TvDrawableUtils.All.valueOf(type.name()), id);
        return this;
    }
}
