/*
 * Declares store service callbacks and an abstract Presenter typed to that View, for consuming a
 * service and listing store services, both by store id.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface StoreConversionContract {
    interface View extends BaseView{
        public void consumeServiceSuccess(String result);
        /**
         * Consuming a service has two error overloads; listing store services has none.
         */
        public void consumeServiceError(ApiException e);
        public void consumeServiceError(int code,String msg);


        public void getStoreServerListSuccess(String resultMsg);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void consumeService(String storeId);
        public abstract void getStoreServerList(String storeId);
    }
}
