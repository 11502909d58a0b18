/*
 * Fetches a goods list by category from the get_typeGoodList endpoint. One getGoodList overload
 * takes a ready GoodsRequestBean, and the other builds that bean from a string array. Both flatten
 * the bean to a query map with JavaToMapUtils.getMapParams and handle the reply the same way: data
 * goes to getGoodListSuccess on code 200, and anything else goes to stateError.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.OtherProductContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class OtherProductPresenter extends OtherProductContract.Presenter {

    @Override
    public void getGoodList(GoodsRequestBean gcListReqVO) {
        // The bean is flattened into string query parameters here, so the request carries only
        // what getMapParams takes from it.
        HashMap<String, String> pramas_Map = JavaToMapUtils.getMapParams(gcListReqVO);
        RequestManager.getInstance().getRequet(RequestUrl.get_typeGoodList, pramas_Map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                if (code == 200) {
                    mView.getGoodListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }


    @Override
    public void getGoodList(String[] params) {
        // params needs at least four entries, in the order sort type, type id, page size and page
        // number. For example, {"1","42","20","1"} sets sortType 1, typeId 42, pageSize 20 and
        // pageNum 1. A shorter array throws ArrayIndexOutOfBoundsException before any request is
        // made.
        GoodsRequestBean gcListReqVO = new GoodsRequestBean();
        gcListReqVO.setSortType(params[0]);
        gcListReqVO.setTypeId(params[1]);
        gcListReqVO.setPageSize(params[2]);
        gcListReqVO.setPageNum(params[3]);
        HashMap<String, String> pramas_Map = JavaToMapUtils.getMapParams(gcListReqVO);
        RequestManager.getInstance().getRequet(RequestUrl.get_typeGoodList, pramas_Map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String jsonData) {
                JSONObject jsonObject = JSON.parseObject(jsonData);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");

                // The reply is handled as in the bean overload: only data reaches the view, and a
                // missing code reads as 0 and goes to stateError.
                if (code == 200) {
                    mView.getGoodListSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }
}
