/*
 * Declares one request, getServiceExchange, keyed by an id, and the callback
 * getServiceExchangeSuccess, which receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface HasChangeBeansInfoContract {

    interface View extends BaseView {
        void getServiceExchangeSuccess(String result);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getServiceExchange(String id);
    }
}
