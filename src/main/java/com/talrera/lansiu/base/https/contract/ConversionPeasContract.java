/*
 * Declares two no-argument requests, mineActivity and serviceList. The mineActivity success
 * callback gets a parsed BannerBean list, while the serviceList result arrives as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.homepage.BannerBean;

import java.util.List;

public interface ConversionPeasContract {
    interface View extends BaseView{
        void mineActivitySuccess(List<BannerBean> bean);
        /**
         * The only error callback for mineActivity takes an ApiException; there is no
         * code-and-message form.
         */
        void mineActivityError(ApiException exception);

        void serviceListSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void mineActivity();

        abstract public void serviceList();
    }
}
