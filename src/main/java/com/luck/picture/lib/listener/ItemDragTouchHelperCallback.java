/*
 * Adapts RecyclerView drag gestures to an ItemDragTouchHelper. ItemTouchHelper calls this
 * callback, which allows long-press dragging in all four directions with swiping turned off. It
 * forwards each move, the start of a drag and the end of an interaction to the helper it was built
 * with, and keeps that helper for its whole lifetime.
 */
package com.luck.picture.lib.listener;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能: 拖拽的回调
 */
public class ItemDragTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemDragTouchHelper helper;

    public ItemDragTouchHelperCallback(ItemDragTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move has been applied, so it keeps dragging
        // from the target's position; the helper is expected to have reordered its data by then.
        helper.onItemMove(viewHolder, target);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // onItemClear is skipped while the RecyclerView is computing a layout, because
        // RecyclerView rejects adapter changes made mid-layout.
        if(!recyclerView.isComputingLayout()){
            helper.onItemClear(viewHolder);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the start of a drag reaches onItemSelect; the change back to IDLE that ends a drag
        // is handled by clearView.
        if(actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            helper.onItemSelect(viewHolder);
        }
    }
}
