/*
 * Loads a product's review list and its review counts through two GET requests, each reporting to
 * the view in mView. Both parse the body with fastjson and treat only code 200 as success. The
 * list request reads the stored memberId preference on every call, so its parameters depend on
 * whether that preference is set at that moment. The count request uses its own evaluationNumError
 * callbacks instead of the shared showErrorMsg and stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.CommentOnCommodityContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CommentOnCommodityPresenter extends CommentOnCommodityContract.Presnter {
    @Override
    public void getEvalList(String goodId, Integer searchType, int pageNum, int pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodId", goodId);
        // memId is added only when the stored memberId preference is non-empty; otherwise the key
        // is left out rather than sent blank. The preference is read twice, once to test it and
        // once to store it.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }

        // searchType is optional. Null omits the key, and a value such as 3 becomes the string "3"
        // through concatenation.
        if (searchType != null) {
            map.put("searchType", searchType + "");
        }
        // Paging values are always sent as strings with no range check, so zero or negative values
        // reach the server unchanged.
        map.put("pageSize", pageSize + "");
        map.put("pageNum", pageNum + "");
        RequestManager.getInstance().getRequet(RequestUrl.getEvalList, map, new SimpleCallBack<String>() {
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
                if (code == 200) {
                    // searchType is returned alongside the raw body, so the view can match this
                    // page to the filter that was requested.
                    mView.getEvalListSuccess(t, searchType);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void evaluationNum(String goodId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodId", goodId);
        RequestManager.getInstance().getRequet(RequestUrl.getEvaluationNum, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                // Count failures use two evaluationNumError overloads: one takes the transport
                // exception, the other the server code and message. This keeps them apart from the
                // list's error path.
                mView.evaluationNumError(e);
            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.evaluationNumSuccess(t);
                } else {
                    mView.evaluationNumError(code,message);
                }
            }
        });
    }
}
