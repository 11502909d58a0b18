/*
 * Loads the main screen's counters and category list. The cart count and the unread-message count
 * are requested for the member id stored in SharePreferenceUtil under "memberId", and allType
 * fetches every category. Each call keeps its Disposable through addDisposable and treats a "code"
 * of 200 as success. allType reports through its own classTypeSuccess and classTypeError calls and
 * gives the view only the "data" field. getMsgCnt passes the whole body instead.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MainContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MainPresenter extends MainContract.Presenter {

  @Override
  public void getShopNumByUser() {

    HashMap<String, String> param = new HashMap<>();
    // memId is added only when a member id is stored, so a user with no stored id posts an empty
    // map.
    if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
      param.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
    }
    RequestManager.getInstance().postParamRequest(RequestUrl.getShopCarNum, param,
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
                // "data" is read as an int before the code is checked; fastjson gives 0 when it is
                // absent, so a 200 reply without data reports a count of 0.
                int intValue = jsonObject.getIntValue("data");
                String msg = jsonObject.getString("message");
                if (code == 200) {
                  mView.getShopNumByUserSuccess(intValue);
                } else {
                  mView.stateError(code,msg);
                }
              }
            });
  }

  @Override
  public void getMsgCnt() {
    HashMap<String, String> param = new HashMap<>();
    // Unlike getShopNumByUser, memId is always sent, as an empty string when nothing is stored.
    param.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
    RequestManager.getInstance().getRequet(RequestUrl.msgCnt, param,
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
                  mView.getMsgCntSuccess(t);
                } else {
                  mView.stateError(code,msg);
                }
              }
            });
  }

  @Override
  public void allType() {
    RequestManager.getInstance().getRequet(RequestUrl.get_allType,
            new SimpleCallBack<String>() {
              @Override
              public void subscription(Disposable d) {
                addDisposable(d);
              }

              @Override
              public void onError(ApiException e) {
                // Failures of this call use the ApiException form of classTypeError instead of
                // showErrorMsg.
                mView.classTypeError(e);
              }

              @Override
              public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String msg = jsonObject.getString("message");
                // Only the "data" field is handed on, as text, and it is null when the field is
                // absent.
                String json = jsonObject.getString("data");
                if (code == 200) {
                  mView.classTypeSuccess(json);
                } else {
                  // A non-200 reply uses the code-and-message form of classTypeError rather than
                  // stateError.
                  mView.classTypeError(code, msg);
                }
              }
            });
  }
}
