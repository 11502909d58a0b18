/*
 * Loads the current member's message list. messageList sends the stored "memberId" as memId (an
 * empty string when none is stored) through getRequet and keeps the Disposable with addDisposable.
 * It hands the raw body to messageListSuccess when "code" is 200, the code and "message" to
 * stateError otherwise, and an ApiException to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MessageContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void messageList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet(RequestUrl.get_messageList, param,
                new SimpleCallBack<String>() {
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
                        // A body without "code" gives 0 here and so is reported through
                        // stateError.
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.messageListSuccess(t);
                        } else {
                            mView.stateError(code, msg);
                        }
                    }
                });
    }
}
