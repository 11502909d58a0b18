/*
 * Handles an application form: submitting it, updating it, uploading its attachments one file at a
 * time, and loading an existing application's details. Submit and update use the same path, POST
 * for a new application and PUT for a change. Each call registers its disposable first. Error
 * reporting differs by call: ea_info and the update have their own error callbacks on the view,
 * while submit and upload use showErrorMsg and stateError. The presenter holds no state of its
 * own.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ApplyForContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.ApplyForBean;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ApplyForPresneter extends ApplyForContract.Presneter {
    @Override
    public void applyFor(ApplyForBean applyForBean) {
        // The path is written inline rather than taken from RequestUrl; getUpdateApplyfor sends to
        // the same string with PUT.
        RequestManager.getInstance().postRequest("portal/user/apply_ea", applyForBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.applyForSuccess(response);
                } else {
                    mView.stateError(code,message);
                }

            }
        });
    }

    @Override
    public void singleFile(String paths, int i) {
        // The upload carries the stored member id, or an empty string if none is saved, alongside
        // the local file path.
        RequestManager.getInstance().postRequestUploadFile(RequestUrl.singleFile, paths, SharePreferenceUtil.getPrefString("memberId", ""), new SimpleCallBack<GoodsFileBean>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);

            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.showErrorMsg(errorMsg);
            }
            @Override
            public void onSuccess(GoodsFileBean files) {
                mView.singleFileSuccess(files,i);
            }
        });
    }

    @Override
    public void getEaInfo(String eaMemId, String memId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("eaMemId", eaMemId);
        map.put("memId", memId);
        RequestManager.getInstance().getRequet("portal/user/ea_info", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                // Both kinds of failure end in getEaInfoError: this overload takes the
                // ApiException, and the one below takes the code and message.
                mView.getEaInfoError(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                // On success only the data field, as a JSON string, reaches the view, unlike
                // applyFor, which forwards the whole response.
                JSONObject parse = JSON.parseObject(response);
                int code = parse.getIntValue("code");
                String message = parse.getString("message");
                String data = parse.getString("data");
                if (code == 200) {
                    mView.getEaInfoSuccess(data);
                } else {
                    mView.getEaInfoError(code, message);
                }
            }
        });
    }

    @Override
    public void getUpdateApplyfor(ApplyForBean applyForBean) {
        // PUT to the apply path updates an existing application, and failures of both kinds go to
        // the getUpdateApplyforError overloads instead of the shared error methods.
        RequestManager.getInstance().putRequest("portal/user/apply_ea", applyForBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
            @Override
            public void onError(ApiException errorMsg) {
                mView.getUpdateApplyforError(errorMsg);
            }
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getUpdateApplyforSuccess(response);
                } else {
                    mView.getUpdateApplyforError(code, message);
                }

            }
        });
    }
}
