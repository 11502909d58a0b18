/*
 * Handles profile edits: uploading a new avatar file and submitting changed user fields.
 * updateUserHeader passes filePath and fileKey to postRequestUploadFile for
 * RequestUrl.up_userHead. modifyUserInformation posts an UpdataUserRequest to
 * RequestUrl.up_userInfo. Both register their Disposable and send request failures to
 * showErrorMsg. They split JSON replies on code 200 between a success method that gets the raw
 * body and stateError with the message.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.PersonalDataContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.mine.UpdataUserRequest;

import io.reactivex.disposables.Disposable;

public class PersonalDataPresenter extends PersonalDataContract.Presenter {
    @Override
    public void updateUserHeader(String filePath, String fileKey) {
        // Only the path and key are handed over; reading the file happens inside
        // postRequestUploadFile.
        RequestManager.getInstance().postRequestUploadFile(RequestUrl.up_userHead, filePath, fileKey, new SimpleCallBack<String>() {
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
                    // The raw body is forwarded; any fields beyond code and message are left for
                    // the view to read.
                    mView.updateUserHeaderSuccess(responseBean);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void modifyUserInformation(UpdataUserRequest par) {
        RequestManager.getInstance().postRequest(RequestUrl.up_userInfo, par, new SimpleCallBack<String>() {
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
                    // A reply that arrives with a code other than 200 is treated as failure here,
                    // separately from the request errors sent to showErrorMsg.
                    mView.modifyUserInformationSuccess(responseBean);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
