/*
 * Declares one request, feedBack, taking the content text, and the callback feedBackSuccess, which
 * receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface FeedBackContract {
    interface View extends BaseView{
        void feedBackSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void feedBack(String content);
    }
}
