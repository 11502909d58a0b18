/*
 * Declares saveIssueInvoice, which takes an InvoiceBean, and a callback that receives an
 * InvoiceBean as its result rather than a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.order.InvoiceBean;

public interface IssueInvoiceContract {

    interface View extends BaseView{
        void saveIssueInvoiceSuccess(InvoiceBean result);
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void saveIssueInvoice(InvoiceBean bean);
    }
}
