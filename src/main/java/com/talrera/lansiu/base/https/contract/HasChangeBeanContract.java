/*
 * Declares a paged exchange list by id and a consumeService request taking a SearchBean, with
 * success callbacks that receive raw strings.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.common.SearchBean;

public interface HasChangeBeanContract {
    interface View extends BaseView{
        void serviceExchangeListSuccess(String result);
        /**
         * Only consumeService has error callbacks, overloaded for a code and message or an
         * ApiException.
         */
        void consumeServiceError(int code, String msg);
        void consumeServiceSuccess(String result);
        void consumeServiceError(ApiException exception);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void serviceExchangeList(String id, int page, int pageSize);
        abstract public void consumeService(SearchBean search);
    }
}
