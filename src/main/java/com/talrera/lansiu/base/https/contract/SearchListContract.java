/*
 * Declares one search request taking a string array of parameters, and the View callback that gets
 * its result as a string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface SearchListContract {
    interface View extends BaseView{
        public void searchSuccess(String reuslt);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void searchList(String[] param);
    }
}
