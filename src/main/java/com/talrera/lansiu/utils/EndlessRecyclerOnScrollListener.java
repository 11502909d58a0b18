/*
 * Subclasses implement onLoadMore. onScrolled records the direction of the latest movement. When
 * scrolling stops, onScrollStateChanged fires onLoadMore only if the last item is fully visible
 * and that movement was forward.
 */
package com.talrera.lansiu.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动到底(横向列表为最右)停下时加载更多
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    //最近一次滑动是否朝向列表末尾
    private boolean isSlidingToEnd = false;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager instanceof LinearLayoutManager) {
            // Only a LinearLayoutManager or one of its subclasses is handled, so lists with other
            // layout managers never load more.
            int lastItemPosition = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            if (lastItemPosition == manager.getItemCount() - 1 && isSlidingToEnd) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Either axis counts, so both vertical and horizontal lists work. A stop after scrolling
        // back leaves the flag false, so no repeat load fires.
        isSlidingToEnd = dx > 0 || dy > 0;
    }

    public abstract void onLoadMore();
}
