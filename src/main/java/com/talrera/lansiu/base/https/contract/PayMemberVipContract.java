/*
 * Declares member payment callbacks and an abstract Presenter typed to that View, for creating a
 * member payment, loading the member fee and rickText, and creating member upgrade orders either
 * directly or from the shopping cart.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;

public interface PayMemberVipContract {
    interface View extends BaseView{
        /**
         * Takes an order id and order type, unlike the string-result callbacks beside it.
         */
        public void paySuccess(String orderId,String orderType);
        public void memberFeeSuccess(String result);
        public void rickTextSuccess(String result);

        public void getCreateGoodMemberSuccess(String result);
        public void createGoodMemberByShopCarSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes an id and payType, while the matching paySuccess callback has orderId and
         * orderType parameters instead.
         */
        public abstract void createMember(String id,String payType);

        public abstract void memberFee();

        public abstract void rickText();

        //        非会员或者会员升级订单创建
        public abstract void getCreateGoodMember(CreateGoodMemberBean createGoodMemberBean);
//        非会员或者会员升级订单-购物车创建
        public abstract void createGoodMemberByShopCar(CreaterGoodMemberByShopCarBean createGoodMemberByShopCarBean);
    }
}
