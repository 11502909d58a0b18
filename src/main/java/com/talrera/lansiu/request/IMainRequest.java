/*
 * Declares the Retrofit endpoints for the app's home, address, live-stream, message, settlement,
 * theme and activity screens. Retrofit builds the implementation at runtime, so each method is one
 * HTTP call described only by its annotations. Every method returns an RxJava Observable, which
 * needs an RxJava call adapter registered on the Retrofit instance, and the request is sent when
 * that Observable is subscribed. No path has a leading slash, so each one resolves relative to the
 * base URL's path. Responses come wrapped in Result, ResultInt, ResultStr or ResultList from the
 * common module, and methods typed Observable<Object> pass the payload on with no model.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.AddressInfoModel;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.BlindBoxModel;
import com.talrera.lansiu.bean.CountDownModel;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.LatestOrdersModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.NoteNumData;
import com.talrera.lansiu.bean.OrderAllNumData;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.ThemeItemInfoModel;
import com.talrera.lansiu.bean.ThemeMoreModel;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.BannedNoticeBean;
import com.talrera.lansiu.bean.common.ExplosiveGoodsBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.bean.common.InvoiceBean;
import com.talrera.lansiu.bean.common.MyWalletInfoBean;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.bean.common.SettledBean;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.bean.home.AccountInfoModel;
import com.talrera.lansiu.bean.home.ActivityModel;
import com.talrera.lansiu.bean.home.EvaluationModel;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeCategoryModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.bean.home.HomeSwitchModel;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.bean.home.NewcomersBoxModel;
import com.talrera.lansiu.bean.home.OneLiveVideoModel;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.vc.wd.common.bean.Result;
import com.vc.wd.common.bean.ResultInt;
import com.vc.wd.common.bean.ResultList;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.bean.UpdateVersion;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMainRequest {

    /**
     * 商品列表
     **/
    @GET("portal/index")
    Observable<Result<HomeIndexBean>> commodityList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 浏览商品获取金豆
     **/
    @POST("portal/sign/hang-out-bean-by-view-goods")
    Observable<Result<Object>> byViewGoods();

    /**
     * 购物车商品数量
     **/
    @GET("portal/shopping-cart/goods-num")
    Observable<ResultInt> shoppingCartGoodsNum(@Query("memberId") String memberId);

    /**
     * 添加地址
     */
    @POST("portal/address/add")
    Observable<Result<LoginOut>> addAddress(@Body RequestBody requestBody);

    /**
     * 地址列表
     */
    @GET("portal/address/get-list")
    Observable<Result<AddressListBean>> addressList(@Query("pageNum") int pageNum, @Header("pageSize") int pageSize);

    /**
     * 地址详情
     */
    @GET("portal/address/get-address-by-id")
    Observable<Result<AddressInfoModel>> addressInfo(@Query("id") int id);


    /**
     * 删除地址
     */
    @POST("portal/address/delete")
    Observable<Result<LoginOut>> deleteAddress(@Body RequestBody requestBody);

    /**
     * 地址修改
     */
    @POST("portal/address/update")
    Observable<Result<LoginOut>> updateAddress(@Body RequestBody requestBody);

    //商品收藏
    @GET("portal/goods/favorite/add")
    Observable<Result<LoginOut>> addCollection(@Query("goodsId") String goodsId, @Query("memberId") String memberId);

    //取消商品收藏
    @GET("portal/goods/favorite/cancel")
    Observable<Result<LoginOut>> cancelCollection(@Query("goodsId") String goodsId, @Query("memberId") String memberId);

    /**
     * 创建预约信息
     */
    @POST("portal/goods/leifeng-goods-activity/subscription")
    Observable<Result<LoginOut>> subscription(@Body RequestBody requestBody);

    //订阅
    @GET("portal/user/subscribe")
    Observable<Result<LoginOut>> subscribe(@Query("memberId") String memberId);

    //取消订阅
    @GET("portal/user/cancel-subscription")
    Observable<Result<LoginOut>> canCelsubscribe(@Query("memberId") String memberId);

    /**
     * 查询用户信息
     */
    @POST("portal/user/get-user-info")
    Observable<Result<UserInfoBean>> userInfo();

    //直播信息
    @GET("portal/live/get-manager-live-Info")
    Observable<Result<LiveData>> liveInfo(@Query("liveId") String liveId);

    @GET("portal/msg/get-active-list")

    Observable<Result<SystemMsgBean>> activityList(
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * The POST has no body and no parameters, so the call passes no store identifier itself. The
     * response is read as LiveData, the same model liveInfo and managerStartLive return.
     */
    @POST("portal/live/store-start-live")
    Observable<Result<LiveData>> live();

    /**
     * liveId goes into the URL query string even though this is a POST, and the request has no
     * body. If liveId is null, Retrofit leaves the parameter out entirely.
     */
    @POST("portal/live/manager-start-live")
    Observable<Result<LiveData>> managerStartLive(@Query("liveId") String liveId);

    /**
     * Fetches one page of past live records for memberId. pageNum and pageSize are primitive ints,
     * so they are always sent; a null memberId is left out of the query.
     */
    @GET("portal/live/get-live-record-list")
    Observable<Result<LiveVideoData>> liveVideoList(@Query("memberId") String memberId,
                                                    @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Retrofit puts liveId into {liveId} and URL-encodes it, so a value such as "a/b" becomes the
     * single segment a%2Fb rather than two segments. A null liveId makes Retrofit throw when the
     * call is built.
     */
    @GET("portal/live/info/{liveId}")
    Observable<Result<OneLiveVideoModel>> getLiveVideoInfo(@Path("liveId") String liveId);

    /**
     * Takes no arguments and uses ResultList with a List payload instead of Result, like the other
     * list-shaped calls such as getManagerLiveList and getEvaluation.
     */
    @GET("portal/my-page/get-new-order-list")
    Observable<ResultList<List<LatestOrdersModel>>> getLatestOrders();

    //订单数量统计
    @GET("portal/order/user-order-statistic")
    Observable<Result<OrderAllNumData>> allOrderNum(@Query("memberId") String memberId);

    //系统消息总数
    @GET("portal/user/get-user-count-info")
    Observable<Result<SystemMsgBean>> countInfo();

    //系统详情
    @GET("portal/msg/get-system-info")
    Observable<Result<Object>> msgInfo(@Query("id") String id);

    //系统消息列表
    @GET("portal/msg/get-system-list")
    Observable<Result<SystemMsgBean>> systemInfoList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //活动详情
    @GET("portal/msg/get-active-info")
    Observable<Object> activityInfo(@Query("id") String id);

    //商品佣金收益
    @GET("portal/settle/store-total-settle-amount")
    Observable<Object> settleAmout(@Query("settleType") int type);

    //待结算
    @POST("portal/settle/store-unsettled-list")
    Observable<Result<SettledBean>> unSettled(@Body RequestBody requestBody);

    //已结算
    @POST("portal/settle/store-settled-list")
    Observable<Result<SettledBean>> settled(@Body RequestBody requestBody);

    //推荐好物
    @GET("portal/goods/recommend-goods-list")
    Observable<Result<RecommendGoodsBean>> recommendGoods(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //主题商品详情
    @GET("portal/goods/theme/v2/detail")
    Observable<Result<ThemeDetailsBean>> themeDetailsList(@Query("goodsThemeId") String goodsThemeId);

    /**
     * 提现信息
     */
    @GET("portal/withdraw/account-info")
    Observable<Result<AccountInfoModel>> getAccountInfo();

    /**
     * 订单核销
     */
    @POST("portal/order/write-off")
    Observable<Object> orderWriteOff(@Query("orderNo") String orderNo);

    /**
     * 优惠券核销
     */
    @POST("portal/coupon/write-off")
    Observable<Object> writeOff(@Body RequestBody requestBody);

    /**
     * 排行榜
     */
    @POST("portal/ranking/outer")
    Observable<Result<RankingListBean>> rankingList(@Body RequestBody requestBody);

    /**
     * 主页直播
     */
    @POST("portal/home/live")
    Observable<Result<HomeLiveModel>> getHomeLive();

    /**
     * 获取小程序码
     */
    @POST("portal/common/get-wx-mini-qrcode")
    Observable<ResultStr> wxMiniQrCode(@Body RequestBody requestBody);

    /**
     * 刷新融云token的接口
     * 对于token失效对于处理
     */
    @POST("portal/user/refresh-rong-token")
    Observable<Object> refreshToken();


    /***
     * 分享帖子获取金豆
     */
    @POST("portal/sign/hang-out-bean-by-share-posts")
    Observable<Object> sharePosts();

    /***
     * 主页开关
     */
    @GET("portal/home/switch")
    Observable<Result<HomeSwitchModel>> getHomeSwitch();

    /***
     * 钱包信息
     */
    @GET("portal/my-page/get-wallet-info")
    Observable<Result<MyWalletInfoBean>> getMyWalletInfo();

    /***
     * 邀请好友
     */
    @GET("portal/index/get-invite-member")
    Observable<Result<InviteFriendsBean>> getInviteFriend();

    /***
     * 我是否被禁言
     */
    @GET("portal/user/me")
    Observable<Result<BannedNoticeBean>> userMe();

    /***
     * 公告
     */
    @GET("notice.json")
    Observable<ResultStr> announcement();

    /***
     * 版本检测
     */
    @POST("portal/common/check-app-version")
    Observable<Result<UpdateVersion>> updateApp(@Query("type") int type);

    /***
     * 批量上传
     */
    @POST("portal/common/batch-upload")
    Observable<ResultList<List<FileBean>>> upload(@Body RequestBody requestBody);

    /***
     * 保存发票信息
     */
    @POST("portal/user/save-receipt-info")
    Observable<Result<InvoiceBean>> saveInvoice(@Body RequestBody requestBody);


    /**
     * 爆款商品(特卖区商品)
     *
     * @param activityId 后台配置
     */
    @GET("portal/goods/leifeng-goods-activity/list")
    Observable<Result<ExplosiveGoodsBean>> lefiFenList(@Query("goodsActivityId") String activityId, @Query("memberId") String memberId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /***
     * 首页搜索
     */
    @GET("portal/home/search-goods")
    Observable<Result<SearchBean>> search(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("searchText") String searchText);

    /***
     * 首页热搜搜索
     */

    @GET("portal/home/hot-search-record")
    Observable<Result<SearchBean>> hotSearch();

    /***
     * app获取客服配置
     */
    @GET("portal/user/user-hx-config")
    Observable<Result<HxkfBean>> hxConfig();

    /***
     * coopoo获取用户im配置
     */
    @GET("portal/user/coopoo-hx-config")
    Observable<Result<HxkfBean>> coopooHxConfig();

    /**
     * 投诉
     */
    @POST("portal/user/add-feedback")
    Observable<Result<Object>> addFeedBack(@Body RequestBody requestBody);

    /**
     * 获取用户im配置
     */
    @GET("portal/user/get-user-social-info")
    Observable<Result<UserImData>> userSocialInfo(@Query("memberId") String memberId);

    /***
     * 首页文本
     */
    @POST("portal/common/get-site-info")
    Observable<Result<LoginOut>> siteInfo(@Query("infoType") String infoType);

    /***
     * 社交的角标
     */
    @GET("portal/user/social-notice")
    Observable<Result<NoteNumData>> socialNotice();

    /**
     * 直播列表
     */
    @GET("portal/live/get-manager-live-list")
    Observable<ResultList<List<LiveData>>> getManagerLiveList();


    /**
     * Posts a prebuilt body to a path outside the portal/ subfolders the other calls use. The
     * answer is read through ResultStr, the same wrapper announcement and wxMiniQrCode use.
     */
    @POST("portal/convert-short-url")
    Observable<ResultStr> shareUrl(@Body RequestBody requestBody);

    /***
     * 商品推荐状态
     */
    @GET("portal/common/recommend/get-enable-status")
    Observable<Result<EnabeStatusModel>> getEnableStatus();

    /**
     * Calls the inner theme list with no id and returns the same ThemeTabBarListModel as
     * getThemeTabBarList. The two differ only by the {id} segment that getThemeTabBarList adds to
     * the path.
     */
    @POST("portal/theme/inner/list")
    Observable<Result<ThemeTabBarListModel>> getHaoWuMallThemeTabBarList();

    /**
     * 主页轮播图 /portal/home/banner-list
     */
    @GET("portal/home/banner-list")
    Observable<ResultList<List<HomeAdverModel.AdvertData>>> getHomeBanner();

    /**
     * 我的-金豆列表
     */
    @POST("portal/bean/reward/list")
    Observable<ResultList<List<BlindBoxDailyTasksModel>>> getDailyTasks(@Body RequestBody requestBody);

    /***
     * 分类列表
     */

    @POST("portal/category/list")
    Observable<Result<List<HomeCategoryModel>>> getHomeCategoryList(@Body RequestBody requestBody);

    /**
     * 主页新主题
     */
    @POST("portal/theme/outer")
    Observable<Result<HomeNewThemeModel>> getHomeTheme(@Body RequestBody requestBody);

    /**
     * 主页新主题列表
     */
    @POST("portal/theme/item/list")
    Observable<Result<HomeThemeItemListModel>> getHomeThemeItemList(@Query("type") int type);

    /**
     * 爆品 /portal/home/goods/good
     */
    @POST("portal/home/goods/good")
    Observable<Result<HomeCoopooGoodsModel>> getHomeGood(@Body RequestBody requestBody);

    /***
     * 主页品质
     */
    @POST("portal/home/goods/featured")
    Observable<Result<ReliableAndNewGoodsModel>> getHomeGoodsFeatured();

    /***
     * 主页新品
     */
    @POST("portal/home/goods/new")
    Observable<Result<ReliableAndNewGoodsModel>> getHomeGoodsNew();

    /***
     * 主页闪屏
     */
    @GET("portal/home/advert/page")
    Observable<Result<CountDownModel>> getAdvertPageData();

    /***
     * 主页视频评价
     */
    @GET("portal/home/video-review-list")
    Observable<ResultList<List<EvaluationModel>>> getEvaluation();

    /***
     * 主页广告
     */
    @GET("portal/home/advert")
    Observable<Result<HomeAdverModel>> getAdvertData();

    /***
     * 主页底部主题
     */
    @GET("portal/home/theme-bottom")
    Observable<Result<NewThemeModel>> getThemeBottom();

    /***
     * 首页固定活动位
     */
    @GET("portal/home/activity")
    Observable<Result<ActivityModel>> getActivityData();

    /**
     * themeId is an int, so it is written into the path as decimal text: 12 gives
     * portal/theme/info/12. As a primitive it can never be null here.
     */
    @POST("portal/theme/info/{themeId}")
    Observable<Result<ThemeItemInfoModel>> getThemeInfo(
            @Path("themeId") int themeId);

    /**
     * Overloads getNewTheme. This version puts themeId in the path and returns one NewThemeModel
     * in Result. The other overload posts a body to portal/theme/inner and gets a ResultList. Java
     * picks between them by argument type, int or RequestBody.
     */
    @POST("portal/theme/item/list/{themeId}")
    Observable<Result<NewThemeModel>> getNewTheme(
            @Path("themeId") int themeId);

    /**
     * Sends its criteria only in the RequestBody and expects a list of ThemeMoreModel wrapped in
     * ResultList.
     */
    @POST("portal/theme/more")
    Observable<ResultList<List<ThemeMoreModel>>> getThemeMore(
            @Body RequestBody requestBody);

    @POST("portal/theme/inner/list/{id}")
    Observable<Result<ThemeTabBarListModel>> getThemeTabBarList(
            @Path("id") int id);

    /**
     * Fetches one secondary theme from portal/theme/inner/{secondThemeId}. This path shares the
     * portal/theme/inner prefix with the RequestBody overload of getNewTheme, which has no
     * trailing segment.
     */
    @POST("portal/theme/inner/{secondThemeId}")
    Observable<Result<NewThemeModel>> getNewSecondaryTheme(
            @Path("secondThemeId") int secondThemeId);

    /**
     * The criteria travel only in the body, so the URL is the same for every call. The result
     * comes back as a ResultList of NewThemeModel.
     */
    @POST("portal/theme/inner")
    Observable<ResultList<List<NewThemeModel>>> getNewTheme(@Body RequestBody requestBody);

    /***
     * 领取生日礼包
     */
    @POST("portal/activity/receive-birthday-gift-coupon")
    Observable<Result<BirthdayModel>> getReceiveBirthday();

    /***
     * 生日礼包 info
     */
    @GET("portal/activity/get-birthday-gift-coupon")
    Observable<Result<BirthdayModel>> getBirthday();

    /***
     * 新人活动
     */
    @POST("portal/activity/v2/index")
    Observable<Result<NewcomersBoxModel>> getNewcomersBox();

    /**
     * Sends activityId as a query parameter on a POST with no body. getBlindBoxInfo declares the
     * same path, parameter and return type, so both methods send the same request.
     */
    @POST("portal/activity/blind-box/info")
    Observable<Result<BlindBoxModel.BlindBoxModelDataBean>> getNewcomersBoxInfo(@Query("activityId") String activityId);

    /**
     * The body carries the order fields. The result payload is read as a plain String rather than
     * a model, so any structure inside that value is left to the caller.
     */
    @POST("portal/activity/blind-box/create-order")
    Observable<Result<String>> createOrder(@Body RequestBody requestBody);

    /**
     * Same path, activityId query and return type as getNewcomersBoxInfo, so a change to this
     * endpoint has to be made in both declarations.
     */
    @POST("portal/activity/blind-box/info")
    Observable<Result<BlindBoxModel.BlindBoxModelDataBean>> getBlindBoxInfo(@Query("activityId") String activityId);

    /**
     * Reads the same BlindBoxModelDataBean as the blind-box info calls, but from the new-user
     * path, so one model type serves both.
     */
    @POST("portal/activity/new-user/info")
    Observable<Result<BlindBoxModel.BlindBoxModelDataBean>> getNewUserBlindBoxInfo(@Query("activityId") String activityId);

    /***
     * 我要开店获取用户提成收益数据
     */
    @GET("portal/my-page/get-app-store-settle-amount")
    Observable<Result<MyWalletInfoBean>> getAppStoreSettleAmount();

    /**
     * Uses MyWalletInfoBean, the same model as getMyWalletInfo and getAppStoreSettleAmount, so one
     * type carries the store and partner settlement amounts. Which fields are filled depends on
     * what the server returns for each path.
     */
    @GET("portal/my-page/get-app-partner-settle-amount")
    Observable<Result<MyWalletInfoBean>> getMyRebateSumPrice();
}
