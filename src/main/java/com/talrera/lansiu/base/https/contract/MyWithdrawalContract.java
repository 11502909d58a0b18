/*
 * Declares a View that receives withdrawal list results as strings, and an abstract Presenter
 * typed to that View through BasePresenter.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MyWithdrawalContract {
    interface View extends BaseView{
        public void getWithdrawListSuccess(String result);
        public void getLoadMoreWithdrawListSuccress(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getWithdrawList(String type,int page,int pageSize);
        /**
         * Takes the same parameters as getWithdrawList but reports to its own View callback, so
         * further pages can be handled apart from the first.
         */
        public abstract void getLoadMoreWithdrawList(String type,int page,int pageSize);

    }
}
