/*
 * Backs a bean balance screen. It loads the bean rules text, the member's current bean count and
 * banner adverts, and submits a transfer of beans to another phone number. Each method issues one
 * GET through RequestManager, passes the subscription to addDisposable, parses the JSON reply and
 * calls a matching view method, with code 200 as the only success value. The memberId saved in
 * SharePreferenceUtil identifies the member in giveBeans and getBeansNum. The methods share no
 * other state, so they can be called in any order.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyReliableContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyReliablePresenter extends MyReliableContract.Presenter {

    @Override
    public void beansContent() {
        RequestManager.getInstance().getRequet(RequestUrl.give_beans_rule, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String userBean) {
                JSONObject jsonObject= JSON.parseObject(userBean);

                int code = jsonObject.getIntValue("code");
                String message =jsonObject.getString("message");
                String data =jsonObject.getString("data");

                if (code == 200){
                    // Both the data string and the server message go to the view on success; the
                    // other methods here pass one value only.
                    mView.beansContentSuccess(data,message);
                }else {
                    mView.stateError(code,message);
                }

            }
        });
    }

    @Override
    public void giveBeans(String giveNo, String giveNUm) {
        // giveNo and giveNUm are passed through unchecked as targetPhoneNo and beanNum. Any
        // rejection comes back from the server as a non-200 code, and that code and message go to
        // stateError.
        HashMap<String,String> params_Map = new HashMap<>();
        params_Map.put("memId",SharePreferenceUtil.getPrefString("memberId",""));
        params_Map.put("targetPhoneNo",giveNo);
        params_Map.put("beanNum",giveNUm);

        RequestManager.getInstance().getRequet(RequestUrl.give_beans, params_Map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String userBean) {
                JSONObject jsonObject= JSON.parseObject(userBean);

                int code = jsonObject.getIntValue("code");
                String message =jsonObject.getString("message");

                if (code == 200){
                    // The whole raw response body is passed on, not just its data field.
                    mView.giveBeansSuccess(userBean);
                }else {
                    mView.stateError(code,message);
                }

            }
        });
    }



    /**
     * 轮播图广告列表
     */
    @Override
    public void getBannerAdvertisementList(int advType) {

        // advType is appended straight into the query string, so this URL is built by hand instead
        // of from a parameter map. For example, advType 3 requests
        // app/api/common/advertisementList?advType=3.
        RequestManager.getInstance().getRequet("app/api/common/advertisementList?advType=" + advType, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Transport errors and non-200 codes both go to the no-argument error callback, so
                // the view learns only that the banner list failed, not why.
                mView.getBannerAdvertisementListError();
            }

            @Override
            public void onSuccess(String userBean) {
                JSONObject jsonObject= JSON.parseObject(userBean);

                int code = jsonObject.getIntValue("code");
                String message =jsonObject.getString("message");
                String data =jsonObject.getString("data");

                if (code == 200){
                    // The full response body is handed over on success, not only its data field.
                    mView.getBannerAdvertisementListSuccess(userBean);
                }else {
                    mView.getBannerAdvertisementListError();
                }

            }
        });
    }



    @Override
    public void getBeansNum() {
        // The member id is concatenated onto the get_userInfo path, so an unset memberId leaves
        // the bare path.
        RequestManager.getInstance().getRequet(RequestUrl.get_userInfo+SharePreferenceUtil.getPrefString("memberId",""), new
                SimpleCallBack<String>() {

                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String userBean) {
                        JSONObject jsonObject = JSON.parseObject(userBean);
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        String data = jsonObject.getString("data");
                        if (code == 200) {
                            // data is parsed again as its own object to read the "beans" field.
                            // The count reaches the view as a string, and it is null when that
                            // field is absent.
                            JSONObject beansObject = JSON.parseObject(data);
                            String beanNum = beansObject.getString("beans");
                            mView.getBeansNumSuccess(beanNum);

                        } else {
                            mView.stateError(code, message);
                        }
                    }
                });

    }
}
