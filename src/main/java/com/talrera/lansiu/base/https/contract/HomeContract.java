/*
 * Declares requests for the index data, an exchange service list by type, and a store detail by
 * store id, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.homepage.HomeData;

public interface HomeContract {

    interface View extends BaseView {
        /**
         * The isRefresh flag given to getIndex comes back with the parsed HomeData;
         * getExchangeServiceSuccess likewise gets its type back.
         */
        void getIndexSuccess(HomeData data, boolean isRefresh);

        void getExchangeServiceSuccess(String result, String type);

        /**
         * Takes the store id on the view side, not a result body.
         */
        void getStoreDetail(String storeId);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIndex(boolean isRefresh);
        public abstract void getExchangeService(String type);
        public abstract void getStoreDetail(String storeId);
    }
}
