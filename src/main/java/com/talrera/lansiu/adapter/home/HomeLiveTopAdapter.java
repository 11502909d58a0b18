/*
 * An adapter for live-stream records whose convert is empty: rows are inflated from the layout
 * given to the constructor and receive no data, so they show only what that layout defines.
 */
package com.talrera.lansiu.adapter.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.bean.home.HomeLiveModel;

import java.util.List;

public class HomeLiveTopAdapter extends BaseQuickAdapter<HomeLiveModel.LiveListBean, BaseViewHolder> {

    public HomeLiveTopAdapter(int layoutResId, @Nullable List<HomeLiveModel.LiveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeLiveModel.LiveListBean item) {



    }
}
