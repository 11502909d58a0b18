/*
 * Declares one no-argument request, allType, whose callback classType receives the result as a raw
 * string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ClassFyContract {
    interface View extends BaseView{
        void classType(String result);

    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void allType();
    }
}
