/*
 * Declares one request, takeCash, which takes a BalanceRequest object, and the callback
 * takeCashSuccess, which receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.BalanceRequest;

public interface BalanceWithdrawalContract {
    interface View extends BaseView{
        void takeCashSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void takeCash(BalanceRequest request);
    }
}
