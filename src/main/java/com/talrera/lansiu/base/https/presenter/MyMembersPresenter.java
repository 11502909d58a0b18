/*
 * Loads a filtered, paged member list. vipList turns seven positional strings plus the stored
 * member id into query parameters and sends them with RequestManager. On code 200 it passes the
 * raw body to vipListSuccess; otherwise it passes the envelope's code and message to stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyMembersContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyMembersPresenter extends MyMembersContract.Presenter {

    @Override
    public void vipList(String... params) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for null or zero length, so any blank value, the stored member
        // id included, is left out of the query rather than sent. For example, (null, "1", null,
        // null, "1", "20", null) adds only memberType, pageNum and pageSize besides pkMemberId.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("pkMemberId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        if (!TextUtils.isEmpty(params[0])) {
            map.put("mobileNo", params[0]);
        }
        if (!TextUtils.isEmpty(params[1])) {
            map.put("memberType", params[1]);
        }
        if (!TextUtils.isEmpty(params[2])) {
            map.put("startTime", params[2]);
        }
        if (!TextUtils.isEmpty(params[3])) {
            map.put("endTime", params[3]);
        }
        if (!TextUtils.isEmpty(params[4])) {
            map.put("pageNum", params[4]);
        }
        if (!TextUtils.isEmpty(params[5])) {
            map.put("pageSize", params[5]);
        }
        if (!TextUtils.isEmpty(params[6])) {
            map.put("verifyStatus", params[6]);
        }
        // The endpoint is a literal path; the whole body goes to the view on success.
        RequestManager.getInstance().getRequet("portal/user/member_list", map, new SimpleCallBack<String>() {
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
                if (code == 200) {
                    mView.vipListSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
