/*
 * Declares search callbacks and an abstract Presenter typed to that View, for goods search,
 * loading search records and clearing search history.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface SearchContract {
    interface View extends BaseView{
        public void getGoodListSuccess(String result);
        public void getSearchRecordSuccess(String result);
        //清理历史
        public void clearSearchSuccess(String result);
        /**
         * Only clearing has error callbacks, as an ApiException or as a code and message; the
         * other two requests have success callbacks alone.
         */
        public void clearSearchError(ApiException e);
        public void clearSearchError(int code,String msg);

    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodList(GoodsRequestBean requestBean);
        public abstract void getSearchRecord();
        public abstract void clearSearch();

    }
}
