/*
 * Binds each image URL string in the list into a square thumbnail. convert resizes the item's
 * image view to a fixed fraction of the width that UserInfoUtil.getSizeWidth derives, then loads
 * the URL into it through GlideEngine.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class ImagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, and only the three-argument constructor sets it.
     */
    int size = 0;

    public ImagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ImagAdapter(int layoutResId, @Nullable List<String> data, int size) {
        super(layoutResId, data);
        this.size = size;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.mIvUrl).getLayoutParams();
        // Width and height get the same value, so each cell is a square 0.165 times the
        // getSizeWidth result.
        layoutParams.width = layoutParams.height = UserInfoUtil.getSizeWidth(helper.getView(R.id.mIvUrl).getContext(), 0.165);
        helper.getView(R.id.mIvUrl).setLayoutParams(layoutParams);
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext()
                , item
                , (ImageView) helper.getView(R.id.mIvUrl));

    }
}
