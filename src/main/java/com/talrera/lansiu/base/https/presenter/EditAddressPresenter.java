/*
 * Saves a shipping address by posting an AddressBean to either the update or the add endpoint,
 * chosen by isUpdata, and reports the result to the view. The response is parsed with fastjson.
 * Code 200 passes the raw body to updateAddressSuccess, other codes go to stateError, and
 * transport failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.EditAddressContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.login.AddressBean;

import io.reactivex.disposables.Disposable;

public class EditAddressPresenter extends EditAddressContract.Presenter {
    @Override
    public void updateAddress(boolean isUpdata, AddressBean addressBean) {
        // Both endpoints share one callback and the flag is not returned with the result, so the
        // view has to remember which operation it started.
        String url = isUpdata ? RequestUrl.updataAddress : RequestUrl.addAddress;
        RequestManager.getInstance().postRequest(url,
                addressBean, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }
                    @Override
                    public void onSuccess(String t) {
                        // A body with no code reads as 0 through getIntValue and is reported
                        // through stateError, with a null message if message is also absent.
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        if(code==200){
                            mView.updateAddressSuccess(t);
                        }else {
                            mView.stateError(code,message);
                        }
                    }
                });
    }


}
