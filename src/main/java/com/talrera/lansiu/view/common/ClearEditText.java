/*
 * Empties its text when a finger lifts inside the strip holding the right compound drawable; every
 * other touch behaves as in a normal EditText.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose right-hand drawable clears the text when tapped.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable in the left, top, right, bottom array; without one, taps
        // are never intercepted.
        Drawable right = getCompoundDrawables()[2];
        // The hit strip is the drawable width plus right padding: width 600, padding 20 and icon
        // 40 give x ≥ 540.
        if (event.getAction() == MotionEvent.ACTION_UP && right != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
