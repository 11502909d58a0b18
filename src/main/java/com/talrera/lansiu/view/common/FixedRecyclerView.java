/*
 * A RecyclerView whose upward scroll check also returns true when the first attached child sits
 * partly above the top edge.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {
    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if(direction<1){
            // A first child partly above the top still counts as scrollable upwards
            boolean original = super.canScrollVertically(direction);
            // && binds tighter than ||, so this is original, or a first child exists with a
            // negative top. A top of -12 gives true even when the superclass says no, and
            // direction 0 also takes this branch.
            return !original && getChildAt(0) != null
                    && getChildAt(0).getTop() < 0 || original;
        }
        return super.canScrollVertically(direction);
    }
}
