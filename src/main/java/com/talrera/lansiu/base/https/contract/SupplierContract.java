/*
 * Declares supplier callbacks and an abstract Presenter typed to that View, covering customer
 * service, huanx configuration and an immediate-buy order by goods id.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.order.ConfrimOrderBean;

public interface SupplierContract {
    interface View extends BaseView {
        public void getCustomerServiceSuccess(String result);
        /**
         * 客服配置
         * */
        public void getHuanxConfigSuccess(String result);
        /**
         * Has no parameters, unlike getHuanxConfigSuccess, so it carries no data back.
         */
        public void huanxConfigSuccess();
        /**
         * Gets a ConfrimOrderBean; failures have only the ApiException overload, with no
         * code-and-message form.
         */
        public void getConfrimGoodSuccess(ConfrimOrderBean bean);
        public void getConfrimGoodError(ApiException e);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCustomerService();

        public abstract void getHuanxConfig(String huanxConfig);

        public abstract void huanxConfig(String signature, String cusDeskId);
        /**
         *  商品立即购买下单
         * */
        public abstract void getConfrimGood(String goodId);
    }
}
