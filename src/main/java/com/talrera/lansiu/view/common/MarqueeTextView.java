/*
 * Keeps its text on one line and scrolls it endlessly, reporting focus at all times so the marquee
 * runs without user interaction.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that scrolls its text as a marquee without needing focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
    }

    /** Sets the text that runs. */
    public void setContent(String content) {
        setText(content);
    }

    /** The text's line height in pixels (the paint's font spacing at the current text size). */
    public float getTextHeight() {
        return getPaint().getFontSpacing();
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
