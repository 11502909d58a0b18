/*
 * Declares updateAddress, which takes an AddressBean plus an isAdd flag in one request, and
 * updateAddressSuccess, which receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.login.AddressBean;

public interface EditAddressContract {
    interface View extends BaseView{
        void updateAddressSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void updateAddress(boolean isAdd, AddressBean bean);
    }
}
