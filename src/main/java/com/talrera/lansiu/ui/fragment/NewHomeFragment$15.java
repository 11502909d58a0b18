package com.talrera.lansiu.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.UserInfoBean;

/**
 * Anonymous TypeToken subclass, so Gson can read the UserInfoBean type at runtime.
 */
class NewHomeFragment$15 extends TypeToken<UserInfoBean> {
    final NewHomeFragment homeFragment;

    NewHomeFragment$15(final NewHomeFragment newHomeFragment) {
        super();
        this.homeFragment = newHomeFragment;
    }
}
