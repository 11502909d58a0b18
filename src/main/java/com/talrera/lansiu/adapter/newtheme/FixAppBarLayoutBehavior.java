/*
 * Adjusts AppBarLayout's nested fling handling. onNestedPreScroll records the sign of the latest
 * vertical pre-scroll delta, and onNestedFling forces the fling velocity to match that sign. For a
 * negative-velocity fling from a RecyclerView, the parent is told the fling was consumed only once
 * the first laid-out child is past adapter position 3.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * True only when the latest pre-scroll had dy > 0. It is false for zero or negative dy and
     * before any pre-scroll.
     */
    private boolean isPositive;
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    public FixAppBarLayoutBehavior(){

    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flip the fling direction when it disagrees with the last pre-scroll direction
        if (velocityY>0 && !isPositive || velocityY<0 && isPositive){
            // Example: the last pre-scroll had dy = 12 (isPositive true) and the fling arrives
            // with velocityY = -800, so it becomes 800.
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY<0){
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);

            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Example: if the first child is adapter item 5, then 5 > 3 and consumed becomes true;
            // at item 2 it becomes false. This replaces whatever value the caller passed.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;

        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        if (dy >0){
            isPositive = true;
        }else{
            isPositive = false;
        }
    }
}
