/*
 * Declares a no-argument shipping address request and an order creation request that takes a
 * ShopCarConfrimOrder. Each has a callback that receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.ShopCarConfrimOrder;

public interface ConfirmAnOrderContract {
    interface View extends BaseView {

        void getShippingAddressSuccess(String result);

        void getCreateOrderByShopCarSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getShippingAddress();
        abstract public void getCreateOrderByShopCar(ShopCarConfrimOrder request);

    }
}
