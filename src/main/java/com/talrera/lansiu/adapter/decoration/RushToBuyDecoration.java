/*
 * Gives the first two adapter positions mirrored horizontal offsets: position 0 has the space on
 * its right and position 1 the same space on its left. Every item gets the converted top and
 * bottom space.
 */
package com.talrera.lansiu.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

public class RushToBuyDecoration extends RecyclerView.ItemDecoration {
    int rightSpace;
    int topSpace;
    int bottomSpace;

    Context mContext;

    /**
     * The right value is a float in dp, and all three values are turned into pixels once here.
     */
    public RushToBuyDecoration(Context context, float right, int top, int bottom) {
        mContext = context;
        rightSpace = ScreenUtils.dip2px(context, right);
        topSpace = ScreenUtils.dip2px(context, top);
        bottomSpace = ScreenUtils.dip2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        System.out.println("getItemOffsets=" + parent.getChildAdapterPosition(view));
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
            outRect.right = rightSpace;
        } else if (parent.getChildAdapterPosition(view) == 1) {
            outRect.left = rightSpace;
            outRect.right = 0;
        }
        outRect.top = topSpace;
        outRect.bottom = bottomSpace;
    }
}
