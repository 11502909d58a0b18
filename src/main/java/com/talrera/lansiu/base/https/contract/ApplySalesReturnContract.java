/*
 * Declares three presenter requests and their view callbacks: the address list, the order send
 * address by id, and rejectOrd, which takes a ReturnGoodsRequest. Each success callback receives a
 * raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.ReturnGoodsRequest;

public interface ApplySalesReturnContract {
    interface View extends BaseView{
        void addressList(String result);
        void getOrderSendAddressSuccess(String result);
        /**
         * Only getOrderSendAddress has error callbacks, overloaded for a code and message or an
         * ApiException.
         */
        void getOrderSendAddressError(int code,String msg);

        void getOrderSendAddressError(ApiException exception);

        void rejectOrdSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void addressList();
        abstract public void getOrderSendAddress(String id);
        abstract public void rejectOrd(ReturnGoodsRequest request);
    }
}
