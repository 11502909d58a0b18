/*
 * A RelativeLayout that follows the finger by adding each move's distance to its translation,
 * remembering the last raw touch point between events.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 可用手指拖动位置的布局
 */
public class DragViewLayout extends RelativeLayout {

    private float lastX;
    private float lastY;

    public DragViewLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger;
                // view-relative coordinates would shift with every translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // Returning true on ACTION_DOWN is what brings the following MOVE events here. If the
        // layout is not clickable and super declines the event, the layout cannot be dragged.
        return super.onTouchEvent(event) || isClickable();
    }
}
