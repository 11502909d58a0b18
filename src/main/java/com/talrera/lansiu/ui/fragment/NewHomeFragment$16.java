/*
 * Handles home banner taps for NewHomeFragment. Ad banner taps do nothing, and a theme banner tap
 * opens the tapped record's theme page through FlutterRouteUtils, using the fragment's activity.
 */
package com.talrera.lansiu.ui.fragment;

import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.listener.HomeBannerInterface;

class NewHomeFragment$16 implements HomeBannerInterface {
    final NewHomeFragment homeFragment;

    NewHomeFragment$16(final NewHomeFragment newHomeFragment) {
        this.homeFragment = newHomeFragment;
    }

    @Override
    public void onClick(final int position, final HomeAdverModel.AdvertData data) {
    }

    @Override
    public void onThemeBannerClick(final int position, final HomeNewThemeModel.RecordsBean recordsBean) {
        FlutterRouteUtils.setThemePage(this.homeFragment.getActivity(), recordsBean.getThemeId(), false);
    }
}
