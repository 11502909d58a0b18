package com.talrera.lansiu.view.common;

import android.graphics.drawable.Drawable;

/**
 * The MVP screens' name for com.talrera.lansiu.view.CenterImageSpan.
 */
public abstract class CenterImageSpan extends com.talrera.lansiu.view.CenterImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }
}
