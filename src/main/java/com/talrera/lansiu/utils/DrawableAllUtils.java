package com.talrera.lansiu.utils;

/**
 * The name the app's screens use for {@link TvDrawableUtils}: the same single instance helper
 * (getInstance, init, setTextDrawable, getColorStateList, All).
 */
public class DrawableAllUtils extends TvDrawableUtils {
}
