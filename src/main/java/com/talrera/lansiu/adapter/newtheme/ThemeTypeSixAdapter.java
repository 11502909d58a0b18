/*
 * Binds each portal image entry by loading its image URL into the row's mIvPoint view through
 * GlideEngine, using that view's own context. The adapter keeps no other state.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.List;

public class ThemeTypeSixAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean, BaseViewHolder> {


    /**
     * The layout must contain a view with id mIvPoint, because convert looks it up on every row.
     */
    public ThemeTypeSixAdapter(int layoutResId, @Nullable List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean item) {
        ImageView mIvPoint = helper.getView(R.id.mIvPoint);
        GlideEngine.createGlideEngine().loadImage(mIvPoint.getContext(),item.getImageUrl(),mIvPoint);
    }
}
