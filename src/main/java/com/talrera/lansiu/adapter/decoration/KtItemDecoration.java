/*
 * Spaces a horizontal list: the first item gets an outer left margin, the last an outer right
 * margin, every other item a gap on its right.
 */
package com.talrera.lansiu.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 横向商品列表的间距: 条目之间 10dp, 首项左侧与末项右侧 15dp
 */
public class KtItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int edge = ScreenUtils.dip2px(view.getContext(), 15);
        int space = ScreenUtils.dip2px(view.getContext(), 10);
        // Example with 3 items: 0 gets 15dp left and 10dp right, 1 gets 0 and 10dp, 2 gets 0 and
        // 15dp.
        outRect.left = position == 0 ? edge : 0;
        outRect.right = position == state.getItemCount() - 1 ? edge : space;
    }
}
