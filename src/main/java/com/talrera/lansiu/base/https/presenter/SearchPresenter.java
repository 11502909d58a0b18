/*
 * Backs a search screen with three independent GET requests: loading the member's search history,
 * loading a goods list from a request bean, and clearing the history. Each goes through the
 * RequestManager singleton, registers its Disposable with addDisposable, and treats a JSON code of
 * 200 as success. The part of the reply that reaches the view differs between calls: the history
 * call passes only data, while the goods-list and clear calls pass the whole response string.
 * Clearing reports both kinds of failure through clearSearchError instead of showErrorMsg and
 * stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SearchContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class SearchPresenter extends SearchContract.Presenter {
    @Override
    public void getSearchRecord() {

        // Without a stored member id no request is made, and the view gets no callback, neither
        // success nor error.
        if(!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))){
            HashMap<String,String> map=new HashMap<String, String>();
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
            RequestManager.getInstance().getRequet(RequestUrl.getSearchRecord, map, new SimpleCallBack<String>() {
                @Override
                public void subscription(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onError(ApiException e) {
                    mView.showErrorMsg(e);
                }

                @Override
                public void onSuccess(String response) {
                    JSONObject jsonObject= JSON.parseObject(response);
                    int code=jsonObject.getIntValue("code");
                    String msg=jsonObject.getString("message");
                    String data=jsonObject.getString("data");
                    if(code==200){
                        mView.getSearchRecordSuccess(data);
                    }else{
                        mView.stateError(code,msg);
                    }
                }
            });
        }

    }

    @Override
    public void getGoodList(GoodsRequestBean goodsRequestBean) {
        // The bean is converted into a string map by JavaToMapUtils, and that map is sent as the
        // query parameters.
        HashMap<String,String> map=JavaToMapUtils.getMapParams(goodsRequestBean);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject=JSON.parseObject(response);
                int code=jsonObject.getIntValue("code");
                String msg=jsonObject.getString("message");
                if(code==200){
                    // The full envelope is passed on, not just data, so the view receives code and
                    // message alongside the payload.
                    mView.getGoodListSuccess(response);
                }else{
                    mView.stateError(code,msg);
                }
            }
        });
    }

    @Override
    public void clearSearch() {
        // Unlike getSearchRecord, this method does not check for a stored member id. With none
        // stored, the request goes out with an empty memId.
        HashMap<String,String> map=new HashMap<String, String>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet(RequestUrl.clearSearch, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Both request failures and non-200 codes end in clearSearchError, through its
                // exception overload here and its code-plus-message overload below.
                mView.clearSearchError(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject= JSON.parseObject(response);
                int code=jsonObject.getIntValue("code");
                String msg=jsonObject.getString("message");
                if(code==200){
                    mView.clearSearchSuccess(response);
                }else{
                    mView.clearSearchError(code,msg);
                }
            }
        });
    }
}
