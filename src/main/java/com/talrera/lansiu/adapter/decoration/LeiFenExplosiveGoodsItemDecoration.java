/*
 * Gives every item of a vertical list the same side insets and a bottom gap, the last item
 * included; the top is left at zero.
 */
package com.talrera.lansiu.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 爆款商品竖向列表的间距: 左右 12dp, 条目之间 10dp
 */
public class LeiFenExplosiveGoodsItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Converted from dp on each call, so the sizes follow the item's screen density.
        int side = ScreenUtils.dip2px(view.getContext(), 12);
        outRect.left = side;
        outRect.right = side;
        outRect.bottom = ScreenUtils.dip2px(view.getContext(), 10);
    }
}
