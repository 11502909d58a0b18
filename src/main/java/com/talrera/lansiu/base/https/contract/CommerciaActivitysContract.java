/*
 * Declares a favourite toggle for one activity list item and a list request taking a String array
 * of parameters, each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.CommercialActivitiesBean;

public interface CommerciaActivitysContract {

    interface View extends BaseView {
        /**
         * Returns the isFav flag, ListBean and position given to getUpdataFav, so the view can
         * tell which item the result belongs to.
         */
        void getUpdataFavSuccess(String result, boolean isFav, CommercialActivitiesBean.DataBean.ListBean lis, int position);
        void getUpdataFavError(int code,String message);
        /**
         * Only getUpdataFav has error overloads, one with a code and message and one with an
         * ApiException.
         */
        void getUpdataFavError(ApiException e);

        void getActivityGoodListSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View> {
        abstract public void getUpdataFav(boolean isFav,CommercialActivitiesBean.DataBean.ListBean lis,int position);

        abstract public void getActivityGoodList(String[] params);

    }
}
