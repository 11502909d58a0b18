/*
 * Fetches the full category list with a parameterless GET through RequestManager and hands it to
 * the view. The body is parsed with fastjson. On code 200 only the data field is passed on, as a
 * string, to classType. Other codes go to stateError, and transport failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ClassFyContract;
import com.talrera.lansiu.base.network.RequestUrl;

import io.reactivex.disposables.Disposable;

public class ClassFyPresenter extends ClassFyContract.Presenter {

    @Override
    public void allType() {
        // This getRequet overload takes no parameter map, but the subscription is still registered
        // through addDisposable.
        RequestManager.getInstance().getRequet(RequestUrl.get_allType, new SimpleCallBack<String>() {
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
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                // data is read before the code check. It is null when absent, and when it holds an
                // object or array it is passed on as that value's JSON text.
                String  data = jsonObject.getString("data");
                if(code == 200){
                    mView.classType(data);
                }else{
                    mView.stateError(code,message);
                }
            }
        });


    }
}
