/*
 * Binds every item with the single layout item_home_top_banner and ignores the item's content;
 * convert only wires the two areas mLlRight and mLlHomeSumNum to the OnItemBannerClick given to
 * the constructor.
 */
package com.talrera.lansiu.adapter.home;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;

import java.util.List;

/**
 * 首页列表. The home page puts its sections in as footer views; an item, if any, is the top
 * banner, whose right-hand entry and page count report to OnItemBannerClick.
 */
public class HomeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private final Activity mActivity;
    private final OnItemBannerClick onItemBannerClick;

    /**
     * Implemented by the screen holding the adapter; the listener may be null, and then both areas
     * do nothing when tapped.
     */
    public interface OnItemBannerClick {
        void bannerRightClick();

        void bannerSumClick();
    }

    public HomeAdapter(Activity activity, List<Object> data, OnItemBannerClick onItemBannerClick) {
        super(R.layout.item_home_top_banner, data);
        this.mActivity = activity;
        this.onItemBannerClick = onItemBannerClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Listeners are set on every bind, replacing any left on a recycled view.
        helper.setOnClickListener(R.id.mLlRight, v -> {
            if (onItemBannerClick != null) {
                onItemBannerClick.bannerRightClick();
            }
        });
        helper.setOnClickListener(R.id.mLlHomeSumNum, v -> {
            if (onItemBannerClick != null) {
                onItemBannerClick.bannerSumClick();
            }
        });
    }
}
