/*
 * Requests one page of stores for a service near a position. The coordinates, paging values and
 * member id go out as GET query strings. On code 200 only the data field, as raw JSON text, goes
 * to storeListSuccess; otherwise stateError receives the code and message.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.StoreListContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoreListPresenter extends StoreListContract.Presenter {


    @Override
    public void storeList(String serviceId, String Lng, String Lat, int pageSize, int pageNno) {
        HashMap<String, String> map = new HashMap<>();
        // memId is sent even when no id is stored, as an empty value, unlike the other presenters
        // here, which leave it out.
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("serviceId", serviceId);
        map.put("lng", Lng);
        map.put("lat", Lat);
        map.put("pageSize", String.valueOf(pageSize));
        // The pageNno argument becomes the pageNum parameter, so pageSize 20 and pageNno 2 are
        // sent as "20" and "2".
        map.put("pageNum", String.valueOf(pageNno));
        RequestManager.getInstance().getRequet(RequestUrl.get_storelistPage, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                // getString gives null when data is missing, so storeListSuccess can receive null
                // on code 200.
                String data = mineBean.getString("data");
                if (code == 200) {
                    mView.storeListSuccess(data);
                } else {
                    mView.stateError(code, msg);
                }
            }
        });
    }
}
