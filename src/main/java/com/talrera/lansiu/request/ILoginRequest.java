/*
 * Declares Retrofit endpoints for login, binding and profile calls, along with live-room, sign-in,
 * coupon, exception-report and version-check calls. Every method returns an RxJava Observable, and
 * the request only runs once that Observable is subscribed. Calls such as userInfo, loginOut or
 * signIn take no user argument, so any user identity reaches the server outside these signatures.
 * Responses are decoded into Result or ResultList wrappers around beans. A few calls are left as
 * Object, so the caller has to inspect the decoded body itself.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.AliAuthBean;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.RongYUserInfoData;
import com.talrera.lansiu.bean.SettingLiveData;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.BuyCouponBean;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.bean.common.CouponDetailsBean;
import com.talrera.lansiu.bean.common.SignInInfoBean;
import com.talrera.lansiu.bean.common.UpLoadFileBean;
import com.talrera.lansiu.bean.common.VipListBean;
import com.vc.wd.common.bean.Result;
import com.vc.wd.common.bean.ResultList;
import com.vc.wd.common.bean.UpdateVersion;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ILoginRequest {
    @POST("portal/login/send-verify-code")
    Observable<Result<String>> code(@Body RequestBody file);


    @POST("portal/login/login-by-sms-code")
    Observable<Result<UserInfoBean>> login(@Body RequestBody file);


    @POST("portal/login/bind/wx")
    Observable<Result<EnabeStatusModel>> getWxLoginBind(@Body RequestBody file);


    /**
     * Declared as Observable<Object>, so the response has no typed wrapper. talk, appException and
     * checkStatus below work the same way.
     */
    @POST("portal/user/refresh-rong-token")
    Observable<Object> refreshToken();

    @POST("portal/user/update-user-info")
    Observable<Result<UserInfoBean>> updateUserInfo(@Body RequestBody file);


    @GET("portal/common/recommend/get-enable-status")
    Observable<Result<EnabeStatusModel>> getEnableStatus();


    /**
     * This is the only call here that decodes into ResultList holding a List of beans rather than
     * a single-bean Result.
     */
    @POST("portal/user/get-user-info-list")
    Observable<ResultList<List<RongYUserInfoData>>> getRongYUserInfo(@Body RequestBody file);


    @GET("portal/live/get-manager-live-Info")
    Observable<Result<LiveData>> liveInfo(@Query("liveId") String liveId);


    @POST("portal/login/login-by-um")
    Observable<Result<UserInfoBean>> uMengLogin(@Body RequestBody file);


    @POST("portal/user/upload-file")
    Observable<Result<UpLoadFileBean>> uploadFile(@Body RequestBody file);

    @POST("portal/user/bind-phone-no")
    Observable<Result<UserInfoBean>> bindPhone(@Body RequestBody file);

    @GET("portal/login/login-out")
    Observable<Result<LoginOut>> loginOut();


    /**
     * This POST sends neither a body nor parameters, so everything the server uses has to come
     * from outside the signature.
     */
    @POST("portal/live/store-start-live")
    Observable<Result<LiveData>> live();

    @POST("portal/town-talk/list")
    Observable<Object> talk(@Body RequestBody file);

    @POST("portal/user/get-user-info")
    Observable<Result<UserInfoBean>> userInfo();

    @POST("portal/common/setting")
    Observable<Result<SettingLiveData>> settingLive();

    @GET("portal/goods/theme/v2/detail")
    Observable<Result<ThemeDetailsBean>> themeDetailsList(@Query("goodsThemeId") String goodsThemeId);

    @POST("portal/record/app_exception")
    Observable<Object> appException(@Body RequestBody file);


    @POST("portal/sign/receive-bean-by-view-goods")
    Observable<Result<Object>> receiveBeans(@Body RequestBody file);


    @POST("portal/live/collect-start")
    Observable<Result<LoginOut>> saveLikesNum(@Query("liveId") String liveId,@Query("number") int number);

    @POST("portal/live/collect-watch")
    Observable<Result<Object>> saveLive(@Query("liveId") String liveId);



    /**
     * saveVideo is a String, so passing null leaves it out of the URL. The call without the store
     * prefix below takes only liveId.
     */
    @POST("portal/live/store-end-live")
    Observable<Result<LiveData>> storeOverLive(@Query("liveId") String liveId,@Query("saveVideo") String saveVideo);


    @POST("portal/live/manager-end-live")
    Observable<Result<LiveData>> noStoreOverLive(@Query("liveId") String liveId);


    @POST("portal/login/login-by-wx")
    Observable<Result<UserInfoBean>> wLogin(@Body RequestBody file);


    @POST("portal/login/ali-auth-info")
    Observable<Result<AliAuthBean>> aliAuthInfo();


    @POST("portal/login/login-by-ali")
    Observable<Result<UserInfoBean>> zfbLogin(@Body RequestBody file);

    @POST("portal/sign/hang-out-bean-by-invite-member")
    Observable<Result<UserInfoBean>> rewardBeans();

    /**
     * A null time bound or search value is left out of the query, so the server never gets that
     * filter.
     */
    @GET("portal/user/get-invite-member-list")
    Observable<Result<VipListBean>> memberList(@Query("endTime") String endTime,
                                               @Query("startTime") String startTime,
                                               @Query("searchValue") String searchValue);

    @POST("portal/common/get-site-info")
    Observable<Result<LoginOut>> siteInfo(@Query("infoType") String infoType);


    @POST("portal/live/follow-live")
    Observable<Result<Object>> followLive(@Query("liveId")String liveId);



    @GET("portal/sign/sign-detail-info")
    Observable<Result<SignInInfoBean>> siginInfo();

    @GET("portal/sign/sign-in")
    Observable<Result<LoginOut>> signIn();


    /**
     * This is a POST, but paging and type go in the URL as ints, so all three are always sent.
     */
    @POST("portal/coupon/get-coupon-list")
    Observable<Result<CouponBean>> couponList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,
                                              @Query("type") int type
    );


    @GET("portal/coupon/write-off-record")
    Observable<Result<CouponBean>> writeOffRecord(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize
    );



    /**
     * couponType is a boxed Integer, unlike the int parameters elsewhere, so passing null leaves
     * it out of the request completely.
     */
    @POST("portal/coupon/get-coupon-info")
    Observable<Result<CouponDetailsBean>> couponInfo(@Query("id") String id,@Query("couponType") Integer couponType);


    @POST("portal/order/create-coupon-order")
    Observable<Result<BuyCouponBean>> buyCoupon(@Body RequestBody file);

    @GET("portal/coupon/check-status")
    Observable<Object> checkStatus(@Query("serialNo") String serialNo);


    /**
     * type is a primitive int and is always sent as a URL query on this POST.
     */
    @POST("portal/common/check-app-version")
    Observable<Result<UpdateVersion>> updateApp(@Query("type") int type);

}
