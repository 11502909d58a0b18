/*
 * Binds share targets into a single-layout list, where each row is a text label with its share
 * image drawn above it.
 */
package com.talrera.lansiu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.utils.DrawableAllUtils;

public class ShareAdapter extends BaseQuickAdapter<BaseDataBean, BaseViewHolder> {
    public ShareAdapter() {
        super(R.layout.item_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDataBean item) {
        // The name must not be null because equals is called on it; rows named "测试" hide their
        // label.
        if (item.name.equals("测试"))
            helper.setVisible(R.id.mTvShareType,false);
        else
            helper.setVisible(R.id.mTvShareType,true);
        TextView mTvShareType = helper.getView(R.id.mTvShareType);
        // The padding is given in pixels and sets the gap between the top drawable and the text.
        mTvShareType.setCompoundDrawablePadding(19);
        helper.setText(R.id.mTvShareType,item.name);
        DrawableAllUtils.getInstance().setTextDrawable((TextView) helper.getView(R.id.mTvShareType), DrawableAllUtils.All.TOP,item.shareImg);
    }
}
