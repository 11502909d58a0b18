/*
 * Submits payment for an existing order. payOrder builds a DataBean from the stored member id plus
 * the given order number and pay type, and posts it to RequestUrl.payOrder. A reply with code 200
 * sends the raw body and the pay type to mView.payOrderSuccess. Other codes go to stateError with
 * the message, and request failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.PayOrderContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

public class PayOrderPresenter extends PayOrderContract.Presenter {
    @Override
    public void payOrder(final String orderNo, final String payType) {
        DataBean dataBean = new DataBean();
        // The member id is not a parameter; it is read from shared preferences under "memberId",
        // with "" passed as the fallback value.
        dataBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
        dataBean.setOrderNo(orderNo);
        dataBean.setPayType(payType);

        RequestManager.getInstance().postRequest(RequestUrl.payOrder, dataBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String responseBean) {
                JSONObject object = JSON.parseObject(responseBean);
                int code = object.getIntValue("code");
                String message = object.getString("message");

                if (code == 200) {
                    // payType comes from the method's final parameter, which the callback
                    // captures, and is echoed back alongside the raw response.
                    mView.payOrderSuccess(responseBean, payType);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    /**
     * Static nested payload for payOrder, so an instance holds no reference to the presenter. The
     * three fields are set one by one before posting.
     */
    public static class DataBean {

        private String memId;
        private String orderNo;
        private String payType;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }
    }
}
