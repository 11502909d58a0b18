/*
 * Turns the right compound drawable into a button and forwards taps on it, plus the keyboard's
 * search action, to one listener. Until setDrawableRightListener is called, the field behaves as a
 * plain EditText.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose right-hand drawable is a button: a tap on it goes to the listener, and so does
 * the keyboard's search key.
 */
public class MyEditText extends AppCompatEditText {

    /**
     * Both callbacks receive this field as the view.
     */
    public interface onDrawableRightListener {
        void onDrawableRightClick(View view);

        void onEditorActionSearch(View view);
    }

    private onDrawableRightListener drawableRightListener;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableRightListener(onDrawableRightListener listener) {
        drawableRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Same hit strip as ClearEditText's, width minus right padding minus drawable width, e.g.
        // 600 - 20 - 40 = 540; only the lift is checked.
        if (event.getAction() == MotionEvent.ACTION_UP && right != null && drawableRightListener != null
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            drawableRightListener.onDrawableRightClick(this);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // The listener runs first, then the base handling still performs the normal editor action,
        // so the search key is not swallowed.
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && drawableRightListener != null) {
            drawableRightListener.onEditorActionSearch(this);
        }
        super.onEditorAction(actionCode);
    }
}
