/*
 * A grid layout manager that refuses both scroll directions, so drags on its RecyclerView go to
 * the scrolling container around it.
 */
package com.talrera.lansiu.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 全部展开的网格(图片选择的九宫格), 放在可滚动页面里, 自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * The span count and orientation pass straight to GridLayoutManager.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
