/*
 * Fetches the activity list for the signed-in member and reports it to the view. The member id is
 * read from shared preferences under "memberId", with an empty string as the fallback, and sent as
 * a GET parameter. The disposable is registered, transport errors go to showErrorMsg, and any body
 * code other than 200 goes to stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ActivityListContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ActivityListPresenter  extends ActivityListContract.Presenter {
    @Override
    public void activityList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet(RequestUrl.get_activityList, map, new SimpleCallBack<String>() {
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
                    // The full response JSON is passed on unparsed, so pulling the list out of it
                    // is left to the view.
                    mView.activityListSuccess(response);

                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
