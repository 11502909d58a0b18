/*
 * Exposes discovery, follow, subscription, topic, coupon, hot-list and big-guy feeds, plus like,
 * subscribe and collect actions, as LiveData for a fragment to observe. Each public method builds
 * its arguments, passes the matching iRequest call to an inherited request helper, and routes the
 * outcome into one of the fields below. Feed failures go to feed-specific exception fields for the
 * discover, follow, big-guy and hot lists, and to the inherited mError (sometimes also
 * mApiException) for the rest. Action methods publish the id they were called with rather than the
 * server payload, so observers can match the change to a list item.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.UserSubScriptionData;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.bean.home.BigGuyPostModel;
import com.talrera.lansiu.bean.home.HotListModel;
import com.talrera.lansiu.request.IPublishNotesRequest;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDFragViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

public class FindViewModel extends WDFragViewModel<IPublishNotesRequest> {

    /**
     * Holds the latest discover or hot page; failures for that request go only to
     * mFindHotException, never to mError.
     */
    public MutableLiveData<DiscoverBean> mDiscoverBean = new MutableLiveData<>();
    public MutableLiveData<ApiException> mFindHotException = new MutableLiveData<>();
    public MutableLiveData<ApiException> mFindfollowException = new MutableLiveData<>();
    public MutableLiveData<CouponBean> mCouponBean = new MutableLiveData<>();
    public MutableLiveData<UserSubScriptionData> mUserSubScriptionData = new MutableLiveData<>();
    /**
     * Receives the liked post id as a String after a successful like; mCancelObject below does the
     * same after an unlike.
     */
    public MutableLiveData<Object> mObject = new MutableLiveData<>();
    public MutableLiveData<Object> mCancelObject = new MutableLiveData<>();
    public MutableLiveData<DiscoverBean> mFollowListData = new MutableLiveData<>();
    public MutableLiveData<Object> mCancelSubScribe = new MutableLiveData<>();
    public MutableLiveData<AllTopicsData> mAllTopicsData = new MutableLiveData<>();
    public MutableLiveData<BigGuyPostModel> mBigGuyPostModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mBigGuyPostModelApiException = new MutableLiveData<>();
    public MutableLiveData<HotListModel> mHotListModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mHotListApiException = new MutableLiveData<>();
    /**
     * Carries a DiscoverBean built here with only postsId set. Collect and cancelCollect both post
     * it, so observers must track for themselves which of the two succeeded.
     */
    public MutableLiveData<DiscoverBean> mCollect = new MutableLiveData<>();


    /**
     * 带有优惠券的文章
     */
    public void couponList(int pageIndex, int pageSize, int postType) {
        // Requests one page of coupon posts filtered by postType, and reports a failure on both
        // mError and mApiException.
        request(iRequest.couponList(pageIndex, pageSize, postType), new DataCall<CouponBean>() {
            @Override
            public void success(CouponBean data) {
                mCouponBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * 发现和热门
     *
     */
    public void discover(int pageIndex, int pageSize, String streamName, Integer type) {
        // streamName is sent under the key subjectId. For example, discover(2, 20, null, 5) takes
        // the else branch and sends pageNum "2", pageSize "20", subjectId null and type "5".
        RequestBody jsonBody;

        // Only when both filters are absent are subjectId and type sent as null. If just one is
        // given, both go out as passed, and a null type is still sent as null.
        if (StringUtils.isEmpty(streamName) && type == null) {
            String[] names = {"pageNum", "pageSize", "subjectId", "type"};
            String[] values = new String[]{String.valueOf(pageIndex), String.valueOf(pageSize), null, null};

            jsonBody = NetworkManager.convertJsonBody(names, values);
        } else {
            String[] names = {"pageNum", "pageSize", "subjectId", "type"};
            String[] values = new String[]{String.valueOf(pageIndex), String.valueOf(pageSize), streamName, type == null ? null : String.valueOf(type)};

            jsonBody = NetworkManager.convertJsonBody(names, values);
        }

        // A failure is posted only to mFindHotException, so a screen that observes just mError
        // will not see errors from this feed.
        request(iRequest.discoverList(jsonBody), new DataCall<DiscoverBean>() {
            @Override
            public void success(DiscoverBean data) {
                mDiscoverBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mFindHotException.setValue(e);
            }
        });
    }

    /*
    订阅列表
     */
    public void userSubscription(int pageIndex, int pageSize, String searchText) {
        // searchText goes into the body unchanged and may be null. The page values are converted
        // with String.valueOf.
        String[] name = new String[]{"pageNum", "pageSize", "searchText"};
        String[] value = new String[]{String.valueOf(pageIndex), String.valueOf(pageSize), searchText};
        RequestBody jsonBody = NetworkManager.convertJsonBody(name, value);


        request(iRequest.userSubscription(jsonBody), new DataCall<UserSubScriptionData>() {
            @Override
            public void success(UserSubScriptionData data) {
                mUserSubScriptionData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 点赞
     */
    public void likePosts(String postsId) {

        // On success the response data is ignored and the postsId argument is posted to mObject,
        // so the observer learns which post changed.
        requestTh(iRequest.likePosts(postsId), new DataCall<Object>() {
            @Override
            public void success(Object data) {

                mObject.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 取消点赞
     */
    public void cancelLikePosts(String postsId) {

        // Mirrors likePosts but posts to mCancelObject, keeping like and unlike results on
        // separate streams.
        requestTh(iRequest.cancelLikePosts(postsId), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mCancelObject.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void followList(int index, int size) {
        // The current device time is formatted with TimeUtils' default pattern and recomputed on
        // every call, so a second page carries a later queryTime than the first.
        String queryTime = TimeUtils.millis2String(System.currentTimeMillis());

        String[] name = new String[]{"pageNum", "pageSize", "queryTime"};
        String[] value = new String[]{String.valueOf(index), String.valueOf(size), queryTime};
        RequestBody jsonBody = NetworkManager.convertJsonBody(name, value);

        // Results go to mFollowListData and failures only to mFindfollowException, separate from
        // the discover feed's fields.
        request(iRequest.followList(jsonBody), new DataCall<DiscoverBean>() {
            @Override
            public void success(DiscoverBean data) {
                mFollowListData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mFindfollowException.setValue(e);
            }
        });
    }

    /**
     * 订阅
     */
    public void subscribe(String memberId) {

        // The raw DataCall receives the response as a plain Object and ignores it; only memberId
        // is published.
        requestTh(iRequest.subscribe(memberId), new DataCall() {
            @Override
            public void success(Object data) {
                mCancelSubScribe.setValue(memberId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 取消订阅
     */
    public void cancelSubscribe(String memberId) {

        requestTh(iRequest.canCelsubscribe(memberId), new DataCall() {
            @Override
            public void success(Object data) {
                // Both subscribe and cancelSubscribe post to mCancelSubScribe, and both post the
                // member id, so observers receive one value type.
                mCancelSubScribe.setValue(memberId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 搜索主题
     */
    public void allTopicsData(int pageNum, int pageSize, String searchText) {
        // Builds the same pageNum, pageSize and searchText body shape as userSubscription, but
        // sends it to the topic-search endpoint.
        String[] name = new String[]{"pageNum", "pageSize", "searchText"};
        String[] value = new String[]{String.valueOf(pageNum), String.valueOf(pageSize), searchText};
        RequestBody jsonBody = NetworkManager.convertJsonBody(name, value);

        request(iRequest.allTopicsList(jsonBody), new DataCall<AllTopicsData>() {
            @Override
            public void success(AllTopicsData data) {
                mAllTopicsData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Unlike userSubscription, a failure here is posted to both mError and
                // mApiException.
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * 大咖文章
     */
    public void bigGuyPost() {

        // Takes no paging arguments; a failure goes only to mBigGuyPostModelApiException.
        request(iRequest.bigGuyPost(), new DataCall<BigGuyPostModel>() {
            @Override
            public void success(BigGuyPostModel data) {
                mBigGuyPostModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mBigGuyPostModelApiException.setValue(e);
            }
        });
    }

    /**
     * 热门话题
     */
    public void hotList() {

        // Takes no paging arguments; a failure goes only to mHotListApiException, not to mError.
        request(iRequest.hotList(), new DataCall<HotListModel>() {
            @Override
            public void success(HotListModel data) {
                mHotListModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mHotListApiException.setValue(e);
            }
        });
    }


    /**
     * 取消收藏
     *
     * @param postsId 帖子ID
     */
    public void cancelCollect(String postsId) {
        requestTh(iRequest.cancelCollect(postsId), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                // A new bean is built instead of forwarding the response, so only postsId is
                // meaningful to observers of mCollect.
                DiscoverBean discoverBean = new DiscoverBean();
                discoverBean.postsId = postsId;

                mCollect.setValue(discoverBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 收藏
     *
     * @param postsId 帖子id
     */
    public void collect(String postsId) {
        // Publishes the same postsId-only DiscoverBean shape to mCollect as cancelCollect does.
        requestTh(iRequest.collect(postsId), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                DiscoverBean discoverBean = new DiscoverBean();
                discoverBean.postsId = postsId;

                mCollect.setValue(discoverBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

}
