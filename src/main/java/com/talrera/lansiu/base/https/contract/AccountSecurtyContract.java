/*
 * Declares an abstract presenter typed on this contract's View; each of its three requests has a
 * callback named after it with Success added.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface AccountSecurtyContract {

    interface View extends BaseView {

        void getVerifyCodeSuccess(String result);

        /**
         * Passes back the phone and new password given to getCaptcha along with the result string;
         * the code argument does not come back.
         */
        void getCaptchaSuccess(String phone, String newPasswod, String result);
        void modifyUserInformationSuccess(String account, String result);

    }

    abstract class Presenter extends BasePresenter<AccountSecurtyContract.View> {
        abstract public void getVerifyCode(String phone);

        abstract public void getCaptcha(String phone, String newPasswod, String code);
        abstract public void modifyUserInformation(String account, String value, String code);
    }
}
