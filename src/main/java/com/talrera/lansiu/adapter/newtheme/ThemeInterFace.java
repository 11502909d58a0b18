/*
 * Callbacks for theme item actions. Full-screen video, refresh and check receive the whole item,
 * with refresh and check also receiving its list position. Check additionally gets the chosen
 * goods entry, and explore-more gets only a goods entry.
 */
package com.talrera.lansiu.adapter.newtheme;

import com.talrera.lansiu.bean.NewThemeModel;

public interface ThemeInterFace {
    void onFullVideo(NewThemeModel.ThemeItemListBean itemListBean);

    void onRefresh(NewThemeModel.ThemeItemListBean itemListBean, int itemPosition);

    void onCheck(NewThemeModel.ThemeItemListBean itemListBean, NewThemeModel.ThemeItemListBean.GoodsListInfo goodsInfo, int itemPosition);

    void onExploreMore(NewThemeModel.ThemeItemListBean.GoodsListInfo goodsInfo);

}
