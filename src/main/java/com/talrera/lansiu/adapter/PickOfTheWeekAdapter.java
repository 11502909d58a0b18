/*
 * Binds recommended goods records to rows of a weekly picks list. Each row shows a struck-through
 * market price, the goods name, a formatted sale price, and a cover image loaded through
 * GlideEngine into a resized image view.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class PickOfTheWeekAdapter extends BaseQuickAdapter<RecommendGoodsBean.RecordsBean, BaseViewHolder> {

    public PickOfTheWeekAdapter(int layoutResId, @Nullable List<RecommendGoodsBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendGoodsBean.RecordsBean item) {
        TextView mTvQPrice = holder.getView(R.id.mTvQPrice);
        holder.setText(R.id.mTvQPrice, item.marketPrice);
        // setFlags replaces the paint's whole flag set, so the market price text ends up with
        // exactly strike-through and anti-aliasing.
        mTvQPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ImageView mIvUrl = holder.getView(R.id.mIvUrl);
        ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
        // Width and height use the same UserInfoUtil.getSizeWidth call with identical arguments,
        // so the cover image is always square.
        layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 30, 0.4);
        layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 30, 0.4);
        mIvUrl.setLayoutParams(layoutParams);
        holder.setText(R.id.mTvNanme, item.goodsName);
        holder.setText(R.id.mTvPrice,  UserInfoUtil.showPrice(item.salePrice));
        GlideEngine.createGlideEngine().loadImage(holder.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, holder.getView(R.id.mIvUrl));
    }
}
