/*
 * Declares one goods list request taking a GoodsRequestBean, and the View callback that receives
 * its result as a string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface SpecialTopicContract {
    interface View extends BaseView{
        public void getGoodListSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getGoodList(GoodsRequestBean goodsRequestBean);
    }
}
