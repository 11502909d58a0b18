/*
 * Runs the network calls behind the member VIP payment flow: the membership fee, creating a member
 * payment, rich text of type "memberRegister", and creating good-member orders directly or from
 * the shopping cart. Each method sends its request through the RequestManager singleton and hands
 * the resulting Disposable to addDisposable. Request failures go to mView.showErrorMsg. For a
 * reply, the JSON envelope is parsed: a code of 200 reaches that call's own success method on
 * mView, and any other code goes to mView.stateError. The class holds no fields of its own.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.PayMemberVipContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;
import com.talrera.lansiu.model.common.FeesBean;
import com.talrera.lansiu.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class PayMemberVipPresenter extends PayMemberVipContract.Presenter {
    @Override
    public void memberFee() {
        RequestManager.getInstance().getRequet(RequestUrl.getMemberFee, new SimpleCallBack<String>() {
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
                // The body is first parsed as a generic JSONObject only to read the envelope.
                // fastjson's getIntValue yields 0 when "code" is missing, so such a reply falls to
                // stateError.
                JSONObject object = JSON.parseObject(responseBean);
                int code = object.getIntValue("code");
                String message = object.getString("message");

                if (code == 200) {
                    // Only on code 200 is the body parsed a second time, into the typed FeesBean.
                    // The nested data value goes through CommonUtils.getPrice, and
                    // memberFeeSuccess gets that string rather than the raw body.
                    FeesBean feesBean = JSON.parseObject(responseBean, FeesBean.class);
                    String price = CommonUtils.getPrice(feesBean.getData().getValue());
                    mView.memberFeeSuccess(price);
                } else {
                    mView.stateError(code, message);
                }

            }
        });
    }

    @Override
    public void createMember(String memId, String payType) {
        // memId and payType are wrapped in the inner DataBean, which postRequest receives as the
        // payload. Null arguments are stored as they are.
        DataBean dataBean = new DataBean();
        dataBean.setMemId(memId);
        dataBean.setPayType(payType);

        // This endpoint is a literal path rather than a RequestUrl constant. The callback captures
        // payType so that paySuccess gets it back together with the raw response body.
        RequestManager.getInstance().postRequest("app/api/pay/createMember", dataBean, new SimpleCallBack<String>() {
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
                    mView.paySuccess(payType, responseBean);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void rickText() {
        HashMap<String, String> params = new HashMap<>();
        // "memberRegister" is the only parameter sent; no caller input reaches this request.
        params.put("type", "memberRegister");

        RequestManager.getInstance().getRequet(com.talrera.lansiu.base.network.RequestUrl.getRickText, params, new SimpleCallBack<String>() {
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
                // On a non-200 code this call passes the "data" field, not "message", to
                // stateError. On 200 the whole raw body goes to rickTextSuccess.
                String data = object.getString("data");
                if (code == 200) {
                    mView.rickTextSuccess(responseBean);
                } else {
                    mView.stateError(code,data);
                }
            }
        });

    }


    @Override
    public void getCreateGoodMember(CreateGoodMemberBean par) {
        // The caller's CreateGoodMemberBean is posted unchanged, and on code 200 the body goes
        // undecoded to getCreateGoodMemberSuccess.
        RequestManager.getInstance().postRequest("portal/order/createGoodMember", par, new SimpleCallBack<String>() {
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
                    mView.getCreateGoodMemberSuccess(responseBean);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void createGoodMemberByShopCar(CreaterGoodMemberByShopCarBean par) {
        // Same flow as getCreateGoodMember, using the cart-based bean and endpoint and reporting
        // to createGoodMemberByShopCarSuccess.
        RequestManager.getInstance().postRequest("portal/order/createGoodMemberByShopCar", par, new SimpleCallBack<String>() {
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
                    mView.createGoodMemberByShopCarSuccess(responseBean);
                } else {
                    mView.stateError(code, message);
                }

            }
        });
    }


    /**
     * Payload for createMember, holding only memId and payType. As a non-static inner class, each
     * instance keeps a reference to the enclosing presenter.
     */
    public class DataBean {

        private String memId;
        private String payType;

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
