/*
 * Adapter for string items in the community list; its convert binds nothing, so each row appears
 * as its layout was inflated.
 */
package com.talrera.lansiu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 放心社区
 */
public class ReliableCommunityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ReliableCommunityAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
