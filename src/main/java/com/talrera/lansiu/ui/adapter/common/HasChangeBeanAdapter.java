/*
 * Binds each exchanged service to a row and forwards the row's two buttons to the ItemOnClick
 * given at construction.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.HasChangeBean;

/**
 * The exchanged services: name and beans spent. The action button goes to onChangeClickItem; the
 * code button, shown only for an unused service (status 0), goes to onReturnClick.
 */
public class HasChangeBeanAdapter extends BaseQuickAdapter<HasChangeBean.DataBean, BaseViewHolder> {

    public interface ItemOnClick {
        void onChangeClickItem(HasChangeBean.DataBean item, int pos);

        void onReturnClick(HasChangeBean.DataBean item, int pos);
    }

    /**
     * Required. It is called on every tap without a null check.
     */
    private final ItemOnClick itemOnClick;

    public HasChangeBeanAdapter(ItemOnClick itemOnClick) {
        super(R.layout.item_has_change_bean);
        this.itemOnClick = itemOnClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, HasChangeBean.DataBean item) {
        // The callbacks receive the position this row had when it was bound.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_title, item.getServiceName());
        helper.setText(R.id.tv_kpd, String.valueOf(item.getBeanNum()));
        // BaseViewHolder.setVisible hides with INVISIBLE, so the button keeps its space in the
        // row.
        helper.setVisible(R.id.tv_change_kpd, item.getStatus() == 0);
        // Listeners are set again on every bind, so a recycled row always calls back with its
        // current item.
        helper.getView(R.id.tv_change).setOnClickListener(v -> itemOnClick.onChangeClickItem(item, position));
        helper.getView(R.id.tv_change_kpd).setOnClickListener(v -> itemOnClick.onReturnClick(item, position));
    }
}
