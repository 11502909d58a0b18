/*
 * Loads pages of the member's percentage list from portal/user/percentage_list for a withdrawal
 * screen. getWithdrawList and getLoadMoreWithdrawList send identical requests and differ only in
 * the success callback, so the view can tell a first page from a further page. Errors from either
 * method go to the same showErrorMsg and stateError callbacks. Each subscription is passed to
 * addDisposable.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyWithdrawalContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyWithdrawalPresenter extends MyWithdrawalContract.Presenter {


    @Override
    public void getWithdrawList(String type, int pageSize, int pageNum) {

        // All four parameters are added only when a memberId is stored. With none, the map stays
        // empty and the request is still sent with no query parameters, not even the type or
        // paging values.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
            params.put("type", type);
            // The paging numbers are turned into strings because the map holds only strings; for
            // example, pageSize 10 and pageNum 2 become "10" and "2".
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNum", String.valueOf(pageNum));
        }
        RequestManager.getInstance().getRequet("portal/user/percentage_list", params, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                // Only the data field reaches the view. A missing code reads as 0 and is reported
                // through stateError.
                if (code == 200) {
                        mView.getWithdrawListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }


    @Override
    public void getLoadMoreWithdrawList(String type, int pageSize, int pageNum) {

        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
            params.put("type", type);
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNum", String.valueOf(pageNum));
        }
        RequestManager.getInstance().getRequet("portal/user/percentage_list", params, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                if (code == 200) {
                    // Reply handling is the same as in getWithdrawList, but the data goes to the
                    // load-more callback so the view can treat it as a further page.
                    mView.getLoadMoreWithdrawListSuccress(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
