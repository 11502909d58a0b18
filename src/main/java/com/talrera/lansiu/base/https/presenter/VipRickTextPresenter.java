/*
 * Presenter with one GET that passes the agreement's raw body to the view when its code is 200,
 * sends any other code to stateError with the body's message, and sends transport errors to
 * showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.VipRickTextContract;
import com.talrera.lansiu.base.network.RequestUrl;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Loads the member registration agreement (rich text of type memberRegister).
 */
public class VipRickTextPresenter extends VipRickTextContract.Presenter {

    @Override
    public void rickText() {
        HashMap<String, String> params = new HashMap<>();
        // The type parameter picks which rich text the endpoint returns.
        params.put("type", "memberRegister");
        RequestManager.getInstance().getRequet(RequestUrl.getRickText, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                // Kept with the presenter's other subscriptions through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String body) {
                JSONObject object = JSON.parseObject(body);
                // getIntValue gives 0 for a missing code, so such a reply takes the stateError
                // branch.
                int code = object.getIntValue("code");
                if (code == 200) {
                    mView.rickTextSuccess(body);
                } else {
                    mView.stateError(code, object.getString("message"));
                }
            }
        });
    }
}
