/*
 * Declares the product detail contract: a View with success and error callbacks, and an abstract
 * Presenter typed to that View through BasePresenter. The Presenter covers adding to the cart and
 * reading its count, product details, a paged goods list, customer service and huanx
 * configuration, activity subscription and an immediate-buy order. Most results arrive as raw
 * strings, while the order callbacks carry ids or a ConfrimOrderBean instead.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.request.AddShopCarRequest;
import com.talrera.lansiu.model.request.GoodsRequestBean;

public interface ProductDetailContract {
    interface View extends BaseView{
        //加入购物车
        public void addShoppingCarSuccess(String result);
        public void getShopCarNumSuccess(String result);
        //商品详情
        public void getGoodDetailsError(ApiException e);
        public void getGoodDetailsError(int code,String msg);
        public void getGoodDetailsSuccess(String result);
        /**
         * 商品列表
         * */
        public void getGoodListSuccess(String result);
        public void getGoodListError(ApiException e);
        public void getGoodListError(int code,String msg);
        public void loadMore(String result);
        public void getCustomerServiceSuccess(String result);
        /**
         * 客服配置
         * */
        public void getHuanxConfigSuccess(String result);
        /**
         * Has no parameters, unlike getHuanxConfigSuccess, so it signals completion only.
         */
        public void huanxConfigSuccess();

        public void getActivitySubscriptionError(ApiException e);
        public void getActivitySubscriptionError(int code,String msg);
        public void getActivitySubscriptionSuccess(String result);

        public void getBuyConfrimGoodSuccess(String orderId, String payType, String goodId);
        /**
         * Of the two order-result callbacks, this one gets a ConfrimOrderBean and the other plain
         * ids; getConfrimGoodError has no code-and-message overload.
         */
        public void getDinzhiSuccess(ConfrimOrderBean bean);
        public void getConfrimGoodError(ApiException e);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void addShoppingCar(AddShopCarRequest requestBean);
        public abstract void getShopCarNum();

        public abstract void getGoodDetails(String userID,String goodId);
        public abstract void getGoodList(GoodsRequestBean requestBean);
        /**
         * Takes the same bean type as getGoodList, but its results have their own callback,
         * loadMore.
         */
        public abstract void loadMore(GoodsRequestBean requestBean);
        public abstract void getCustomerService();
        public abstract void getHuanxConfig(String huanxConfig);
        /**
         * Takes signature and cusDeskId; its callback, huanxConfigSuccess, carries no data.
         */
        public abstract void huanxConfig(String signature, String cusDeskId);
        public abstract void getActivitySubscription(SubscriptionBean subscriptionBean);

        /**
         *  商品立即购买下单
         * */
        public abstract void getConfrimGood(String goodId);
        /**
         * Overload that also passes payment type, address id, a single coupon id and a couponIds
         * string.
         */
        public abstract void getConfrimGood(String goodId,String paymentType,String addressId,String couponId,String couponIds);
    }
}
