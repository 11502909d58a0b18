/*
 * Each method takes the current FragmentActivity, so the implementing module can start its own
 * screens or flows from it.
 */
package com.vc.wd.common.constans;

import androidx.fragment.app.FragmentActivity;

/**
 * Services the app module offers to the common module (looked up through AppJoint).
 */
public interface MyPublicInterface {

    void logOut(FragmentActivity activity);

    void umAuthLogin(FragmentActivity activity);

    void iProfile(FragmentActivity activity);
}
