package com.talrera.lansiu.manager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.LiveShoppingDialog;
import com.vc.wd.common.constans.MyPublicInterface;
import com.vc.wd.common.util.NetworkUtils;

/**
 * Implements the common module's MyPublicInterface hooks by delegating to UserInfoUtil.
 */
public class AppPublicInterface implements MyPublicInterface {
    LiveShoppingDialog shoppingDialog;

    public AppPublicInterface() {

    }

    @Override
    public void logOut(FragmentActivity activity) {
        UserInfoUtil.logOut(activity);
    }

    @Override
    public void umAuthLogin(FragmentActivity activity) {
        UserInfoUtil.umAuthLogin(activity);
    }

    @Override
    public void iProfile(FragmentActivity fragmentActivity) {
        // The "profile" flag defaults to false when unset. openWifi is called only when the flag
        // is true and no network is available. Otherwise nothing happens.
        boolean isProfile = SPUtils.getInstance().getBoolean("profile", false);
        if (isProfile) {
            if (!NetworkUtils.isAvailable(fragmentActivity)) {
                UserInfoUtil.openWifi(fragmentActivity);
            }
        }
    }

}
