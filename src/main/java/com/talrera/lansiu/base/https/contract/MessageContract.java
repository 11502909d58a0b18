/*
 * Declares one no-argument request, messageList, and the callback messageListSuccess, which
 * receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MessageContract {



    interface View extends BaseView {

        void messageListSuccess(String result);

    }

    abstract class Presenter extends BasePresenter<View> {

        abstract public void messageList();
    }
}
