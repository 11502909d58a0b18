/*
 * Callbacks an adapter implements to hear when an item is picked up, moved over another item and
 * released; ItemDragTouchHelperCallback calls them.
 */
package com.talrera.lansiu.utils.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragTouchHelper {

    /**
     * 当交互结束的时候
     */
    void onItemClear(RecyclerView.ViewHolder viewHolder);

    /**
     * 当选定的时候
     */
    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    /**
     * 当移动变动位置的时候
     */
    void onItemMove(RecyclerView.ViewHolder startViewHolder, RecyclerView.ViewHolder endViewHolder);
}
