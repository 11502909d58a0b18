/*
 * Declares a paged order list by type, cancellation of an order by id, and a returns query for one
 * order record, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;

public interface MyOrderListContract {
    interface View extends BaseView {

        void allOrderListSuccess(String result);

        /**
         * cancelOrder and getOthersGoodsReturn each have two error overloads, one with a code and
         * message and one with an ApiException.
         */
        void cancelOrderError(int code, String msg);

        void cancelOrderError(ApiException exception);

        void cancelOrderSuccess(String result);

        void getOthersGoodsReturnError(int code, String msg);

        void getOthersGoodsReturnError(ApiException exception);

        /**
         * Receives the order id and record given to getOthersGoodsReturn plus an orderPosition,
         * and no response body.
         */
        void getOthersGoodsReturnSuccess(int orderPosition, String orderId, MoreOrderListBean.DataBean.RecordsBean record);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void allOrderList(String type, int page, int pageSize);

        abstract public void cancelOrder(String orderId);

        abstract public void getOthersGoodsReturn(String orderId, MoreOrderListBean.DataBean.RecordsBean record);
    }
}
