/*
 * Lists refund reasons, each showing its name with a checked or unchecked icon at the right end,
 * chosen by the bean's isCheck flag.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.BeansBackReason;

public class ApplyForRefundBeansAdapter extends BaseQuickAdapter<BeansBackReason, BaseViewHolder> {

    Drawable mCheckDrawable;
    Drawable mUnCheckDrawable;
    /**
     * Both icons are loaded once and shared across rows; bounds are set to their minimum size
     * because setCompoundDrawables draws nothing without bounds.
     */
    public ApplyForRefundBeansAdapter(Context context) {
        super(R.layout.item_apply_for_refund_beans);
        mCheckDrawable = AppCompatResources.getDrawable(context,R.drawable.ic_shopcar_checked);
        mCheckDrawable.setBounds(0, 0, mCheckDrawable.getMinimumWidth(), mCheckDrawable.getMinimumHeight());
        mUnCheckDrawable = AppCompatResources.getDrawable(context,R.drawable.ic_shopcar_uncheck);
        mUnCheckDrawable.setBounds(0, 0, mUnCheckDrawable.getMinimumWidth(), mUnCheckDrawable.getMinimumHeight());
    }

    @Override
    protected void convert(BaseViewHolder holder, BeansBackReason title) {
        ((TextView) holder.getView(R.id.tv_item)).setText(title.getName());
        if (title.isCheck()) {
            ((TextView) holder.getView(R.id.tv_item)).setCompoundDrawables(null, null, mCheckDrawable, null);
        } else {
            ((TextView) holder.getView(R.id.tv_item)).setCompoundDrawables(null, null, mUnCheckDrawable, null);
        }
    }
}
