package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.LiveData;

import com.talrera.lansiu.bean.AllStoreModel;
import com.talrera.lansiu.bean.StoreBindData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.vc.wd.common.bean.Result;
import com.vc.wd.common.bean.ResultList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 查询营业点以及绑定营业点
 */
public interface IStoreRequest {
    /**
     * 店铺列表
     *
     * @param lat       lat
     * @param lng       lng
     * @param storeName storeName
     */
    @GET("portal/store/store-list-page")
    Observable<Result<AllStoreModel>> storeList(@Query("lat") String lat,
                                                @Query("lng") String lng,
                                                @Query("storeName") String storeName);

    /**
     * 获取附近店铺列表
     *
     * @param lat       纬度
     * @param lng       经度
     * @param storeName 店铺名称
     */
    @GET("portal/store/get-store-list")
    Observable<ResultList<List<StoreBean>>> nearStoreList(@Query("lat") String lat, @Query("lng") String lng, @Query("storeName") String storeName);

    /**
     * 自动绑定店铺
     */
    @POST("portal/store/auto-bind-store")
    Observable<Result<StoreBindData>> bindStore(@Body RequestBody map);

    /**
     * 查看直播主播信息
     */
    @GET("portal/live/get-manager-live-Info")
    Observable<Result<LiveData>> liveInfo(@Query("liveId") String liveId);

    /**
     * 查询用户信息
     */
    @POST("portal/user/get-user-info")
    Observable<Result<UserInfoBean>> userInfo();
}
