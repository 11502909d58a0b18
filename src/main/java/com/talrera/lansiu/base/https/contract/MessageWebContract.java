/*
 * Declares three requests keyed by an id: readMsg, otherMessage and oepnJpushMsg. Each is paired
 * with a callback of the same name plus Success that gets a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MessageWebContract {

    interface View extends BaseView {

        void readMsgSuccess(String result);

        void otherMessageSuccess(String result);

        void oepnJpushMsgSuccess(String result);

    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void readMsg(String id);

        abstract public void otherMessage(String id);

        abstract public void oepnJpushMsg(String id);

    }
}
