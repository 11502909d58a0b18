/*
 * Stacks two children and moves them with translationY, keeping the second one a full height below
 * until a switch. onInterceptTouchEvent watches vertical drags, and once a drag passes the touch
 * slop at a page end it calls show. show flips onSecond, animates both children and notifies the
 * listener. onLayout reads onSecond so the second child stays in place after every layout pass.
 */
package com.talrera.lansiu.view.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two stacked full-height pages: the first child (a Page) and the second. Pulling up at the end of
 * the first page slides the second in; pulling down at the top of the second slides back. Each
 * switch is reported to OnPageChanged.
 */
public class PageContainer extends FrameLayout {
    private PageBehavior.OnPageChanged onPageChanged;
    /**
     * Which page is showing; onLayout, the drag checks and show all depend on it.
     */
    private boolean onSecond;
    private float downY;
    private final int touchSlop;

    public PageContainer(Context context) {
        this(context, null);
    }

    public PageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChanged(PageBehavior.OnPageChanged onPageChanged) {
        this.onPageChanged = onPageChanged;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View second = getChildAt(1);
            // Reapplied on every layout, so a change of size moves the hidden page down to the new
            // height.
            second.setTranslationY(onSecond ? 0 : getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // dy is measured from this down point for the whole gesture, not from the previous
                // move.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A negative dy means the finger moved up, and the first page must be unable to
                // scroll any further down.
                if (!onSecond && dy < -touchSlop && !getChildAt(0).canScrollVertically(1)) {
                    show(true);
                    // Returning true takes over the rest of the gesture, so the child gets a
                    // cancel and stops scrolling.
                    return true;
                }
                if (onSecond && dy > touchSlop && !secondCanScrollUp()) {
                    show(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean secondCanScrollUp() {
        View second = getChildAt(1);
        return second.canScrollVertically(-1);
    }

    private void show(boolean second) {
        // Set before the animations start, so a layout pass during them already places the second
        // child at its target.
        onSecond = second;
        getChildAt(0).animate().translationY(second ? -getHeight() : 0).setDuration(300).start();
        getChildAt(1).animate().translationY(second ? 0 : getHeight()).setDuration(300).start();
        // The listener is called at once, when the switch starts, not when the 300 ms animations
        // end.
        if (onPageChanged != null) {
            if (second) {
                onPageChanged.toBottom();
            } else {
                onPageChanged.toTop();
            }
        }
    }
}
