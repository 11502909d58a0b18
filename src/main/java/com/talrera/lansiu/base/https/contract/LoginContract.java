/*
 * Declares requests for a verify code; for login by a Wx code, by an Ali code, or by phone and
 * verify code; for device info from a UserBean; and for a login config. Each has a view callback.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.UserBean;

public interface LoginContract {
    interface View extends BaseView {
        void getVerifyCodeSuccess(String result);

        /**
         * The code given to loginByWxCode or loginByAliCode is returned along with each result.
         */
        void loginByWxCodeSuccess(String result, String code);
        void loginByAliCodeSuccess(String result, String code);

        void verifyCodeLoginSuccess(String result);
        void getDeviceInfoSuccess();
        /**
         * Only getDeviceInfo has an error callback, and it carries a message without a code.
         */
        void getDeviceInfoError(String msg);

        void getAliCfgLoginSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getVerifyCode(String phone);

        abstract public void loginByWxCode(String code);

        abstract public void loginByAliCode(String code);

        abstract public void verifyCodeLogin(String phone, String code);

        abstract public void getDeviceInfo(UserBean userBean);

        abstract public void getAliCfgLogin();
    }
}
