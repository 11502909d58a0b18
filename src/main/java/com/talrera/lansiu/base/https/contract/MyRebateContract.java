/*
 * Declares two paged requests by type, a first load and a load-more, each with its own callback
 * receiving a raw string, so the two results arrive apart.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MyRebateContract {
    interface View extends BaseView{
        void getForRebateSuccess(String result);
        void loadMoreForRebateSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void getForRebate(String type,int page,int pageSize);
        abstract public void getloadMoreForRebate(String type,int page,int pageSize);
    }
}
