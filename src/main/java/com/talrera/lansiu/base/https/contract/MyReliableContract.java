/*
 * Declares requests for a count, for content, for giving a count to a user by unique number, and
 * for a banner list by position, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface MyReliableContract {
    interface View extends BaseView{
        void getBeansNumSuccess(String result);
        /**
         * Takes two strings, s and result, unlike the single-result callbacks here.
         */
        void beansContentSuccess(String s, String result);
        void giveBeansSuccess(String result);


        void getBannerAdvertisementListSuccess(String result);
        /**
         * Takes no arguments and is the only error callback in this contract.
         */
        void getBannerAdvertisementListError();
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getBeansNum();

        abstract public void beansContent();

        abstract public void giveBeans(String userUniqueNo, String count);

        abstract public void getBannerAdvertisementList(int position);
    }
}
