package com.luck.picture.lib.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能: 拖拽的工具类
 */
public interface ItemDragTouchHelper {

    /**
     * 移动Item的时候, 实时的改变数据源的位置
     * @param holder 被拖动的holder
     * @param target 目标位置的holder
     */
    void onItemMove(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target);

    /**
     * 当拖拽选中的时候回调
     * @param itemViewHolder 操作的holder
     */
    void onItemSelect(RecyclerView.ViewHolder itemViewHolder);

    /**
     * 清除状态的时候回调
     * @param itemViewHolder 操作的holder
     */
    void onItemClear(RecyclerView.ViewHolder itemViewHolder);

}
