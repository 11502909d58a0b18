/*
 * Backs a message and web-content screen. readMsg and oepnJpushMsg post the stored "memberId" and
 * a message id through postParamRequest, and otherMessage fetches one of two fixed pages chosen by
 * a type flag. All three callbacks give the Disposable to addDisposable and an ApiException to
 * showErrorMsg. A "code" of 200 yields the matching success call with the raw body; any other code
 * goes to stateError with "message".
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MessageWebContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MessaeWebPresenter extends MessageWebContract.Presenter {
    @Override
    public void readMsg(String msgId) {
        HashMap<String, String> param = new HashMap<>();
        // memId and msgId are added together only when a member id is stored; with none, an empty
        // map is posted and the message id is not sent either.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            param.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
            param.put("msgId", msgId);
        }
        RequestManager.getInstance().postParamRequest(RequestUrl.readMsg, param,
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
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.readMsgSuccess(t);
                        } else {
                            mView.stateError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void oepnJpushMsg(String id) {
        HashMap<String, String> param = new HashMap<>();
        // Here both keys are always sent, memId as an empty string when no member id is stored.
        param.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        param.put("msgId", id);
        RequestManager.getInstance().postParamRequest(RequestUrl.oepnJpushMsg, param,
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
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.oepnJpushMsgSuccess(t);
                        } else {
                            mView.stateError(code, msg);
                        }
                    }
                });
    }

    @Override
    public void otherMessage(String type) {
        // "1" selects Help and any other value, such as "2" or "", selects About; a null type
        // throws NullPointerException here before any request is made.
        String url = type.equals("1") ? RequestUrl.Help : RequestUrl.About;
        // Neither page takes parameters, so the variant of getRequet without a map is used.
        RequestManager.getInstance().getRequet(url,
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
                        // fastjson gives 0 for a missing "code", which sends the reply to
                        // stateError.
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("message");
                        if (code == 200) {
                            mView.otherMessageSuccess(t);
                        } else {
                            mView.stateError(code, msg);
                        }
                    }
                });
    }
}
