/*
 * Declares order detail callbacks and an abstract Presenter typed to that View, for cancelling an
 * order, loading its details and requesting the merchant return service.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface OrderDetialContract {
    interface View extends BaseView{
        public void getCancalOrderSuccess(String msg);
        public void getOrderDetailsSuccess(String result);
        /**
         * 商家退货服务
         * */
        public void getOthersGoodsReturnSuccess(int classify, String remark);
        public void getOthersGoodsReturnError(ApiException e);
        public void getOthersGoodsReturnError(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getCancalOrder(String id);
        public abstract void getOrderDetails(String orderId);
        public abstract void getOthersGoodsReturn(String orderId);
    }
}
