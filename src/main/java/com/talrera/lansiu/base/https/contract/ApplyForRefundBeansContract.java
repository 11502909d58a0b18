/*
 * Declares one request, getReturnBean, keyed by an order id, and the callback
 * getReturnBeanSuccess, which receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ApplyForRefundBeansContract {
    interface View extends BaseView{
        void getReturnBeanSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getReturnBean(String orderId);
    }
}
