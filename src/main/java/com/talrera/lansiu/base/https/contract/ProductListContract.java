/*
 * Declares one goods list request taking an array of shop ids, and the View callback that receives
 * its result as a string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ProductListContract {
    interface View extends BaseView{
        void getGoodList(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodList(String[] shopids);
    }
}
