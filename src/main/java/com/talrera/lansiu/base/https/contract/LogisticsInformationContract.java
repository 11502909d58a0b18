/*
 * Declares getExpressRec, which takes an order id, company image, company name and number, and a
 * callback that receives only the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface LogisticsInformationContract {
    interface View extends BaseView{
        void getExpressRecSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        abstract public void getExpressRec(String orderId, String companyImg, String company, String number);
    }
}
