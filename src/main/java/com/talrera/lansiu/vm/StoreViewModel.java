/*
 * Fetches store, user and live data through the IStoreRequest interface and publishes the results
 * in MutableLiveData fields that a fragment observes. Each public method starts one request
 * through the inherited request or requestList. On success, the DataCall callback sets the
 * matching live value; on failure, it routes the ApiException to the inherited mError, and for
 * store lists also to mApiException. bindStore acts on its result directly instead: in a share
 * flow it either opens a share through ShareFlutterUtil or re-arms the stored isShare flag.
 */
package com.talrera.lansiu.vm;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.AllStoreModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.StoreBindData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.request.IStoreRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.ShareFlutterUtil;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDFragViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.util.List;

import okhttp3.RequestBody;

public class StoreViewModel extends WDFragViewModel<IStoreRequest> {

    /**
     * Results are delivered with setValue, which only works on the main thread, so the DataCall
     * callbacks are assumed to run there.
     */
    public MutableLiveData<AllStoreModel> mStoreBean = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    public MutableLiveData<List<StoreBean>> mNearStoreBean = new MutableLiveData<>();
    public MutableLiveData<LiveData> mLiveData = new MutableLiveData<>();

    private static final String TAG = "StoreViewModel";
    public int refreshStoreType;

    //获取用户信息
    public void userInfo() {
        request(iRequest.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mUserInfo.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Only mError is set here, unlike the store list methods, so observers of
                // mApiException never see user info failures.
                mError.setValue(e);
            }
        });
    }
    public void storeList(String lat, String lng,String storeName) {
        request(iRequest.storeList(lat, lng,storeName), new DataCall<AllStoreModel>() {
            @Override
            public void success(AllStoreModel data) {
                mStoreBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    public void nearStoreList(String lat,String lng, String storeName) {
        // requestList is used because this response is a list of StoreBean rather than a single
        // object.
        requestList(iRequest.nearStoreList(lat,lng, storeName), new DataCall<List<StoreBean>>() {
            @Override
            public void success(List<StoreBean> data) {
                mNearStoreBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }
    //绑定仓库
    public void bindStore(FragmentActivity activity,  UserInfoBean userInfoBean, String storeId, String addrId, boolean isShare) {

        RequestBody body = NetworkManager.convertJsonBody(new String[]{"lat", "lng"},new String[]{storeId,addrId});
        // The bind result is only logged and never posted to any LiveData. What the caller sees
        // comes entirely from the share side effects below.
        request(iRequest.bindStore(body), new DataCall<StoreBindData>() {

            @Override
            public void success(StoreBindData data) {
                Log.i(TAG, "success: "+data);
                if(isShare){
                    SPUtils.getInstance().put("isShare", false);//成功后就清楚
                    String xcxTitle = "优品汇";
                    String xcxContent = "真品厂家 靠谱无忧";
                    // The banner that is shared comes from JSON stored earlier under xcxContent,
                    // so that key must be written before a share-triggered bind succeeds.
                    String xcxContent2 = SPUtils.getInstance().getString("xcxContent");
                    Gson gson = new Gson();
                    HomeIndexBean.BannerListBean banner = gson.fromJson(xcxContent2, new TypeToken<HomeIndexBean.BannerListBean>() {
                    }.getType());
                    ShareFlutterUtil.getShareWx(activity, xcxTitle, xcxContent, banner, userInfoBean);
                }
            }


            @Override
            public void fail(ApiException e) {
                // Failures never reach mError here, so a bind started without isShare produces no
                // visible result when it fails.
                if(isShare){
                    // When a code is present and is not 1054, isShare is set back to true so a
                    // later bind can share again. A missing code or 1054 leaves the flag as it
                    // was. Code 1053 also shows the server's message with a request to contact
                    // support.
                    if(!StringUtils.isEmpty(e.getCode())&&!e.getCode().equals("1054")){
                        SPUtils.getInstance().put("isShare", true);
                        if (e.getCode().equals("1053")) {
                            CommonUtils.ToastUtils(e.getDisplayMessage() + "，请联系客服。");
                        }
                    }
                }
            }
        });

    }

    public void liveInfo(String liveId) {
        request(iRequest.liveInfo(liveId), new DataCall<LiveData>() {
            @Override
            public void success(LiveData data) {
                mLiveData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Only mError is set on failure; mLiveData keeps its previous value.
                mError.setValue(e);
            }
        });
    }
}
