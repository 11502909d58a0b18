/*
 * Declares goods list callbacks and an abstract Presenter typed to that View, with separate
 * first-load and load-more requests.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface PaySuccessFullyContract {
    interface View extends BaseView{
        /**
         * Kept apart from getGoodListSuccess so a View can handle appended pages differently from
         * the first load.
         */
        void loadMore(String result);
        void getGoodListSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodList(GoodsRequestBean requestBean);
        public abstract void loadMoreGoodList(GoodsRequestBean requestBean);
    }
}
