/*
 * View holder for the theme banner pages. The constructor stores the item view in every field, so
 * each field refers to the root view passed in, and any call made through one of them acts on that
 * root, never on a child with a matching id.
 */
package com.talrera.lansiu.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the theme banner pages. Like {@link ImageHolder}, every field aliases the item view
 * itself; the adapters look the child views up by id.
 */
public class ThemeBannerHolder extends RecyclerView.ViewHolder {
    /**
     * Public and not final, so callers may replace any of these after construction.
     */
    public View mIvGoodsImg;
    public View mTvGoodsStatus;
    public View mShapeBlurView;
    public View mTvDecimal;
    public View mTvGoodsContent;
    public View mTvGoodsPrice;
    public View mRlAll;
    public View mLlExploreMore;
    public View mIvGoodsContent;
    public View mIvGoodsPrice;
    public View mIvCollection;
    public View mTvExploreMore;
    public View mRecyclerView;

    public ThemeBannerHolder(View itemView) {
        super(itemView);
        mIvGoodsImg = itemView;
        mTvGoodsStatus = itemView;
        mShapeBlurView = itemView;
        mTvDecimal = itemView;
        mTvGoodsContent = itemView;
        mTvGoodsPrice = itemView;
        mRlAll = itemView;
        mLlExploreMore = itemView;
        mIvGoodsContent = itemView;
        mIvGoodsPrice = itemView;
        mIvCollection = itemView;
        mTvExploreMore = itemView;
        mRecyclerView = itemView;
    }
}
