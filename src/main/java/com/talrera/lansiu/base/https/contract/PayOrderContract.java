/*
 * Declares one pay-order request on an abstract Presenter and a View callback with the same order
 * id and pay type parameters.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface PayOrderContract {
    interface View extends BaseView{
        public void payOrderSuccess(String oderId,String payType);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void payOrder(String oderId,String payType);
    }
}
