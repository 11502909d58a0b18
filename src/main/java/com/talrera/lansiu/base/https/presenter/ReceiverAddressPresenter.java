/*
 * Lists and deletes the member's delivery addresses with GET requests, handing each subscription's
 * Disposable to addDisposable. Replies are parsed with fastjson. Code 200 counts as success, and
 * any other code, including 0 when the field is missing, goes to an error callback together with
 * the server message.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ReceiverAddressContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ReceiverAddressPresenter extends ReceiverAddressContract.Presenter {
    /**
     * The member id is appended straight onto the URL path instead of being sent as a parameter,
     * so with no stored id the bare list URL is requested. The full raw reply goes to the view.
     */
    @Override
    public void addressList() {
        RequestManager.getInstance().getRequet(RequestUrl.getAddressList+SharePreferenceUtil.getPrefString("memberId",""), new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String string) {

                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                if (code == 200) {
                    mView.addressListSuccess(string);
                } else {
                    mView.stateError(code, state);
                }
            }
        });
    }

    /**
     * Deletes an address by its id. position is never sent; it is carried through to
     * delAddressSuccess so the view gets back the list row it passed in.
     */
    @Override
    public void delAddress(String addressId, int position) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", addressId);
        RequestManager.getInstance().getRequet(RequestUrl.delAddress, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Both kinds of delete failure use the delAddressError overloads, not the shared
                // showErrorMsg and stateError.
                mView.delAddressError(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                if (code == 200) {
                    mView.delAddressSuccess(string,position);
                } else {
                    mView.delAddressError(code, state);
                }
            }
        });
    }
}
