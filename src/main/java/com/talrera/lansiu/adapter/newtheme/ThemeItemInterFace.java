/*
 * Callbacks a theme item raises to its host. Full-screen video, subscribe, refresh and check carry
 * the item, the last three also its position, and check gets two more indices. Two further
 * callbacks report TabLayout tab selection and reselection.
 */
package com.talrera.lansiu.adapter.newtheme;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.bean.NewThemeModel;

public interface ThemeItemInterFace {
    void onFullVideo(NewThemeModel.ThemeItemListBean itemListBean);

    void onPostSubscribed(NewThemeModel.ThemeItemListBean itemListBean, int itemPosition);

    void onRefresh(NewThemeModel.ThemeItemListBean itemListBean, int itemPosition);

    void onCheck(NewThemeModel.ThemeItemListBean itemListBean, int topicIndex, int itemPosition, int first);

    void onTabIndex(TabLayout.Tab tab);

    void onTabReselected(TabLayout.Tab tab);
}
