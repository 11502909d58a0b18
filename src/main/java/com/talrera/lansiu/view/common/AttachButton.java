/*
 * Lets the user drag the button freely, then slides it horizontally to the nearer edge of its
 * parent. A touch that never passes the touch slop still reaches normal click handling. Down
 * records the start positions, move offsets from them, and up chooses between snapping and
 * clicking.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag; on release it moves to the nearer side edge of its parent.
 * A touch that does not move is a click.
 */
public class AttachButton extends AppCompatImageView {
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public AttachButton(Context context) {
        super(context);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                // Reset on every down so an earlier drag never carries into this touch.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Dragging starts once the finger passes the slop from the down point: with slop
                // 24 px, a move of (15, 20) has length 25 and starts it.
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    setX(startX + dx);
                    setY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    View parent = (View) getParent();
                    // The edge is picked by the button's centre. In a 1080 px parent, a 120 px
                    // button at x 700 has centre 760, past 540, so it goes to 960; at x 300 it
                    // goes to 0. Y stays where dropped.
                    float target = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(target).setDuration(200).start();
                    return true;
                }
                break;
            default:
                break;
        }
        // Down and any up that was not a drag land here, so the base view sees the press and
        // performs the click.
        return super.onTouchEvent(event);
    }
}
