/*
 * Shows each string of the list as the text of tv_item_server_name in its own item_product_server
 * row, using BaseQuickAdapter's single-layout constructor.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;

public class ProductServerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public ProductServerAdapter(Context mContext) {
        super(R.layout.item_product_server);
        this.mContext=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_server_name,item);
    }
}
