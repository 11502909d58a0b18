/*
 * Declares home goods list and getAdvList callbacks and an abstract Presenter typed to that View.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface RecommendContract {
    interface View extends BaseView{
        public void getHomeGoodListError(ApiException e);
        public void getHomeGoodListError(int code,String msg);
        /**
         * Page and postion given to the Presenter have matching callback parameters, so a View can
         * match each result to its request.
         */
        public void getHomeGoodListSuccess(String result,int page);
        public void getAdvListSuccess(String result,int postion);
    }

    /**
     * 首页</p>
     */
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getHomeGoodList(String[] shopIds,int page);
        public abstract void getAdvList(int postion);
    }
}
