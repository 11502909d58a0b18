/*
 * Logs the current member out by sending a PUT to app/api/login/out with a body that holds only
 * the member id. A code-200 reply goes to getLoginOutSuccess as the whole response string, other
 * codes go to stateError, and request failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.app.BaseApp;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SettingContract;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void getLoginOut() {
        MemId memId=new MemId();
        // The id comes from BaseApp's getMemerId, not from the memberId shared preference that the
        // other presenters read.
        memId.setMemId(BaseApp.getInstance().getMemerId());
        RequestManager.getInstance().putRequest("app/api/login/out", memId, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject=JSON.parseObject(response);
                int code=jsonObject.getIntValue("code");
                String msg=jsonObject.getString("message");
                if(code==200){
                    mView.getLoginOutSuccess(response);
                }else{
                    mView.stateError(code,msg);
                }
            }
        });
    }

    /**
     * Single-field body object passed to putRequest.
     */
    private class MemId{
        private String memId;

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }
    }
}
