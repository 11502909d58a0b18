/*
 * Draws a coloured bar below each row of a vertical RecyclerView. getItemOffsets reserves height
 * pixels under every row that hasLine accepts, and onDraw paints into exactly that gap, so both
 * methods must keep using hasLine to stay in step.
 */
package com.talrera.lansiu.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的横向分隔线: 高 height 像素、左右缩进 margin 像素的 colorRes 色线; includeLast 时最后一项下面也画
 */
public class HDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final int margin;
    private final int colorRes;
    private final boolean includeLast;
    private final Paint mPaint = new Paint();

    public HDecoration(int height, int margin, int colorRes, boolean includeLast) {
        this.height = height;
        this.margin = margin;
        this.colorRes = colorRes;
        this.includeLast = includeLast;
    }

    /**
     * With includeLast false, only the final adapter position is skipped: for 5 items, positions 0
     * to 3 get a line and 4 does not.
     */
    private boolean hasLine(View view, RecyclerView parent, RecyclerView.State state) {
        return includeLast || parent.getChildAdapterPosition(view) < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent, state) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The colour is resolved from the resource on every draw, through the RecyclerView's
        // context.
        mPaint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        // Example: width 1080, no padding and margin 16 give a bar from x 16 to 1064.
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent, state)) {
                // Adding translationY keeps the bar attached to a row while item animations move
                // it.
                int top = child.getBottom() + (int) child.getTranslationY();
                c.drawRect(left, top, right, top + height, mPaint);
            }
        }
    }
}
