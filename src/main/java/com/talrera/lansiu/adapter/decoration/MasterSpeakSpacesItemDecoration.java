/*
 * Adds spacing around the items of a RecyclerView. Every item gets the converted right, top and
 * bottom space, and only the item at adapter position 0 also gets left space, so the run opens
 * with one leading gap.
 */
package com.talrera.lansiu.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

public class MasterSpeakSpacesItemDecoration extends RecyclerView.ItemDecoration {
    int leftSpace;
    int rightSpace;
    int topSpace;
    int bottomSpace;


    Context mContext;


    /**
     * Arguments are dp values, converted to pixels once here, so each offset set per item is
     * already in pixels.
     */
    public MasterSpeakSpacesItemDecoration(Context context, int left, int right, int top, int bottom) {
        mContext = context;
        leftSpace = ScreenUtils.dip2px(context, left);
        rightSpace = ScreenUtils.dip2px(context, right);
        topSpace = ScreenUtils.dip2px(context, top);
        bottomSpace = ScreenUtils.dip2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        System.out.println("getItemOffsets=" + parent.getChildAdapterPosition(view));
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = leftSpace;
            outRect.right = rightSpace;
        } else {
            outRect.left = 0;
            outRect.right = rightSpace;
        }
        outRect.top = topSpace;
        outRect.bottom = bottomSpace;
    }


}
