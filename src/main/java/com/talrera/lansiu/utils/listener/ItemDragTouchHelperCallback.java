/*
 * Bridges ItemTouchHelper to an ItemDragTouchHelper given to the constructor. A long press starts
 * a drag in any of the four directions, and swiping is turned off. Each pick-up, move and release
 * is forwarded to the helper, which decides how the data is reordered.
 */
package com.talrera.lansiu.utils.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemDragTouchHelper helper;

    public ItemDragTouchHelperCallback(ItemDragTouchHelper helper){
        this.helper = helper;
    }


    // 设置拖动滑动标志
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 上下左右拖动
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no direction counts as a swipe.
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 拖动时回调
     * */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        helper.onItemMove(viewHolder,viewHolder1);
        // Returning true tells ItemTouchHelper every move was accepted, whatever the helper did
        // with it.
        return true;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Skipping the callback during a layout pass keeps the helper from changing the adapter
        // then, which RecyclerView rejects with an IllegalStateException.
        if (!recyclerView.isComputingLayout()) {
            helper.onItemClear(viewHolder);
        }
    }

    /**
     * 拖动状态变化回调
     * */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper also calls this with ACTION_STATE_IDLE and a null holder when a drag
        // ends, so the check passes only real pick-ups to onItemSelect.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            helper.onItemSelect(viewHolder);
        }
    }

    // 不启用侧滑删除
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() { //长按拖动
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
