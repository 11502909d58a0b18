/*
 * Binds one goods item of a live stream to a row showing its image and name. HomeLiveAdapter and
 * HomeLiveImageAdapter use it for the horizontal goods strip under each cover.
 */
package com.talrera.lansiu.adapter.home;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;

import java.util.List;

public class HomeLiveGoodsAdapter extends BaseQuickAdapter<HomeLiveModel.LiveListBean.GoodsListBean, BaseViewHolder> {

    public HomeLiveGoodsAdapter(int layoutResId, @Nullable List<HomeLiveModel.LiveListBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeLiveModel.LiveListBean.GoodsListBean item) {
        ImageView view = helper.getView(R.id.mIvGoodsImg);
        // A corner value of 0 with SetFillet.NOT loads the goods image without rounding.
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(view.getContext(),item.getGoodsImageUrl(),0,view, CornerTransform.SetFillet.NOT);

        // A null or empty name is shown as an empty string, which also clears any text left from a
        // recycled row.
        helper.setText(R.id.mTvGoodsName,StringUtils.isEmpty(item.getGoodsName())?"":item.getGoodsName());
    }
}
