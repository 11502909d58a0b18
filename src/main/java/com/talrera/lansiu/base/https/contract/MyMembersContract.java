/*
 * Declares vipList, which takes a variable number of string parameters, and the callback
 * vipListSuccess, which receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MyMembersContract {
    interface View extends BaseView{

        void vipListSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void vipList(String... params);

    }
}
