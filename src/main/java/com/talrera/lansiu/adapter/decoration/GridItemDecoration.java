/*
 * Spaces the items of a RecyclerView grid and paints the spacing as lines. getItemOffsets shares
 * each column gap between the two neighbouring cells so all columns get equal width, and onDraw
 * fills every item's offset area with colorRes. The span count comes from GridLayoutManager, and
 * other managers are treated as one column.
 */
package com.talrera.lansiu.adapter.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线: 列之间 horizontalSpace 像素、行之间 verticalSpace 像素的 colorRes 色线;
 * includeEdge 时网格外圈也画线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int colorRes;
    private final boolean includeEdge;
    private final Paint mPaint = new Paint();

    public GridItemDecoration(int horizontalSpace, int verticalSpace, int colorRes, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.colorRes = colorRes;
        this.includeEdge = includeEdge;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = spanCount(parent);
        // Counts each item as exactly one span.
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, span 3 and space 30: left/right are 30/10, 20/20 and 10/30, so every
            // column takes 40 and every gap is 30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            // Only the first row gets a top line; each row's bottom line is set below.
            outRect.top = position < spanCount ? verticalSpace : 0;
        } else {
            // Without edges, span 3 and space 30: left/right are 0/20, 10/10 and 20/0, so each
            // column takes 20 and inner gaps stay 30.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Space goes above every row but the first.
            outRect.top = position >= spanCount ? verticalSpace : 0;
        }
        // With edges every row gets a bottom line, which closes off the last row.
        outRect.bottom = includeEdge ? verticalSpace : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The colour is resolved from the resource id on each draw.
        mPaint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        //每个条目四周的留白都涂成线色
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets, so the gaps lie between these bounds and the
            // child's own edges.
            int left = manager.getDecoratedLeft(child);
            int top = manager.getDecoratedTop(child);
            int right = manager.getDecoratedRight(child);
            int bottom = manager.getDecoratedBottom(child);
            // Top, bottom, left and right strips, drawn beneath the items.
            c.drawRect(left, top, right, child.getTop(), mPaint);
            c.drawRect(left, child.getBottom(), right, bottom, mPaint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
        }
    }
}
