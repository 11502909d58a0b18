/*
 * Loads the goods of one category. A positional string array becomes a GoodsRequestBean, is
 * flattened to query parameters and is sent as a GET. Code 200 passes the reply's data field to
 * the view, other codes go to stateError with the message, and transport errors go to
 * showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ProductListContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ProductListPresenter extends ProductListContract.Presenter {
    /**
     * params must hold at least five entries, in the order sortType, typeId, typeId2, pageSize,
     * pageNum; a shorter array throws ArrayIndexOutOfBoundsException. Example:
     * {"1","12","34","20","1"} requests page 1 of 20 items with typeId 12 and typeId2 34.
     */
    @Override
    public void getGoodList(String[] params) {
        GoodsRequestBean requestBean = new GoodsRequestBean();
        requestBean.setSortType(params[0]);
        requestBean.setTypeId(params[1]);
        requestBean.setTypeId2(params[2]);
        requestBean.setPageSize(params[3]);
        requestBean.setPageNum(params[4]);

        HashMap<String, String> mapparams = JavaToMapUtils.getMapParams(requestBean);

        RequestManager.getInstance().getRequet(RequestUrl.get_typeGoodList,mapparams, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                // The request's Disposable is handed to the base presenter through addDisposable.
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String bean = object.getString("data");
                String state = object.getString("message");
                if (code == 200) {
                    mView.getGoodList(bean);
                } else {
                    mView.stateError(code, state);
                }
            }
        });
    }
}
