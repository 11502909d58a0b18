/*
 * Declares address list and delete callbacks and an abstract Presenter typed to that View, for
 * listing and deleting receiver addresses.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ReceiverAddressContract {
    interface View extends BaseView{
        //收货地址列表
        public void addressListSuccess(String result);
        //删除地址
        public void delAddressSuccess(String result ,int position);
        public void delAddressError(ApiException e);
        public void delAddressError(int code,String msg);

    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void addressList();
        /**
         * The position reappears in delAddressSuccess, so the View can remove the matching list
         * row.
         */
        public abstract void delAddress(String id,int position);

    }
}
