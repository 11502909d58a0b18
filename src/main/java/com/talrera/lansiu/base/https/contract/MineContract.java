/*
 * Declares nine presenter requests and eleven view callbacks. Each request has a success callback,
 * and only mineActivity and getOrderStatistics also have error callbacks. Most results arrive as
 * raw strings, but mineActivity's is a parsed BannerBean list.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.mine.UpdataUserRequest;

import java.util.List;

public interface MineContract {
    interface View extends BaseView {
        /**
         * The isShow flag given to mineActivity comes back in both its success and its error
         * callback.
         */
        void mineActivitySuccess(List<BannerBean> bean, boolean isShow);
        void mineActivityError(boolean isShow);

        void inverstmentSuccess(String result);

        void loginHxSuccess(String result);

        void userInfoSuccess(String result);

        void updateUserHeaderSuccess(String result);

        void getPlatImNoSuccess(String result);

        void getCustomerServiceSuccess(String result);

        void modifyUserInformationSuccess(String result);
        void getOrderStatisticsError(int code,String msg);
        void getOrderStatisticsSuccrss(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void mineActivity(boolean isShow);
        abstract public void inverstment();

        abstract public void loginHx(String url);
        abstract public void userInfo();
        abstract public void updateUserHeader(String url, String ImNo);
        abstract public void getPlatImNo();

        /**
         * Takes a whole UpdataUserRequest, unlike the account security contract, which passes
         * account, value and code separately.
         */
        abstract public void modifyUserInformation(UpdataUserRequest request);
        abstract public void getOrderStatistics();
        abstract public void getCustomerService();
    }
}
