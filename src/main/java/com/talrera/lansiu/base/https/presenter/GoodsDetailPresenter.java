/*
 * Drives the three server calls of a goods detail screen: the paged evaluation list, toggling the
 * goods' favourite state, and asking whether it is already a favourite. Each call builds a string
 * parameter map, reads the current member id from shared preferences, and leaves memId out when
 * none is stored. It then hands the map to RequestManager with a callback that parses the JSON
 * reply. A code of 200 sends the raw reply text to the matching success method on mView. Other
 * codes go to stateError, or to goodIsfavError for the favourite check, and failed requests go to
 * showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.GoodsDetailContrcat;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class GoodsDetailPresenter extends GoodsDetailContrcat.Presenter {
    @Override
    public void getEvalList(String goodId,String type,int pageNum,int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goodId",goodId);
        // memId is added only when a member id is stored; otherwise the request carries just
        // goodId and paging.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId","")))
        params.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        // An empty or null type leaves searchType out entirely rather than sending an empty
        // filter.
        if (!TextUtils.isEmpty(type))
        params.put("searchType",type);
        // Paging values travel as strings, e.g. pageNum 2 and pageSize 10 become "2" and "10".
        params.put("pageSize",pageSize + "");
        params.put("pageNum", pageNum+"");
        RequestManager.getInstance().getRequet(RequestUrl.getEvalList, params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSONObject.parseObject(t);
                // getIntValue yields 0 when the reply has no code field, so such a reply falls
                // into the error branch.
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getEvalListSuccess(t);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getUpdataFav(boolean isFav, String goodId) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId","")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
            if (!TextUtils.isEmpty(goodId))
            map.put("goodId", goodId);
        // Already a favourite: remove it; otherwise add it
        String url = isFav ? RequestUrl.del_CollectionList : RequestUrl.addFav;
        // One callback serves both endpoints, and isFav is handed back to getUpdataFavSuccess so
        // the view knows whether a removal (true) or an add (false) just succeeded.
        RequestManager.getInstance().postParamRequest(url, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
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
                if (code == 200) {
                    mView.getUpdataFavSuccess(t, isFav);
                } else {
                    mView.stateError(code, message);
                }

            }
        });

    }

    @Override
    public void goodIsfav(String goodId) {
        HashMap<String,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId","")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
            if (!TextUtils.isEmpty(goodId))
            map.put("goodId",goodId);
        RequestManager.getInstance().getRequet(RequestUrl.goodIsfav,map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String t) {

                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                if (code == 200){
                    mView.goodIsfavSuccess(t);
                }else {
                    // Unlike the other calls, a non-200 code here reports only the code, without
                    // the reply's message.
                    mView.goodIsfavError(code);
                }
            }
        });
    }


}
