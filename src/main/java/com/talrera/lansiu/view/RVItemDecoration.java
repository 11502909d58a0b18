/*
 * Adds a fixed 8-pixel gap to the right and bottom of every RecyclerView item; the divider
 * drawable is built from the given color, but onDraw paints nothing.
 */
package com.talrera.lansiu.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RVItemDecoration extends RecyclerView.ItemDecoration {


    ColorDrawable mDivider;
    private static final String TAG = "RVItemDecoration";
    /**
     * The default constructor passes a fully transparent color.
     */
    public RVItemDecoration() {
        this(Color.parseColor("#00000000"));
    }
    public RVItemDecoration(int color) {
        mDivider = new ColorDrawable(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams mLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        int position = mLayoutParams.getViewLayoutPosition();
        // Offsets are raw pixels, not dp, so the gap looks smaller on denser screens.
        outRect.right = 8;
        outRect.bottom = 8;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    }

}
