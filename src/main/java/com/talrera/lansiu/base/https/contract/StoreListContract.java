/*
 * Declares a store list request and its string result callback.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface StoreListContract {
    interface View extends BaseView{
        public void storeListSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Sort and direction are plain ints, while location and distributionOrSelfPickup are
         * passed as strings.
         */
        public abstract void storeList(String location, String distributionOrSelfPickup,String goodsId,int sort,int direction);
    }
}
