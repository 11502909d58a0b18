/*
 * Handles the member's saved goods. It pages through the saved list, removes a single entry and
 * loads a goods list, each with one RequestManager call whose Disposable is registered through
 * addDisposable. Responses are fastjson envelopes: code 200 goes to a success callback and other
 * codes to an error callback. Each method picks its own error callbacks; only collectionList uses
 * the shared stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyCollectContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCollectPresenter extends MyCollectContract.Presenter {

    @Override
    public void collectionList(int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        // Paging values are sent as decimal strings, so pageNum 2 and pageSize 10 become "2" and
        // "10". memId is always included.
        map.put("pageSize", pageSize + "");
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("pageNum", pageNum + "");
        RequestManager.getInstance().getRequet(RequestUrl.get_CollectionList, map, new SimpleCallBack<String>() {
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
                String data = jsonObject.getString("data");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // Only the data field is forwarded on success.
                    mView.collectionListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void deleteCollection(String goodId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodId", goodId);
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        // The deletion is posted as parameters through postParamRequest, with both the goods id
        // and the member id as keys.
        RequestManager.getInstance().postParamRequest(RequestUrl.del_CollectionList, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // Request failures and non-200 codes both land on deleteCollectionError, through
                // its ApiException overload and its code/message overload.
                mView.deleteCollectionError(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // position is never sent to the server. It is captured from the call and
                    // handed back with true, so the view receives the index it passed in.
                    mView.deleteCollectionSuccess(true, position);
                } else {
                    mView.deleteCollectionError(code, message);
                }
            }
        });
    }

    @Override
    public void getGoodList(GoodsRequestBean bean) {
        // The request bean is flattened into a string map by JavaToMapUtils and sent to the
        // endpoint named get_homeGoodList.
        HashMap<String, String> map = JavaToMapUtils.getMapParams(bean);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getGoodListError(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getGoodListSuccess(s);
                } else {
                    // Non-200 replies reuse the ApiException overload with a null exception and a
                    // joined text; for example, message "fail" with code 500 becomes "fail,500".
                    mView.getGoodListError(null, message + "," + code);
                }
            }
        });
    }
}
