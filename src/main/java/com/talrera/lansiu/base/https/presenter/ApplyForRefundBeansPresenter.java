/*
 * Asks the server to refund beans for one mall order detail and passes the outcome to the view.
 * getReturnBean fills a small private ReturnBeans object with the stored member id and the given
 * detail id, then POSTs it as the body. It registers the disposable and treats only a body code of
 * 200 as success, sending any other code to stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ApplyForRefundBeansContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

public class ApplyForRefundBeansPresenter extends ApplyForRefundBeansContract.Presenter {
    @Override
    public void getReturnBean(String mallOrdDetailId) {
        // The stored member id falls back to an empty string when none is saved, and the
        // mallOrdDetailId argument goes into the field named id.
        ReturnBeans returnBeans = new ReturnBeans();
        returnBeans.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        returnBeans.setId(mallOrdDetailId);
        RequestManager.getInstance().postRequest("app/api/beans/refundService", returnBeans, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getReturnBeanSuccess(response);

                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    /**
     * Private body type for the refund request: two string fields with getters and setters, filled
     * in getReturnBean just before the POST.
     */
    private class ReturnBeans {
        private String memId;
        private String id;

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
