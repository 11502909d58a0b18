/*
 * Declares a goods list View callback and an abstract Presenter typed to that View.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface OtherProductContract {

    interface View extends BaseView{
        void getGoodListSuccess(String result);

    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodList(GoodsRequestBean requestBean);
        /**
         * Overload taking an id array instead of a request bean; the View has the single
         * getGoodListSuccess callback for either form.
         */
        public abstract void getGoodList(String[] id);

    }

}
