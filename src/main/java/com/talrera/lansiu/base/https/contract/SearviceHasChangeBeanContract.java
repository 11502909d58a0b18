/*
 * Declares a View and an abstract Presenter for loading a detail by id and consuming a service.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.common.SearchBean;

public interface SearviceHasChangeBeanContract {
    interface View extends BaseView {
        public void getHasChangeBeanDetail(String result);
        public void consumeServiceSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHasChangeBeanDetail(String id);
        /**
         * Takes a SearchBean as the request body; its success callback receives a raw string.
         */
        public abstract void consumeService(SearchBean requestBody);
    }
}
