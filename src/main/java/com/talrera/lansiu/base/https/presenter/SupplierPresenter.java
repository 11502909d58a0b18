/*
 * Presenter that sends this screen's requests and reports each result to mView. The two
 * customer-service GETs share CodeCallBack, which hands the request's Disposable to addDisposable,
 * sends transport errors to showErrorMsg and passes a body on only when its code field is 200.
 * Every request names the member by the memberId kept in shared preferences. Chat login goes
 * through the chat SDK's ChatClient instead of the HTTP layer.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SupplierContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Customisation screen: the supplier's customer service, its chat login and buy-now. Uses the
 * same endpoints as the product detail presenter.
 */
public class SupplierPresenter extends SupplierContract.Presenter {

    /**
     * Passes the raw body on when its code is 200; any other code goes to stateError.
     */
    private abstract class CodeCallBack extends SimpleCallBack<String> {
        /**
         * Runs only after the code check passes, and gets the unparsed body so the view can read
         * its own data from it.
         */
        abstract void success(String body);

        @Override
        public void subscription(Disposable d) {
            // Hands the subscription to addDisposable, so the presenter keeps it with its other
            // requests.
            addDisposable(d);
        }

        @Override
        public void onError(ApiException e) {
            mView.showErrorMsg(e);
        }

        @Override
        public void onSuccess(String body) {
            // Parsed only to read code and message; getIntValue gives 0 when code is absent, so
            // such a body goes to stateError with code 0.
            JSONObject object = JSON.parseObject(body);
            int code = object.getIntValue("code");
            if (code == 200) {
                success(body);
            } else {
                mView.stateError(code, object.getString("message"));
            }
        }
    }

    @Override
    public void getCustomerService() {
        HashMap<String, String> map = new HashMap<>();
        // An empty text is sent as memId when no member is stored, so the request still goes out.
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet("app/api/common/customerService", map, new CodeCallBack() {
            @Override
            void success(String body) {
                mView.getCustomerServiceSuccess(body);
            }
        });
    }

    @Override
    public void getHuanxConfig(String tenantId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("tenantId", tenantId);
        RequestManager.getInstance().getRequet("app/api/common/huanxConfig", map, new CodeCallBack() {
            @Override
            void success(String body) {
                mView.getHuanxConfigSuccess(body);
            }
        });
    }

    /**
     * Logs in to the customer-service chat unless a login is kept from before.
     */
    @Override
    public void huanxConfig(String userName, String passWord) {
        // A kept session short-circuits: the view hears success at once, no login call is made,
        // and the given name and password go unused.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            mView.huanxConfigSuccess();
            return;
        }
        ChatClient.getInstance().login(userName, passWord, new Callback() {
            @Override
            public void onSuccess() {
                mView.huanxConfigSuccess();
            }

            @Override
            public void onError(int code, String error) {
                // The chat SDK's error code goes to the same stateError that receives the server's
                // non-200 codes, so the view sees both kinds through one method.
                mView.stateError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * Confirms a buy-now order of one piece of goodId.
     */
    @Override
    public void getConfrimGood(String goodId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodId", goodId);
        params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        // Buy-now always asks for exactly one piece.
        params.put("goodNum", "1");
        // Unlike the GETs, this POST's body arrives as ConfrimOrderBean with no code check here,
        // and its errors go to getConfrimGoodError rather than showErrorMsg.
        RequestManager.getInstance().postParamRequest(RequestUrl.getConfrimGood, params, new SimpleCallBack<ConfrimOrderBean>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.getConfrimGoodError(e);
            }

            @Override
            public void onSuccess(ConfrimOrderBean bean) {
                mView.getConfrimGoodSuccess(bean);
            }
        });
    }
}
