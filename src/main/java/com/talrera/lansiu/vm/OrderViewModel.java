/*
 * Drives order screens: listing orders, loading details, cancelling, requesting refunds,
 * commenting, uploading an image and fetching customer-service config. Each method sends one
 * request through iRequest and delivers the outcome by setting a MutableLiveData field, while
 * failures are set on mError, and allOrder also sets mApiException. Some methods share a field:
 * cancelOrder and comment both write mLogOut, and gysHxConfig and coopooHxConfig both write
 * mHxkfBean, so observers of those fields see whichever response arrived last. orderDetails and
 * cancelOrder read the member id from preferences at call time.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.ReturnAddressBean;
import com.talrera.lansiu.bean.common.UpLoadFileBean;
import com.talrera.lansiu.request.IOrderRequest;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderViewModel extends WDViewModel<IOrderRequest> {
    /**
     * 接受所有的订单列表，根据类别加载
     */
    public MutableLiveData<AllOrderListBean> mAllOrderListBean = new MutableLiveData<>();
    /**
     * 接受订单详情
     */
    public MutableLiveData<AllOrderDeatailsBean> mAllOrderDeatailsBean = new MutableLiveData<>();
    /**
     * 接受图片上传成功后的数据
     */
    public MutableLiveData<UpLoadFileBean> mUpLoadData = new MutableLiveData<>();
    /**
     * 返回取消订单、提交评论的执行结果
     */
    public MutableLiveData<LoginOut> mLogOut = new MutableLiveData<>();
    /**
     * 返回申请退款的执行结果
     */
    public MutableLiveData<LoginOut> mPayLogOut  = new MutableLiveData<>();
    /**
     * 获取登录后的环信客服号返回结果
     */
    public MutableLiveData<HxkfBean> mLoginHxkfBean = new MutableLiveData<>();
    /**
     * 获取环信预设客服号返回结果
     */
    public MutableLiveData<HxkfBean> mHxkfBean = new MutableLiveData<>();
    /**
     * 退货地址信息返回
     */
    public MutableLiveData<ReturnAddressBean> mReturnAddressBean = new MutableLiveData<>();


    /**
     * 获取订单列表，根据类别单独加载
     */
    public void allOrder(OrderBean.AllOrderBean orderBean){
        // The whole bean is serialized into a JSON request body, so its fields form the query sent
        // to the server.
        RequestBody body = NetworkManager.convertJsonBody(orderBean);
        request(iRequest.allOrder(body), new DataCall<AllOrderListBean>() {
            @Override
            public void success(AllOrderListBean data) {
                mAllOrderListBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Both error fields are set, so an observer of either one learns of the failure.
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * 获取订单详情
     */
    public void orderDetails(String orderNo){
        // The member id must already be saved in preferences, because it is read here on every
        // call.
        String memId =  SPUtils.getInstance().getString("memId");
        request(iRequest.orderDetails(memId,orderNo), new DataCall<AllOrderDeatailsBean>() {
            @Override
            public void success(AllOrderDeatailsBean data) {
                System.out.println(data);
                mAllOrderDeatailsBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    /**
     * 取消订单
     */
    public void cancelOrder(String orderNo){
        // Reads the member id the same way orderDetails does; the result goes to mLogOut, which
        // comment also writes.
        String memId =  SPUtils.getInstance().getString("memId");
        request(iRequest.cancelOrder(memId,orderNo), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mLogOut.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 申请退款
     */
    public void orderRefund(String orderItemId,String refundReason){
        // The two arrays are paired by index, which gives a JSON body holding orderItemId and
        // refundReason.
        String[] keys ={"orderItemId","refundReason"};
        String[] values ={orderItemId,refundReason};
        RequestBody body = NetworkManager.convertJsonBody(keys,values);
        request(iRequest.orderRefund(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                // Refund results go to mPayLogOut, separate from mLogOut, so they cannot be
                // mistaken for cancel or comment results.
                mPayLogOut.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 提交评论
     */
    public void comment(OrderBean.OrderEvaluateBean orderEvaluateBean){
        RequestBody body = NetworkManager.convertJsonBody(orderEvaluateBean);
        request(iRequest.comment(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                // This is the same field cancelOrder writes, so an observer must track which call
                // it made in order to read this value.
                mLogOut.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 上传文件
     */
    public void uploadFile(boolean isApiException,String imgPath) {
        // Builds a multipart form that carries a single file part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //构建要上传的文件
        File file = new File(imgPath);
        // UserInfoUtil.judgeType chooses the media type from the file name, and the file at
        // imgPath supplies the body content.
        RequestBody requestBody = RequestBody.create(MediaType.parse(UserInfoUtil.judgeType(file.getName())), file);
        // The part is named "avatar" and carries the file's own name.
        builder.addFormDataPart("avatar", file.getName(), requestBody);
        request(iRequest.upLoadFile(builder.build()), new DataCall<UpLoadFileBean>() {
            @Override
            public void success(UpLoadFileBean data) {

                // Sets the flag before emitting, so every value this method puts into mUpLoadData
                // has isUpload set to true.
                data.isUpload =true;
                System.out.println("文件上传==="+new Gson().toJson(data));
                mUpLoadData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 获取登录后的环信客服号返回结果
     */
    public void hxConfig(){
        // Writes mLoginHxkfBean, which is kept apart from the mHxkfBean field the next two methods
        // share.
        request(iRequest.hxConfig(), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean data) {
                mLoginHxkfBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 获取环信预设客服号返回结果
     */
    public void gysHxConfig(String gysId){
        // Sends the given id, and the result lands in mHxkfBean, where a later coopooHxConfig
        // response can replace it.
        request(iRequest.gysHxConfig(gysId), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean data) {
                mHxkfBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 获取环信预设客服号返回结果
     */
    public void coopooHxConfig(){
        // Takes no argument and writes the same field as gysHxConfig, so the last of the two to
        // return wins.
        request(iRequest.coopooHxConfig(), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean data) {
                mHxkfBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

}
