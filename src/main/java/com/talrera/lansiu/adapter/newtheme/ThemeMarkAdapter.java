/*
 * List adapter that places one marker image for each image jump entry, using wrap-content
 * FrameLayout params whose margins come from the entry. Entries with both axis values non-null are
 * shown at the entry's top and left margins. Entries missing either axis are set INVISIBLE and
 * keep their space.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;

import java.util.List;

public class ThemeMarkAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList, BaseViewHolder> {

    public ThemeMarkAdapter(int layoutResId, List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList data) {
        // A new params object is made on each bind, so margins from a reused holder are never
        // carried over.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        ImageView imageView = helper.getView(R.id.mIvGif);
        if (data.getYaxis() != null && data.getXaxis() != null) {
            imageView.setVisibility(View.VISIBLE);
            // The margins come from getTopMargin and getLeftMargin; the axis values serve only as
            // the presence check.
            params.topMargin = data.getTopMargin();
            params.leftMargin = data.getLeftMargin();
            imageView.setLayoutParams(params);
            data.isShow();
        }else{
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
