/*
 * Sends phone-binding and device-report requests through the shared RequestManager singleton and
 * relays each result to the view held in mView. Each callback hands its Disposable to
 * addDisposable, so the subscription is tracked by the presenter base class. Success bodies are
 * parsed with fastjson, and only a top-level code of 200 counts as success. Any other code goes to
 * stateError, or to getDevicesInfoError for the device report, together with the server message.
 * Transport failures arrive as an ApiException in onError.
 */
package com.talrera.lansiu.base.https.presenter;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.hexylibs.app.BaseApp;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.BindPhoneContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.DevicesBean;
import com.talrera.lansiu.model.basemodel.UpdateUserInfo;
import com.talrera.lansiu.model.basemodel.UserBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindPhonePresenter extends BindPhoneContract.Presenter{

    @Override
    public void getVerifyCode(String phoneNum) {
        // The phone number is sent as a single query parameter named phoneNo and is not checked
        // here, so an empty or null value goes out unchanged.
        HashMap<String,String> map = new HashMap<>();
        map.put("phoneNo",phoneNum);
        RequestManager.getInstance().getRequet(RequestUrl.getVerifyCode, map, new SimpleCallBack<String>() {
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
                // getIntValue yields 0 when code is absent, so a body with no code field takes the
                // error branch. A body that is not JSON makes parseObject throw inside the
                // callback.
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if(code==200){
                    // The raw body t is passed on unparsed, so the view extracts any payload it
                    // needs itself.
                    mView.getVerifyCodeSuccess(t);
                }else {
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void bindUserPhoneNo(String memberid, String phoneNum, String verifyCode,String thirdType,String thirdid) {
        // The bind call is a POST whose body is an UpdateUserInfo carrying the member id, phone,
        // verification code and third-party type and id. None of these are validated before
        // sending.
        UpdateUserInfo vbean = new UpdateUserInfo();
        vbean.setMemId(memberid);
        vbean.setVerifyCode(verifyCode);
        vbean.setPhoneNo(phoneNum);
        vbean.setThirdType(thirdType);
        vbean.setThirdId(thirdid);

        RequestManager.getInstance().postRequest(RequestUrl.bindUserPhoneNo, vbean, new SimpleCallBack<String>() {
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
                String message = jsonObject.getString("message");
                if(code==200){
                    // phoneNum and verifyCode are captured from the enclosing call and handed back
                    // with the body, so the view receives exactly the values that were submitted.
                    mView.bindUserPhoneNoSuccess(t,phoneNum,verifyCode);
                }else {
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void getDevicesInfo(UserBean userinfo) {
        DevicesBean devicesBean = new DevicesBean();
        devicesBean.setType("2");
        devicesBean.setDeviceId(BaseApp.getInstance().getDeviceId_2());
        // If reading the member id from userinfo throws, the exception is only printed and memId
        // stays unset. The device report is still sent.
        try {
            devicesBean.setMemId(userinfo.getData().getPkMemberId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String brand = Build.BRAND;//手机厂商
        String model = Build.MODEL;//手机型号
        String system = "Android"+Build.VERSION.RELEASE;//手机系统版本

        // The version field is a Gson JSON array of brand, model and system in that order. For
        // release 10 it looks like [brand, model, "Android10"].
        List<String> list = new ArrayList<>();
        list.add(brand);
        list.add(model);
        list.add(system);
        Gson gson=new Gson();
        String s = gson.toJson(list);
        devicesBean.setVersion(s);

        RequestManager.getInstance().postRequest("app/api/common/deviceInfo", devicesBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                // A non-200 code goes to getDevicesInfoError rather than stateError, keeping
                // device-report failures on a separate view path from the bind flow.
                if(code==200){
                    mView.getDevicesSuccess();
                }else {
                    mView.getDevicesInfoError(code,message);
                }
            }
        });
    }

}
