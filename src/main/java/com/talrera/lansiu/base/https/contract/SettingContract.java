/*
 * Declares a logout request on an abstract Presenter and the View callback that receives its
 * result string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface SettingContract {
    interface View extends BaseView{
        public void getLoginOutSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getLoginOut();
    }
}
