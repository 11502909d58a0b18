/*
 * Runs the home screen's server calls and holds the LiveData fields their results land in. Each
 * public method may first build a JSON body with NetworkManager.convertJsonBody. It then hands an
 * IMainRequest call to an inherited helper (request, requestList, requestInt, requestStr or
 * requestTh) and, in a DataCall, sets either a result field or an error field. The UI observes
 * these fields instead of getting return values. Several methods read the stored member id "memId"
 * from SPUtils, and getEnableStatus, getInviteFriends and mainRefreshToken write values back into
 * SPUtils.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.bean.common.BannedNoticeBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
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
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.talrera.lansiu.request.IMainRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.vc.wd.common.bean.ResultInt;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDFragViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Extends WDFragViewModel, which supplies iRequest, the request helpers and the shared mError and
 * mApiException fields used below. Results are published with setValue, not postValue, so LiveData
 * requires the DataCall callbacks to run on the main thread.
 */
public class HomeViewModel extends WDFragViewModel<IMainRequest> {
    /**
     * onLoadMoreData and onRefreshData are both filled from the same commodityList call, so which
     * one fires tells an observer whether the page came from onLoadMore or onRefresh.
     */
    public MutableLiveData<HomeIndexBean> onLoadMoreData = new MutableLiveData<>();
    public MutableLiveData<HomeIndexBean> onRefreshData = new MutableLiveData<>();
    public MutableLiveData<ThemeDetailsBean> mThemeDetailsBeanData = new MutableLiveData<>();
    public MutableLiveData<BannedNoticeBean> mBannedNoticeData = new MutableLiveData<>();
    /**
     * Holds the cart count from shoppingCartGoodsNum; its failures go to mShoppingCatEx instead.
     */
    public MutableLiveData<ResultInt> mResultInt = new MutableLiveData<>();
    public MutableLiveData<ApiException> mShoppingCatEx = new MutableLiveData<>();
    public MutableLiveData<RankingListBean> mRankingListBean = new MutableLiveData<>();
    public MutableLiveData<ApiException> mRankingListBeanApiException = new MutableLiveData<>();
    public MutableLiveData<HomeLiveModel> mHomeLiveModel = new MutableLiveData<>();
    /**
     * Filled by getHomeGoodsNew, while mFeaturedGoodsModel below has the same type and is filled
     * by getHomeGoodsFeatured.
     */
    public MutableLiveData<ReliableAndNewGoodsModel> mReliableAndNewGoodsModel = new MutableLiveData<>();
    public MutableLiveData<ReliableAndNewGoodsModel> mFeaturedGoodsModel = new MutableLiveData<>();
    public MutableLiveData<HomeCoopooGoodsModel> mGoodsModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mGoodsModelApiException = new MutableLiveData<>();
    /**
     * mAddCollectionLoginOut and mCancelCollectionLoginOut hold the server replies from
     * addCollection and cancelCollection, and failures of both go to mError.
     */
    public MutableLiveData<LoginOut> mAddCollectionLoginOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mCancelCollectionLoginOut = new MutableLiveData<>();
    public MutableLiveData<HomeSwitchModel> mHomeSwitchModel = new MutableLiveData<>();
    public MutableLiveData<NewThemeModel> mHomeThemeModel = new MutableLiveData<>();
    /**
     * Receives only getHomeSwitch failures.
     */
    public MutableLiveData<ApiException> mSwitchError = new MutableLiveData<>();
    /**
     * Shared by subscribe and cancelSubscribe, and both publish a freshly built LoginOut. Only
     * subscribe sets isSubscribe on it, from its caller's flag.
     */
    public MutableLiveData<LoginOut> mSubscribeResult = new MutableLiveData<>();
    public MutableLiveData<HomeThemeItemListModel> mHomeThemeItemListModel = new MutableLiveData<>();
    public MutableLiveData<List<BlindBoxDailyTasksModel>> mBlindBoxDailyTasksModel = new MutableLiveData<>();
    public MutableLiveData<List<HomeAdverModel.AdvertData>> mHomeBannerModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mHomeBannerModelApiException = new MutableLiveData<>();
    public MutableLiveData<List<HomeCategoryModel>> mHomeCategoryModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mHomeCategoryModelApiException = new MutableLiveData<>();
    public MutableLiveData<ActivityModel> mActivityModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mActivityModelApiException = new MutableLiveData<>();
    public MutableLiveData<HomeAdverModel> mHomeAdverModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mHomeAdverModelApiException = new MutableLiveData<>();
    public MutableLiveData<HomeNewThemeModel> mHomeNewThemeModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mHomeNewThemeModelApiException = new MutableLiveData<>();
    public MutableLiveData<List<EvaluationModel>> mEvaluationModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mEvaluationModelApiException = new MutableLiveData<>();
    public MutableLiveData<EnabeStatusModel> mEnabeStatusModel = new MutableLiveData<>();
    public MutableLiveData<LiveData> mLiveData = new MutableLiveData<>();
    public MutableLiveData<InviteFriendsBean> mInviteFriendsBean = new MutableLiveData<>();
    public MutableLiveData<ApiException> mLiveDataApiException = new MutableLiveData<>();
    /**
     * mShareUrlData and mWxMiniQrCodeData are set only with non-empty strings, because empty
     * results stop at a toast.
     */
    public MutableLiveData<String> mShareUrlData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mShareUrlApiException = new MutableLiveData<>();
    public MutableLiveData<String> mWxMiniQrCodeData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mWxMiniQrCodeApiException = new MutableLiveData<>();
    public MutableLiveData<LiveVideoData> mLiveVideoData = new MutableLiveData<>();
    /**
     * Receives only liveVideoList failures.
     */
    public MutableLiveData<ApiException> mApiExceptionMutableLiveData = new MutableLiveData<>();
    
    //主题商品列表
    public void getHomeThemeItemList(int themeId) {
        // Failures go to the shared mApiException rather than to a dedicated error field.
        request(iRequest.getHomeThemeItemList(themeId), new DataCall<HomeThemeItemListModel>() {
            @Override
            public void success(HomeThemeItemListModel value) {
                mHomeThemeItemListModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mApiException.setValue(e);
            }
        });
    }

    // 订阅
    public void subscribe(String memberId, boolean isSubscribe) {
        // The server's LoginOut is not published. A new one carrying the caller's isSubscribe flag
        // is sent instead, so the observer learns which state was requested.
        request(iRequest.subscribe(memberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut value) {
                LoginOut loginOut = new LoginOut();
                loginOut.isSubscribe = isSubscribe;
                mSubscribeResult.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mApiException.setValue(e);
            }
        });
    }
    // 取消订阅
    public void cancelSubscribe(String memberId) {
        // Publishes a new LoginOut on success without copying anything from the reply.
        request(iRequest.canCelsubscribe(memberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut value) {
                LoginOut loginOut = new LoginOut();
                mSubscribeResult.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                // Posting to both mError and mApiException lets observers of either shared field
                // see the failure.
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    //首页 主题底类
    public void getThemeBottom() {
        request(iRequest.getThemeBottom(), new DataCall<NewThemeModel>() {
            @Override
            public void success(NewThemeModel value) {
                mHomeThemeModel.setValue(value);
            }

            // Failures are dropped, so mHomeThemeModel keeps whatever value it last held.
            @Override
            public void fail(ApiException e) {

            }
        });
    }

    //首页 展示开关
    public void getHomeSwitch() {
        request(iRequest.getHomeSwitch(), new DataCall<HomeSwitchModel>() {
            @Override
            public void success(HomeSwitchModel value) {
                mHomeSwitchModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mSwitchError.setValue(e);
            }
        });
    }


    //首页 取消藏品
    public void cancelCollection(String bsbId) {
        // The member id is read from SPUtils at call time, so a logout or login between calls
        // changes which member the request names.
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.cancelCollection(bsbId, memId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut value) {
                mCancelCollectionLoginOut.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);

            }
        });
    }

    //首页 添加藏品
    public void addCollection(String bsbId) {
        // Sends the same bsbId and memId pair as cancelCollection, but reports to its own result
        // field.
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.addCollection(bsbId, memId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut value) {
                mAddCollectionLoginOut.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //首页 好货推荐
    public void getHomeGood(int pageNum, int pageSize) {
        // Keys and values are paired by index and numbers are sent as strings: getHomeGood(2, 10)
        // sends pageNum "2" and pageSize "10".
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize"}, new String[]{pageNum + "", pageSize + ""});
        request(iRequest.getHomeGood(requestBody), new DataCall<HomeCoopooGoodsModel>() {
            @Override
            public void success(HomeCoopooGoodsModel value) {
                mGoodsModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mGoodsModelApiException.setValue(e);
            }
        });
    }

    // 好物精选
    public void getHomeGoodsFeatured() {
        // Failures of this call and of getHomeGoodsNew and getHomeLive go to the shared mError.
        request(iRequest.getHomeGoodsFeatured(), new DataCall<ReliableAndNewGoodsModel>() {
            @Override
            public void success(ReliableAndNewGoodsModel value) {
                mFeaturedGoodsModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    // 上新
    public void getHomeGoodsNew() {
        request(iRequest.getHomeGoodsNew(), new DataCall<ReliableAndNewGoodsModel>() {
            @Override
            public void success(ReliableAndNewGoodsModel value) {
                mReliableAndNewGoodsModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //首页博物窗详情
    public void getHomeLive() {
        // The result goes to mHomeLiveModel, and liveInfo below is the separate call for one
        // entry's detail.
        request(iRequest.getHomeLive(), new DataCall<HomeLiveModel>() {
            @Override
            public void success(HomeLiveModel value) {
                mHomeLiveModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //每日任务，未登录时不请求
    public void getDailyTasks(int type) {

        // With no stored member id (getString falls back to "" here, and isEmpty also treats null
        // as empty), nothing is sent and mBlindBoxDailyTasksModel keeps its old value.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId", ""))) {
            return;
        }

        // The type argument goes out as a string field, e.g. type 3 becomes "type":"3".
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"type"}, new String[]{type + ""});
        // requestList is used because the reply is a list of tasks, not a single object.
        requestList(iRequest.getDailyTasks(requestBody), new DataCall<List<BlindBoxDailyTasksModel>>() {
            @Override
            public void success(List<BlindBoxDailyTasksModel> value) {
                mBlindBoxDailyTasksModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //首页 排行榜
    public void postRankingList() {
        // Sends pageSize as the string "-1", built from the int -1, and has no pageNum field.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageSize"}, new String[]{-1 + ""});
        request(iRequest.rankingList(requestBody), new DataCall<RankingListBean>() {
            @Override
            public void success(RankingListBean value) {
                mRankingListBean.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mRankingListBeanApiException.setValue(e);
            }
        });
    }

    //首页Banner
    public void getHomeBanner() {
        // The banner list arrives through requestList, and its failures go to
        // mHomeBannerModelApiException.
        requestList(iRequest.getHomeBanner(), new DataCall<List<HomeAdverModel.AdvertData>>() {
            @Override
            public void success(List<HomeAdverModel.AdvertData> value) {
                mHomeBannerModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mHomeBannerModelApiException.setValue(e);
            }
        });
    }

    //首页Category
    public void getHomeCategory() {
        // Sends level as the string "1" and publishes the returned category list.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"level"}, new String[]{1 + ""});
        request(iRequest.getHomeCategoryList(requestBody), new DataCall<List<HomeCategoryModel>>() {
            @Override
            public void success(List<HomeCategoryModel> value) {
                mHomeCategoryModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mHomeCategoryModelApiException.setValue(e);
            }
        });
    }

    //首页activity
    public void getActivityData() {
        // Result and failure each have their own field, like getAdvertData below.
        request(iRequest.getActivityData(), new DataCall<ActivityModel>() {
            @Override
            public void success(ActivityModel value) {
                mActivityModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mActivityModelApiException.setValue(e);
            }
        });
    }

    //首页 Advert
    public void getAdvertData() {
        request(iRequest.getAdvertData(), new DataCall<HomeAdverModel>() {
            @Override
            public void success(HomeAdverModel value) {
                mHomeAdverModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mHomeAdverModelApiException.setValue(e);
            }
        });
    }

    //首页theme
    public void getHomeTheme() {
        // Builds the same single-field body as postRankingList, pageSize "-1", for the theme
        // endpoint.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageSize"}, new String[]{-1 + ""});
        request(iRequest.getHomeTheme(requestBody), new DataCall<HomeNewThemeModel>() {
            @Override
            public void success(HomeNewThemeModel value) {
                mHomeNewThemeModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mHomeNewThemeModelApiException.setValue(e);
            }
        });
    }

    //首页评价List
    public void getEvaluation() {
        // Evaluations arrive as a list through requestList.
        requestList(iRequest.getEvaluation(), new DataCall<List<EvaluationModel>>() {
            @Override
            public void success(List<EvaluationModel> value) {
                mEvaluationModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mEvaluationModelApiException.setValue(e);
            }
        });
    }

    // 获取用户启用状态并缓存
    public void getEnableStatus() {
        // The enable flag is cached under "enableStatus" before the model is published, so an
        // observer reading SPUtils in its callback already sees the new value.
        request(iRequest.getEnableStatus(), new DataCall<EnabeStatusModel>() {
            @Override
            public void success(EnabeStatusModel value) {
                // A null result skips the cache write, but null is still published to
                // mEnabeStatusModel.
                if (null != value) {
                    SPUtils.getInstance().put("enableStatus", value.getEnable());
                }
                mEnabeStatusModel.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //购物车商品数
    public void shoppingCartGoodsNum() {
        String memId = SPUtils.getInstance().getString("memId");
        // requestInt handles a reply whose payload is an int, wrapped in ResultInt. The member id
        // comes from SPUtils as in the collection calls.
        requestInt(iRequest.shoppingCartGoodsNum(memId), new DataCall<ResultInt>() {
            @Override
            public void success(ResultInt value) {
                mResultInt.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mShoppingCatEx.setValue(e);
            }
        });
    }

    public void userMe() {
        // The BannedNoticeBean is published on success, and failures are dropped silently.
        request(iRequest.userMe(), new DataCall<BannedNoticeBean>() {
            @Override
            public void success(BannedNoticeBean value) {
                mBannedNoticeData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    //首页刷新列表
    public void onRefresh(int pageNum, int pageSize) {
        // onRefresh and onLoadMore make the same commodityList call and differ only in which
        // LiveData gets the page. Both report failures to mError and mApiException.
        request(iRequest.commodityList(pageNum, pageSize), new DataCall<HomeIndexBean>() {
            @Override
            public void success(HomeIndexBean value) {
                onRefreshData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    //首页 加载列表
    public void onLoadMore(int pageNum, int pageSize) {
        // The caller supplies the next pageNum, and nothing here tracks the current page.
        request(iRequest.commodityList(pageNum, pageSize), new DataCall<HomeIndexBean>() {
            @Override
            public void success(HomeIndexBean value) {
                onLoadMoreData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    //首页 主题数据
    public void themeDetailsList(String themeId) {
        // Takes the theme id as a String, while getHomeThemeItemList takes an int.
        request(iRequest.themeDetailsList(themeId), new DataCall<ThemeDetailsBean>() {
            @Override
            public void success(ThemeDetailsBean value) {
                mThemeDetailsBeanData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //博物窗详情
    public void liveInfo(String uuid, String img) {
        request(iRequest.liveInfo(uuid), new DataCall<LiveData>() {
            @Override
            public void success(LiveData value) {
                // The caller's img is attached to the response before publishing, so an observer
                // of mLiveData gets the image together with the detail.
                value.img = img;
                mLiveData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mLiveDataApiException.setValue(e);
            }
        });
    }

    //获取分享地址
    public void shareUrl(String originUrl) {
        // The caller's originUrl is sent as a single JSON field, and requestStr yields a ResultStr
        // whose data holds the returned address.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"originUrl"}, new String[]{originUrl});
        requestStr(iRequest.shareUrl(requestBody), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr value) {
                // A null result returns silently. An empty data string shows a toast and returns,
                // leaving mShareUrlData unchanged.
                if (null == value) {
                    return;
                }

                if (StringUtils.isEmpty(value.data)) {
                    CommonUtils.ToastUtils("分享地址为空！");
                    return;
                }

                mShareUrlData.setValue(value.data);
            }

            @Override
            public void fail(ApiException e) {
                mShareUrlApiException.setValue(e);
            }
        });
    }

    //获取小程序二维码地址
    public void wxMiniQrCode(String scene) {
        // The page field is fixed to "pages/index/index", and only scene varies by caller.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"page", "scene"}, new String[]{"pages/index/index", scene});
        requestStr(iRequest.wxMiniQrCode(requestBody), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr value) {
                if (null == value) {
                    return;
                }

                // Same handling as shareUrl: a null result is silent, and an empty address only
                // shows a toast and is never published.
                if (StringUtils.isEmpty(value.data)) {
                    CommonUtils.ToastUtils("小程序二维码地址为空！");
                    return;
                }

                mWxMiniQrCodeData.setValue(value.data);
            }

            @Override
            public void fail(ApiException e) {
                mWxMiniQrCodeApiException.setValue(e);
            }
        });
    }


    /**
     * Sends memId with the paging values as separate arguments rather than as a JSON body.
     */
    public void liveVideoList(int pageNum, int pageSize) {
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.liveVideoList(memId, pageNum, pageSize), new DataCall<LiveVideoData>() {
            @Override
            public void success(LiveVideoData value) {
                mLiveVideoData.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mApiExceptionMutableLiveData.setValue(e);
            }
        });
    }

    //首页刷新token
    public void mainRefreshToken() {
        // requestTh yields the raw deserialized Object. Gson turns an untyped JSON object into a
        // LinkedTreeMap, which is why the value is cast and read by key. Failures are ignored.
        requestTh(iRequest.refreshToken(), new DataCall<Object>() {
            @Override
            public void success(Object value) {
                // Checks for null or an empty string form first, so a missing reply leaves the
                // stored "rongCloudToken" untouched.
                if (null == value || StringUtils.isEmpty(value.toString())) {
                    return;
                }
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) value;
                // The token is taken from the map's "data" entry and stored under "rongCloudToken"
                // in SPUtils.
                String token = (String) linkedTreeMap.get("data");
                SPUtils.getInstance().put("rongCloudToken", token);
            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    /**
     * The invite-friends poster, as MineViewModel.getInviteFriends: only a result with images is
     * published and cached under "inviteFriends".
     */
    public void getInviteFriends() {
        request(iRequest.getInviteFriend(), new DataCall<InviteFriendsBean>() {
            @Override
            public void success(InviteFriendsBean data) {
                // A null result, null images or an empty images list neither publishes nor
                // overwrites the cached "inviteFriends" JSON. Failures are also dropped.
                if (data != null && data.images != null && data.images.size() > 0) {
                    mInviteFriendsBean.setValue(data);
                    SPUtils.getInstance().put("inviteFriends", new Gson().toJson(data));
                }
            }

            @Override
            public void fail(ApiException e) {
            }
        });
    }
}
