/*
 * Sets item offsets either from four fixed pixel values used for every item, or from one space
 * value arranged as two columns, with positions 0 and 1 spaced above and the rest spaced below.
 */
package com.talrera.lansiu.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    int space;
    boolean all;
    int[] mSpace;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public SpacesItemDecoration(boolean all, int... space) {
        this.all = all;
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (all) {
            // The array is read as top, left, right, bottom pixels with no dp conversion, so it
            // needs at least four values.
            outRect.top = mSpace[0];
            outRect.left = mSpace[1];
            outRect.right = mSpace[2];
            outRect.bottom = mSpace[3];
        } else {
            if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) != 1) {
                outRect.bottom = space;
            } else {
                outRect.top = space;
            }
            // Even positions get full left and half right space, odd positions the reverse. With
            // space 20 the middle gap is 10 plus 10, equal to each outer edge.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = space;
            }
        }


    }
}
