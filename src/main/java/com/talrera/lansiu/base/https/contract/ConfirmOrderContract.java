/*
 * Declares an address list request and an order creation request that takes a
 * GoodCreteOrderRequest and an isHexyBean flag. Two order callbacks exist: one receives parsed
 * OrderDetails and the other a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.request.GoodCreteOrderRequest;

public interface ConfirmOrderContract {

    interface View extends BaseView {
        /**
         * Only the address list has an error callback, and it takes a code and message.
         */
        void getAddressListError(int code, String msg);

        void getAddressListSuccess(String result);

        void createOrderByGood(OrderDetails result);

        void BeanscreateOrderByGood(String result);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getAddressList();

        abstract public void getCreateOrderByGood(GoodCreteOrderRequest request, boolean isHexyBean);
    }
}
