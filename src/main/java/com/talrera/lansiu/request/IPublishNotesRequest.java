/*
 * Declares the Retrofit endpoints for posts, comments, follows, town-talk topics, uploads, store
 * binding, coupons and social notices. Each method returns an RxJava Observable, and Retrofit
 * sends the request only when that Observable is subscribed. Relative paths resolve against the
 * base URL of the Retrofit instance that creates this interface. searchLocation carries an
 * absolute URL, so it goes to that host directly. Most replies are decoded into the Result or
 * ResultList envelope around a bean, while methods typed Observable<Object> leave the body shape
 * open. Callers build each RequestBody themselves, because it is passed through as the raw request
 * body.
 */
package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.MyAttentionData;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.UserSubScriptionData;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.bean.home.BigGuyPostModel;
import com.talrera.lansiu.bean.home.HotListModel;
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
 * Several paths are declared twice with different response types, so the same reply is decoded
 * into whichever bean the called method names. user-follower-list goes into MyAttentionData or
 * AtCommentData, user-subscription-list into UserSubScriptionData or MyAttentionData, and
 * town-talk/list into TalkBean or AllTopicsData. nearStoreList and bindStore share their paths
 * with IStoreRequest, where bindStore is decoded as Result<StoreBindData> instead of a bare
 * Object.
 */
public interface IPublishNotesRequest {
    /**
     * 用户关注列表
     */
    @POST("portal/user/user-follower-list")
    Observable<Result<MyAttentionData>> userFollowerList(@Body RequestBody map);

    /**
     * 聊天话题列表
     */
    @POST("portal/town-talk/list")
    Observable<Result<TalkBean>> talkList(@Body RequestBody map);

    /**
     * 聊天话题发布动态
     */
    @POST("portal/posts/v2/publish")
    Observable<Object> publish(@Body RequestBody map);

    /***
     * 发布动态,编辑内容
     */
    @POST("portal/posts/update")
    Observable<Object> updateAtTheMoment(@Body RequestBody map);

    /**
     * 店员@列表
     */
    @POST("portal/user/user-subscription-list")
    Observable<Result<UserSubScriptionData>> userSubscription(@Body RequestBody map);

    /**
     * 用户关注
     */
    @GET("portal/user/subscribe")
    Observable<Object> subscribe(@Query("memberId") String memberId);

    /**
     * 关注列表
     */
    @POST("portal/user/user-subscription-list")
    Observable<Result<MyAttentionData>> subscriptionList(@Body RequestBody map);

    /**
     * 取消订阅
     */
    @GET("portal/user/cancel-subscription")
    Observable<Object> canCelsubscribe(@Query("memberId") String memberId);

    /**
     * 订阅服务
     */
    @GET("portal/user/user-subscription-book")
    Observable<ResultList<List<AttentionData>>> subscriptionBook();

    /**
     * 获取用户的聊天列表
     */
    @GET("portal/user/get-user-social-info")
    Observable<Result<UserImData>> userSocialInfo(@Query("memberId") String memberId);

    /**
     * 点赞
     */
    @GET("portal/posts/like-posts")
    Observable<Object> likePosts(@Query("postsId") String postsId);

    /**
     * 取消点赞
     */
    @GET("portal/posts/cancel-like-posts")
    Observable<Object> cancelLikePosts(@Query("postsId") String postsId);

    /**
     * 收藏
     */
    @GET("portal/posts/collect")
    Observable<Object> collect(@Query("postsId") String postsId);

    /**
     * 取消收藏
     */
    @GET("portal/posts/cancel-collect")
    Observable<Object> cancelCollect(@Query("postsId") String postsId);

    /**
     * 访问
     */
    @GET("portal/posts/browse")
    Observable<Result<Object>> getBrowse(@Query("postsId") String postsId);

    /**
     * 评论列表
     */
    @POST("portal/posts-comment/list")
    Observable<Result<PushCommentData>> commentList(@Body RequestBody map);

    /**
     * 信件回复列表
     */
    @POST("portal/posts-comment/reply-list")
    Observable<Result<PushCommentData>> replyList(@Body RequestBody map);


    /**
     * 参与评论/回复
     */
    @POST("portal/posts-comment/publish")
    Observable<Result<PushCommentData.PostsCommentVOPageBean.RecordsBean>> push(@Body RequestBody map);

    /**
     * 点赞评论
     */
    @GET("portal/posts-comment/like-comment")
    Observable<Result<Object>> likesCommtent(@Query("commentId") String commentId, @Query("postsId") String postsId);

    /**
     * 取消点赞
     */
    @GET("portal/posts-comment/cancel-like-comment")
    Observable<Result<Object>> cancelLikesCommtent(@Query("commentId") String commentId, @Query("postsId") String postsId);

    /**
     * 删除评论，删除回复
     */
    @GET("portal/posts-comment/remove-comment")
    Observable<Result<PushCommentData.PostsCommentVOPageBean.RecordsBean>> removeComment(@Query("commentId") String commentId, @Query("postsId") String postsId);

    /**
     * 查看详情
     */
    @GET("portal/posts/v3/detail")
    Observable<Result<NoteDetailData>> details(@Query("postsId") String postsId);

    /**
     * 删除
     */
    @GET("portal/posts/remove-posts")
    Observable<Result<Object>> removePosts(@Query("postsId") String postsId);


    /**
     * This and the next four list methods all decode into DiscoverBean. The path and the fields
     * the caller puts in the body decide which posts come back.
     */
    @POST("portal/posts/discover-list")
    Observable<Result<DiscoverBean>> discoverList(@Body RequestBody map);

    /**
     * Same request and response shape as discoverList, sent to the mine-list path.
     */
    @POST("portal/posts/mine-list")
    Observable<Result<DiscoverBean>> mineDiscoverList(@Body RequestBody map);

    /**
     * POSTs a body to posts/detail and expects a DiscoverBean. By contrast, details GETs
     * posts/v3/detail by postsId and decodes NoteDetailData.
     */
    @POST("portal/posts/detail")
    Observable<Result<DiscoverBean>> mineFind(@Body RequestBody map);

    /**
     * Same shape as discoverList, sent to the follow-list path.
     */
    @POST("portal/posts/follow-list")
    Observable<Result<DiscoverBean>> followList(@Body RequestBody map);

    /**
     * Same shape as discoverList, sent to the collect-posts-list path.
     */
    @POST("portal/posts/collect-posts-list")
    Observable<Result<DiscoverBean>> collectPostsList(@Body RequestBody map);

    /**
     * collectLikeList and atReplyList both decode into AtCommentData, as followerList below does.
     */
    @POST("portal/posts/user-collect-like-list")
    Observable<Result<AtCommentData>> collectLikeList(@Body RequestBody map);

    @POST("portal/posts/user-at-reply-list")
    Observable<Result<AtCommentData>> atReplyList(@Body RequestBody map);

    /**
     * Same path as userFollowerList, but the reply is decoded as AtCommentData rather than
     * MyAttentionData.
     */
    @POST("portal/user/user-follower-list")
    Observable<Result<AtCommentData>> followerList(@Body RequestBody map);

    /**
     * Sends the edited profile fields in the body and reads the returned UserInfoBean from the
     * Result.
     */
    @POST("portal/user/update-user-info")
    Observable<Result<UserInfoBean>> updateUserInfo(@Body RequestBody map);

    @POST("portal/common/get-site-info")
    Observable<Result<LoginOut>> siteInfo(@Query("infoType") String infoType);

    /**
     * Same path as talkList, decoded into AllTopicsData. allTopicsDetail then fetches a single
     * topic by subjectId into the same type.
     */
    @POST("portal/town-talk/list")
    Observable<Result<AllTopicsData>> allTopicsList(@Body RequestBody map);

    @GET("portal/town-talk/detail")
    Observable<Result<AllTopicsData>> allTopicsDetail(@Query("subjectId") String subjectId);

    /**
     * The caller supplies the complete body, including its content type. The reply is a ResultList
     * wrapping a List<FileBean>.
     */
    @POST("portal/common/batch-upload")
    Observable<ResultList<List<FileBean>>> upload(@Body RequestBody map);

    /**
     * 获取附近店铺列表
     *
     * @param lat       纬度
     * @param lng       经度
     * @param storeName 店铺名称
     */
    @GET("portal/store/get-store-list")
    Observable<ResultList<List<StoreBean>>> nearStoreList(@Query("lat") String lat,
                                                          @Query("lng") String lng,
                                                          @Query("storeName") String storeName);

    /**
     * 自动绑定店铺
     */
    @POST("portal/store/auto-bind-store")
    Observable<Object> bindStore(@Body RequestBody map);

    /**
     * 大咖故事列表
     */
    @POST("portal/posts/big-shot-member-posts-list")
    Observable<Result<BigGuyPostModel>> bigGuyPost();

    /**
     * 查询热榜话题
     */
    @GET("portal/town-talk/hot-list")
    Observable<Result<HotListModel>> hotList();

    /**
     * 搜索地址 (Tianditu's place search, answered in its own shape, not the app's envelope)
     */
    @GET("http://api.tianditu.gov.cn/v2/search")
    Observable<PoiSearchModel> searchLocation(@Query("postStr") String postStr, @Query("type") String type, @Query("tk") String tk);

    /**
     * 报告问题
     */
    @POST("portal/common/report")
    Observable<Result<Object>> report(@Body RequestBody map);

    /**
     * 查询优惠券列表
     *
     * @param pageNum  第几页数据
     * @param pageSize 每页个数
     */
    @POST("portal/coupon/get-coupon-list")
    Observable<Result<CouponBean>> couponList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int state);


    /**
     * 查看@/回复消息的已读未读状态
     */
    @GET("portal/user/read-social-notice")
    Observable<Result<Object>> readSocialNotice(@Query("type") int state);
}
