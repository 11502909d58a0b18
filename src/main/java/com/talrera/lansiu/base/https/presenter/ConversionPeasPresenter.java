/*
 * Loads two lists for one screen, the member's service list and a set of banner entries, and
 * reports each to the view separately. The service list is parsed with fastjson and forwarded raw
 * on code 200, with other codes going to stateError. The banner call uses a SimpleCallBack typed
 * to List<BannerBean>, so it receives objects directly. Each request has its own error callback,
 * so one can fail while the other still succeeds.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ConversionPeasContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ConversionPeasPresenter extends ConversionPeasContract.Presenter{
    @Override
    public void serviceList() {
        HashMap<String,String> map = new HashMap<>();
        // memId is always present, as an empty string when no memberId is stored. enable is fixed
        // to "1".
        map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        map.put("enable","1");
        RequestManager.getInstance().getRequet(RequestUrl.get_serviceList, map, new SimpleCallBack<String>() {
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
                    mView.serviceListSuccess(t);
                }else{
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void mineActivity() {
        HashMap<String, String> parms = new HashMap<>();
        // The banner request carries only a fixed advType value and no member id, so it does not
        // vary by user.
        parms.put("advType", "4");
        RequestManager.getInstance().getRequet(RequestUrl.mineActivity, parms, new SimpleCallBack<List<BannerBean>>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                // Banner failures go to mineActivityError, not to the showErrorMsg used by
                // serviceList.
                mView.mineActivityError(e);
            }

            @Override
            public void onSuccess(List<BannerBean> t) {
                mView.mineActivitySuccess(t);
            }
        });
    }
}
