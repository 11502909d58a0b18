/*
 * Wraps a list of strings in a BaseQuickAdapter through the data-only constructor; convert binds
 * nothing from each string.
 */
package com.talrera.lansiu.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoreNewProductListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreNewProductListAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
