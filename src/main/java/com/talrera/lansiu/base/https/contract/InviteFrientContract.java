/*
 * Declares one no-argument request, inviteUser, and the callback inviteUserSuccess, which receives
 * the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface InviteFrientContract {
    interface View extends BaseView {
        void inviteUserSuccess(String result);

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void inviteUser();

    }
}
