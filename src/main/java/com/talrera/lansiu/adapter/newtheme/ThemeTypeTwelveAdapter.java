/*
 * Adds nothing to ThemeGoodsListOneAdapter: the constructor hands layout, goods list and callback
 * straight to it, so rows bind the same way.
 */
package com.talrera.lansiu.adapter.newtheme;

import com.talrera.lansiu.bean.NewThemeModel;

import java.util.List;

/**
 * 专题类型十二: 两列商品卡片, the same card and favourite callback as {@link ThemeGoodsListOneAdapter}.
 */
public class ThemeTypeTwelveAdapter extends ThemeGoodsListOneAdapter {

    public ThemeTypeTwelveAdapter(int layoutResId, List<NewThemeModel.ThemeItemListBean.GoodsListInfo> data, OnItemClick onItemClick) {
        super(layoutResId, data, onItemClick);
    }
}
