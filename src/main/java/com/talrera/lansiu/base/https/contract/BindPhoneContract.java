/*
 * Declares requests for a verify code, for binding a phone number, and for device info from a
 * UserBean, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.UserBean;

public interface BindPhoneContract {

    interface View extends BaseView {

        void getVerifyCodeSuccess(String phone);
        /**
         * Receives the phone and code given to bindUserPhoneNo along with the result; password,
         * openId and iso do not come back.
         */
        void bindUserPhoneNoSuccess(String phone, String code, String result);
        /**
         * Takes no arguments, while the device info error form gets a code and message.
         */
        void getDevicesSuccess();
        void getDevicesInfoError(int errorCode,String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getVerifyCode(String phone);

        abstract public void bindUserPhoneNo(String phone,String code,String password,String openId,String iso);
        abstract public void getDevicesInfo(UserBean result);
    }
}
