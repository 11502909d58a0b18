/*
 * Loads pages of the member's percentage_list records. The two methods send identical requests and
 * differ only in which success callback receives the reply. Both forward just the envelope's data
 * field on code 200, send other codes to stateError and send request failures to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyRebateContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyRebatePresenter extends MyRebateContract.Presenter {

    @Override
    public void getForRebate(String type, int pageSize, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("type", type);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        // The endpoint and the four keys are shared with getloadMoreForRebate.
        RequestManager.getInstance().getRequet("portal/user/percentage_list", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // Only the data field is forwarded; the full envelope is not.
                    mView.getForRebateSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getloadMoreForRebate(String type, int pageSize, int pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("type", type);
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        RequestManager.getInstance().getRequet("portal/user/percentage_list", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // data goes to loadMoreForRebateSuccess instead of getForRebateSuccess; error
                    // handling is the same in both methods.
                    mView.loadMoreForRebateSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
