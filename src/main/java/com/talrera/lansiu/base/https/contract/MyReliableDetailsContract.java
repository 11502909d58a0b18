/*
 * Declares a list request and a load-more request, each taking a String array of parameters, with
 * separate success callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MyReliableDetailsContract {
    interface View extends BaseView{
        void reliableListSuccess(String result);
        void loadMoreSuccess(String result);
        /**
         * Only loadMore has error callbacks, overloaded for a code and message or an ApiException.
         */
        void loadMoreError(int code,String msg);

        void loadMoreError(ApiException exception);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void reliableList(String[] type);

        abstract public void loadMore(String[] params);
    }
}
