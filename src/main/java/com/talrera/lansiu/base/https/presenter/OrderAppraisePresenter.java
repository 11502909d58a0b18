/*
 * Uploads images and submits a goods evaluation for an order. singleFile uploads one file and
 * receives a typed GoodsFileBean, while getPostRequestUploadFile uploads a list and parses the
 * JSON reply itself. evalGoods posts an EvalGoodsRequest to the evalGoods endpoint. Both upload
 * methods echo the caller's type back with the result so the view can tell which upload finished,
 * and every call passes its subscription to addDisposable.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.OrderAppraiseContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.request.EvalGoodsRequest;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderAppraisePresenter extends OrderAppraiseContract.Presenter{


    @Override
    public void singleFile(String fileUrl,int type) {
        // Here the file path comes before the member id, whereas the list upload passes the member
        // id first; the two calls use different postRequestUploadFile overloads.
        RequestManager.getInstance().postRequestUploadFile(RequestUrl.singleFile,fileUrl, SharePreferenceUtil.getPrefString("memberId", ""), new SimpleCallBack<GoodsFileBean>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.uploadError(e);
            }

            @Override
            public void onSuccess(GoodsFileBean userBean) {
                // No code check happens here: the callback is typed to GoodsFileBean, so the
                // parsed result goes straight to the view together with type.
                mView.singleFileSuccess(userBean,type);
            }
        });
    }


    @Override
    public void getPostRequestUploadFile(List<String> list,int type) {
        RequestManager.getInstance().postRequestUploadFile(RequestUrl.singleFile,SharePreferenceUtil.getPrefString("memberId", ""), list, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.moreUploadError(e);
            }

            @Override
            public void onSuccess(String userBean) {

                JSONObject jsonObject= JSON.parseObject(userBean);

                int code = jsonObject.getIntValue("code");
                String message =jsonObject.getString("message");
                String data =jsonObject.getString("data");
                // A non-200 code goes to the two-argument moreUploadError, while transport
                // failures go to the ApiException overload. The type value is not passed on either
                // error path.
                if (code==200){
                    mView.moreUploadSuccess(data,type);
                }else {
                    mView.moreUploadError(code,message);
                }
            }
        });

    }

    @Override
    public void evalGoods(EvalGoodsRequest request) {
        RequestManager.getInstance().postRequest(RequestUrl.evalGoods, request, new SimpleCallBack<String>() {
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
                    // On success the whole raw response is passed on, not only its data field.
                    mView.evalGoodsSuccess(userBean);
                }else {
                    mView.stateError(code,message);
                }

            }
        });
    }
}
