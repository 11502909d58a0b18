/*
 * Declares return information callbacks and an abstract Presenter typed to that View, for loading
 * return info and requesting a return reservation.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ReturnGoodsInfoContract {
    interface View extends BaseView{
        public void getReturnGoodsInfoSuccess(String result);
        public void getReturnGoodsReservationSuccess(String result,int type);
    }
    /**
     * 退货信息
     * */
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getReturnGoodsInfo(String orderId);

        /**
         * Type is passed here as a String, but getReturnGoodsReservationSuccess takes type as an
         * int.
         */
        public abstract void getReturnGoodsReservation(String time,String type,String openId,int classify);
    }
}
