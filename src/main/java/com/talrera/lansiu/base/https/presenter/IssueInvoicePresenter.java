/*
 * Submits an invoice by posting the given InvoiceBean as the request body and passes the server's
 * result, typed as an InvoiceBean, to saveIssueInvoiceSuccess; failed requests go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.IssueInvoiceContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.order.InvoiceBean;

import io.reactivex.disposables.Disposable;

public class IssueInvoicePresenter extends IssueInvoiceContract.Presenter {
    @Override
    public void saveIssueInvoice(InvoiceBean invoiceBean) {
        // No reply code is checked here: any result that reaches onSuccess is treated as a saved
        // invoice.
        RequestManager.getInstance().postRequest(RequestUrl.saveInvoice, invoiceBean, new SimpleCallBack<InvoiceBean>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(InvoiceBean t) {
                mView.saveIssueInvoiceSuccess(t);
            }

        });
    }

}
