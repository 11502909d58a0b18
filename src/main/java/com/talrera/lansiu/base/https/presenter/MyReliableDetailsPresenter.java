/*
 * Fetches the signed-in member's bean detail records from portal/beans/detail_list and hands the
 * result to the view. Both methods build the same query from the stored memberId and a
 * five-element params array, and differ only in which view callbacks they use. reliableList
 * reports to reliableListSuccess, stateError and showErrorMsg for a first load, while loadMore
 * reports to loadMoreSuccess and loadMoreError for further pages. Each subscription is passed to
 * addDisposable, and a reply counts as success only when its JSON "code" is 200.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MyReliableDetailsContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyReliableDetailsPresenter extends MyReliableDetailsContract.Presenter{
    @Override
    public void reliableList(String[] params){
        // params must hold at least five entries, in the order end time, start time, opType, page
        // number and page size; a shorter array throws ArrayIndexOutOfBoundsException before any
        // request is made. For example, {"t1","t0","1","2","20"} sends endTimeRange=t1,
        // startTimeRange=t0, opType=1, pageNum=2 and pageSize=20.
        HashMap<String,String> params_Map = new HashMap<>();
        // memId falls back to the empty string when no memberId is stored, and the request is
        // still sent.
        params_Map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        params_Map.put("endTimeRange",params[0]);
        params_Map.put("startTimeRange",params[1]);
        params_Map.put("opType",params[2]);
        params_Map.put("pageNum",params[3]);
        params_Map.put("pageSize",params[4]);


        RequestManager.getInstance().getRequet("portal/beans/detail_list", params_Map, new SimpleCallBack<String>() {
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

                // A missing "code" reads as 0 through getIntValue, so that reply goes to
                // stateError. Only the "data" string reaches the view, not the whole body.
                if (code == 200){
                    mView.reliableListSuccess(data);
                }else {
                    mView.stateError(code,message);
                }

            }
        });
    }


    @Override
    public void loadMore(String[] params){
        HashMap<String,String> params_Map = new HashMap<>();
        params_Map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        params_Map.put("endTimeRange",params[0]);
        params_Map.put("startTimeRange",params[1]);
        params_Map.put("opType",params[2]);
        params_Map.put("pageNum",params[3]);
        params_Map.put("pageSize",params[4]);


        RequestManager.getInstance().getRequet("portal/beans/detail_list", params_Map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.loadMoreError(e);
            }

            @Override
            public void onSuccess(String userBean) {
                JSONObject jsonObject= JSON.parseObject(userBean);

                int code = jsonObject.getIntValue("code");
                String message =jsonObject.getString("message");
                String data =jsonObject.getString("data");

                if (code == 200){
                    mView.loadMoreSuccess(data);
                }else {
                    // Non-200 replies use the two-argument loadMoreError, while transport errors
                    // use the ApiException overload. Both keep the failure on the load-more path
                    // instead of the first-load error callbacks.
                    mView.loadMoreError(code,message);
                }

            }
        });
    }

}
