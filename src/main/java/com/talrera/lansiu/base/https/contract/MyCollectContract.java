/*
 * Declares a paged collection list, deletion of a collection by id at a list position, and a goods
 * list from a GoodsRequestBean, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface MyCollectContract {


    interface View extends BaseView {

        void collectionListSuccess(String result);

        /**
         * Gets back the position given to deleteCollection plus an isFav flag; the deleted id does
         * not come back.
         */
        void deleteCollectionSuccess(boolean isFav, int position);

        void deleteCollectionError(int code, String msg);

        void deleteCollectionError(ApiException exception);

        void getGoodListSuccess(String result);

        /**
         * getGoodList has two error overloads, one with only an ApiException and one with an
         * ApiException and a message, while deleteCollection's pair uses a code and message or an
         * ApiException.
         */
        void getGoodListError(ApiException exception);

        void getGoodListError(ApiException exception, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void collectionList(int page, int pageSize);

        abstract public void deleteCollection(String id, int position);
        abstract public void getGoodList(GoodsRequestBean bean);
    }
}
