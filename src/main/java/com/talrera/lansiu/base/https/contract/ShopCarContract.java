/*
 * Declares the shopping cart contract: a View with success and error callbacks, and an abstract
 * Presenter typed to that View through BasePresenter. The Presenter covers quantity changes, SKU
 * lookup and update, invalid goods, item deletion, a goods list, the user's cart count and
 * checkout. Every error callback name has two overloads, one taking an ApiException and one a code
 * and message.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.ShopCartSkuBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.adapter.common.AllSaleBean;

public interface ShopCarContract {
    interface View extends BaseView {
        /**
         * 修改加入购物车的数量和库存
         */
        public void getUpdateShoppingCarNumSuccess(String result, int position, AllSaleBean saleBean, AllGoodListBean bean, int shopNum, int type);

        public void getUpdateNumError(ApiException e);

        public void getUpdateNumError(int code, String msg);


        /**
         * Its bean parameter matches getUserShopCarSku's argument, so the requested goods can be
         * paired with the result.
         */
        public void getUserShopCarSkuSuccess(String result, AllGoodListBean bean);

        public void getUserShopCarSkuError(ApiException e);

        public void getUserShopCarSkuError(int code, String msg);


        /**
         * 获取无效商品列表
         */
        public void getUserShopCartInvalidGoodsSuccess(String result);

        public void getUserShopCartInvalidGoodsError(ApiException e);

        public void getUserShopCartInvalidGoodsError(int code, String msg);

        /**
         * 删除购物车商品
         */
        public void getDeleteShoppingCartItemsSuccess(String result);

        public void getDeleteShoppingCartItemsError(ApiException e);

        public void getDeleteShoppingCartItemsError(int code, String msg);

        /**
         * 修改购物车商品
         */
        public void getUpdateSkuSuccess();

        public void getUpdateSkuError(ApiException e);

        public void getUpdateSkuError(int code, String msg);

        public void getGoodListSuccess(String result);

        /**
         * The error callbacks for the goods list carry an Ex suffix, while the success callback
         * does not.
         */
        public void getGoodListExError(ApiException e);

        public void getGoodListExError(int code, String msg);

        /**
         * 结算
         */
        public void getConfirmOrderByShopCarSuccess(String orderId, String payType);

        public void getConfirmOrderByShopCarError(ApiException e);

        public void getConfirmOrderByShopCarError(int code, String msg);

        /**
         * 获取用户购物车商品数量
         */
        public void getShopNumByUserSuccess(int count);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * 修改加入购物车的数量和库存
         */
        public abstract void getUpdateShoppingCarNum(int position, AllSaleBean goodSkuPriceBean, AllGoodListBean goodListBean, int shopNum, int type);


        /**
         * 获取购物车商品规格
         */
        public abstract void getUserShopCarSku(AllGoodListBean bean);


        /**
         * 获取无效商品列表
         */
        public abstract void getUserShopCartInvalidGoods();


        /**
         * 删除购物车商品
         */
        public abstract void getDeleteShoppingCartItems(String userShoppinCartId);


        /**
         * 修改购物车商品
         */
        public abstract void getUpdateSku(ShopCartSkuBean bean);

        public abstract void getGoodList(GoodsRequestBean requestBean);

        public abstract void getShopNumByUser();

        /**
         * 结算
         */
        public abstract void getConfirmOrderByShopCar(String requestBody);
    }
}
