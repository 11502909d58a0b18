/*
 * Banner click callbacks: one for advert banners with position, one for theme banners with record.
 */
package com.talrera.lansiu.utils.listener;

import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;

/**
 * banner跳转接口回调
 */
public interface HomeBannerInterface {
     void onClick(int position, HomeAdverModel.AdvertData advertData);
     void onThemeBannerClick(int thumbLength, HomeNewThemeModel.RecordsBean bannerBean);
}
