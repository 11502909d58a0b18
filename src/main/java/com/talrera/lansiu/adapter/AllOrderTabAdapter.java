/*
 * Binds each order-tab title and marks the selected one: when the item's check flag is set, the
 * underline is shown and the title is colored colorFF000000; otherwise the line is hidden and the
 * title uses colorff6e6e6e.
 */
package com.talrera.lansiu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.utils.DrawableAllUtils;

import java.util.List;

public class AllOrderTabAdapter extends BaseQuickAdapter<OrderBean.AllOrderTitleBean, BaseViewHolder> {

    public AllOrderTabAdapter(int layoutResId, List<OrderBean.AllOrderTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.AllOrderTitleBean item) {
        helper.setText(R.id.mTvName,item.title);
        TextView mTvName = helper.getView(R.id.mTvName);
        // Both branches set visibility and color, so a recycled tab never keeps the previous
        // item's highlight.
        if (item.check){
            helper.setVisible(R.id.mIvLine,true);
            mTvName.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        }else {
            helper.setVisible(R.id.mIvLine,false);
            mTvName.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff6e6e6e));
        }
    }
}
