/*
 * Declares no-argument requests for all types, a per-user count and a message count, each with a
 * success callback.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MainContract {
    interface View extends BaseView{
        void classTypeSuccess(String result);
        /**
         * Only allType has error callbacks, overloaded for an ApiException or a code and message.
         */
        void classTypeError(ApiException e);

        void classTypeError(int code,String msg);

        /**
         * Receives a parsed int, unlike the raw string results of the other callbacks here.
         */
        void getShopNumByUserSuccess(int num);

        void getMsgCntSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract public void allType();

        abstract public void getShopNumByUser();

        abstract public void getMsgCnt();
    }
}
