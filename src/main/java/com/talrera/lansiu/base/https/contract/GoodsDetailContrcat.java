/*
 * Declares a paged evaluation list, a favourite toggle and a favourite-status query for goods,
 * each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface GoodsDetailContrcat {

    interface View extends BaseView{
        void getEvalListSuccess(String result);
        /**
         * Receives the id and isfav flag instead of a response body, unlike the other callbacks
         * here.
         */
        void getUpdataFavSuccess(String id,boolean isfav);
        /**
         * The goodIsfav error carries only a code, with no message.
         */
        void goodIsfavError(int code);
        void goodIsfavSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void getEvalList(String goodId,String name,int page,int pageSize);
        abstract public void getUpdataFav(boolean isFav,String id);
        abstract public void goodIsfav(String goodsId);
    }
}
