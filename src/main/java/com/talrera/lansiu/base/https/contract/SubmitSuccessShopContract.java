/*
 * Declares callbacks and an abstract Presenter typed to that View, for loading the first order and
 * a goods list.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface SubmitSuccessShopContract {
    interface View extends BaseView{

        public void getFirstOrderSuccess(String result);
        /**
         * Only getFirstOrder has error callbacks, reported either as an ApiException or as a code
         * and message.
         */
        public void getFirstOrderError(ApiException e);
        public void getFirstOrderError(int code,String msg);
        public void getGoodListSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getFirstOrder();
        public abstract void getGoodList(GoodsRequestBean requestBean);

    }
}
