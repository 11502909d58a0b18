/*
 * Reserves one pixel right of and below each child and paints those strips under the items, so
 * neighbouring cells meet along a single line. A colour of 0 means the built-in default; any other
 * value is a colour resource, resolved on every draw.
 */
package com.talrera.lansiu.view.commonAdapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-pixel lines right of and below every cell of a list or grid, in the given colour resource
 * (light grey without one).
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");
    private static final int SIZE = 1;

    private final int colorRes;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration() {
        this(0);
    }

    public DividerGridItemDecoration(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every child gets the gap, including the last column and row.
        outRect.set(0, 0, SIZE, SIZE);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(colorRes == 0 ? DEFAULT_COLOR : ContextCompat.getColor(parent.getContext(), colorRes));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The vertical strip runs one pixel past the bottom to fill the corner. A child at
            // 0,0,100,100 gets 100,0,101,101 here and 0,100,100,101 below.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + SIZE, child.getBottom() + SIZE, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + SIZE, paint);
        }
    }
}
