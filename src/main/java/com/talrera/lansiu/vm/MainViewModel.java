/*
 * Connects the app's screens to the backend through the inherited iRequest, typed as IMainRequest.
 * Each public method builds its arguments, often a JSON RequestBody or the member id read from
 * SPUtils under "memId", and passes the call to one of the inherited request helpers with a
 * DataCall. On success the result goes into a dedicated MutableLiveData that screens observe.
 * Failures mostly go to the inherited mError, some also to mApiException, a few to their own
 * exception LiveData, and three methods post nothing at all. Several LiveData fields are written
 * by more than one method, so an observer sees whichever response arrived last, and some callbacks
 * also write SPUtils or start activities directly.
 */
package com.talrera.lansiu.vm;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.bean.BlindBoxModel;
import com.talrera.lansiu.bean.CountDownModel;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.NoteNumData;
import com.talrera.lansiu.bean.ThemeItemInfoModel;
import com.talrera.lansiu.bean.ThemeMoreModel;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.BannedNoticeBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.bean.common.ExplosiveGoodsBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.bean.common.InvoiceBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.bean.common.SettledBean;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.bean.home.NewcomersBoxModel;
import com.talrera.lansiu.bean.home.OneLiveVideoModel;
import com.talrera.lansiu.request.IMainRequest;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.NewThemeActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.vc.wd.common.bean.ResultInt;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.bean.UpdateVersion;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The public MutableLiveData fields are this class's only outputs, and each is written with
 * setValue inside a callback. LiveData accepts setValue only on the main thread, so these
 * callbacks have to run there.
 */
public class MainViewModel extends WDViewModel<IMainRequest> {
    /**
     * Written only by saveInvoice, with the InvoiceBean the server returns.
     */
    public MutableLiveData<InvoiceBean> mLoginOut = new MutableLiveData<>();
    /**
     * Written by both search and hotSearch, so the value alone does not show which request
     * produced it.
     */
    public MutableLiveData<SearchBean> mSearchBean = new MutableLiveData<>();
    public MutableLiveData<RecommendGoodsBean> mRecommendGoodsBean = new MutableLiveData<>();
    public MutableLiveData<ExplosiveGoodsBean> mExplosiveGoodsBean = new MutableLiveData<>();
    public MutableLiveData<ResultInt> mResultInt = new MutableLiveData<>();
    /**
     * Written by addFeedBack, addUserReportFeedBack and msgInfo, each posting the raw Object the
     * server returned.
     */
    public MutableLiveData<Object> mObject = new MutableLiveData<>();
    /**
     * Written only by settleAmout.
     */
    public MutableLiveData<Object> mBaseDataBean = new MutableLiveData<>();
    /**
     * Written only by updateApp; its failures are not posted anywhere.
     */
    public MutableLiveData<UpdateVersion> mUpdateLoginOut = new MutableLiveData<>();
    /**
     * Written only by addCollection.
     */
    public MutableLiveData<LoginOut> mAddCollectionLoginOut = new MutableLiveData<>();
    //倒计时广告页广告图片
    public MutableLiveData<CountDownModel> mCountDownAdverModel = new MutableLiveData<>();
    /**
     * Receives failures of getAdvertPageData instead of mError.
     */
    public MutableLiveData<ApiException> mCountDownAdverApiException = new MutableLiveData<>();

    //灰度开关
    public MutableLiveData<EnabeStatusModel> mEnabeStatusModel = new MutableLiveData<>();
    //刷新用户的个人信息
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();

    //取消收藏
    public MutableLiveData<LoginOut> mCancelCollectionLoginOut = new MutableLiveData<>();
    //新版首页专题页面数据
    public MutableLiveData<List<ThemeMoreModel>> mThemeMoreModel = new MutableLiveData<>();
    //首页专题页数据
    public MutableLiveData<ThemeTabBarListModel> mThemeTabBarListModel = new MutableLiveData<>();
    /**
     * Filled by getNewTheme(themeId, showStyle) when showStyle is -1, 0 or 3.
     */
    public MutableLiveData<List<NewThemeModel>> mNewTheme = new MutableLiveData<>();
    /**
     * Filled both by getNewTheme(themeId) and by getNewTheme(themeId, 4), so both paths land in
     * the same observer.
     */
    public MutableLiveData<NewThemeModel> mSecondaryNewTheme = new MutableLiveData<>();

    //生日信息
    public MutableLiveData<BirthdayModel> mBirthday = new MutableLiveData<>();
    /**
     * Written only by siteInfo.
     */
    public MutableLiveData<LoginOut> mAboutLoginOut = new MutableLiveData<>();
    /**
     * Written only by userMe; a failed call leaves it unchanged.
     */
    public MutableLiveData<BannedNoticeBean> mBannedNoticeData = new MutableLiveData<>();

    /**
     * Holds the list returned by upload, one FileBean per uploaded part as the server reports
     * them.
     */
    public MutableLiveData<List<FileBean>> mFileBean = new MutableLiveData<>();
    /**
     * Written only by subscription.
     */
    public MutableLiveData<LoginOut> mSubscription = new MutableLiveData<>();
    /**
     * Written by both activityList and systemInfoList. A screen that fires both sees only the
     * later response.
     */
    public MutableLiveData<SystemMsgBean> mMsgBean  = new MutableLiveData<>();
    /**
     * Written only by countInfo; a failure leaves the previous value in place.
     */
    public MutableLiveData<SystemMsgBean> mCount  = new MutableLiveData<>();
    /**
     * Written only by settled.
     */
    public MutableLiveData<SettledBean> mSettledBean = new MutableLiveData<>();
    /**
     * Written only by unsettled.
     */
    public MutableLiveData<SettledBean> mUnSettledBean = new MutableLiveData<>();
    /**
     * Written only by byViewGoods.
     */
    public MutableLiveData<Object> mbyViewGoods = new MutableLiveData<>();
    /**
     * Written by both writeOff and orderWriteOff with the raw server result.
     */
    public MutableLiveData<Object> mIsLoginOut = new MutableLiveData<>();
    /**
     * Written only by getLiveVideoInfo.
     */
    public MutableLiveData<OneLiveVideoModel> mOneLiveVideoData = new MutableLiveData<>();

    /**
     * Written only by liveVideoList.
     */
    public MutableLiveData<LiveVideoData> mLiveVideoData = new MutableLiveData<>();
    /**
     * Failure channel shared by getLiveVideoInfo, liveVideoList and socialNotice. These three
     * methods never touch mError.
     */
    public MutableLiveData<ApiException> mApiExceptionMutableLiveData = new MutableLiveData<>();
    /**
     * Written only by socialNotice.
     */
    public MutableLiveData<NoteNumData> mNoteNumData = new MutableLiveData<>();
    /**
     * Set only when the response carries at least one image, so an empty or null response leaves
     * the earlier value.
     */
    public MutableLiveData<InviteFriendsBean> mInviteFriendsBean = new MutableLiveData<>();
    /**
     * Receives only a non-empty URL string from shareUrl.
     */
    public MutableLiveData<String> mShareUrlData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mShareUrlApiException = new MutableLiveData<>();
    //首页专区订阅
    public MutableLiveData<LoginOut> mSubscribeResult = new MutableLiveData<>();
    //获取创建订单的订单编号
    public MutableLiveData<String> mOrderNo = new MutableLiveData<>();

    //盲盒详情页面
    public MutableLiveData<BlindBoxModel.BlindBoxModelDataBean> mBlindBoxModel = new MutableLiveData<>();
    /**
     * Written only by getNewcomersBox.
     */
    public MutableLiveData<NewcomersBoxModel> mNewcomersBoxModel = new MutableLiveData<>();
    /**
     * Written only by getNewcomersBoxInfo. It is kept separate from mBlindBoxModel, which
     * getAllBlindBoxInfo fills with the same type.
     */
    public MutableLiveData<BlindBoxModel.BlindBoxModelDataBean> mBlindBoxModelInfo = new MutableLiveData<>();


    /**
     * Takes no arguments. The response goes to mUserInfo, and failures go to the inherited mError.
     */
    public void getUpdateUserInfo() {
        request(iRequest.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mUserInfo.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //获取灰度开关
    public void getEnableStatus(){
        request(iRequest.getEnableStatus(), new DataCall<EnabeStatusModel>() {
            @Override
            public void success(EnabeStatusModel data) {
                // A null response skips the SPUtils write, so the last stored "enableStatus"
                // survives, yet null is still posted on the next line.
                if (data != null){
                    // Persists the flag under "enableStatus" before observers are notified, so
                    // anything reading SPUtils during the observer callback already sees the new
                    // value.
                    SPUtils.getInstance().put("enableStatus"  ,data.getEnable());
                }
                mEnabeStatusModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //倒计时广告页
    public void getAdvertPageData(){
        request(iRequest.getAdvertPageData(), new DataCall<CountDownModel>() {
            @Override
            public void success(CountDownModel data) {
                mCountDownAdverModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Failures here bypass mError, so a general error observer never sees an
                // advert-page failure.
                mCountDownAdverApiException.setValue(e);
            }
        });
    }

    /**
     * 添加收藏
     *
     * @param goodsId
     */
    public void addCollection(String goodsId) {
        // The member id is read from SPUtils on every call rather than cached, so it reflects
        // whatever "memId" holds at call time.
        String userId = SPUtils.getInstance().getString("memId");
        request(iRequest.addCollection(goodsId, userId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mAddCollectionLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }
    /**
     * 取消收藏
     *
     * @param marketingGoodsId
     */
    public void cancelCollection(String marketingGoodsId){
        // Same member-id lookup as addCollection; the goods id is passed unchanged.
        String userId = SPUtils.getInstance().getString("memId");
        request(iRequest.cancelCollection(marketingGoodsId, userId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mCancelCollectionLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
    //新版首页专题页面数据
    public void getThemeMore(int themeId){
        // Both values are sent as strings. For example, themeId 12 produces the keys id and
        // pageSize with values "12" and "-1".
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"id","pageSize"}, new String[]{themeId+"","-1"});
        // requestList is used because the endpoint returns a list, which is posted whole to
        // mThemeMoreModel.
        requestList(iRequest.getThemeMore(requestBody), new DataCall<List<ThemeMoreModel>>() {
            @Override
            public void success(List<ThemeMoreModel> data) {
                mThemeMoreModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
    public void getThemeTabBarList(int themeId){
        // themeId goes straight to the interface method without a JSON body, unlike getThemeMore.
        request(iRequest.getThemeTabBarList(themeId), new DataCall<ThemeTabBarListModel>() {
            @Override
            public void success(ThemeTabBarListModel data) {
                mThemeTabBarListModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //获取专题详情
    public void getThemeInfo(FragmentActivity activity,int id){
        // The activity is used inside the success callback, so it must still be able to start
        // activities when the response arrives.
        request(iRequest.getThemeInfo(id), new DataCall<ThemeItemInfoModel>() {
            @Override
            public void success(ThemeItemInfoModel data) {
                if (data != null){
                    // Overwrites the theme id in the response with the requested id, so the extra
                    // below always carries the caller's id whatever the server sent.
                    data.setThemeId(id);
                    Intent goodTheme = new Intent(activity, NewThemeActivity.class);
                    goodTheme.putExtra("themeId", data.getThemeId());
                    int level = data.getLevel();
                    // Level 0 or 1 opens NewThemeActivity with themeType -1, and level 2 with
                    // themeType 4. Any other level, or a null response, starts nothing and reports
                    // nothing.
                    switch (level){
                        case 0:
                            goodTheme.putExtra("themeType",-1);
                            activity.startActivity(goodTheme);
                            break;
                        case 1:
                            goodTheme.putExtra("themeType",-1);
                            activity.startActivity(goodTheme);
                            break;
                        case 2:
                            goodTheme.putExtra("themeType",4);
                            activity.startActivity(goodTheme);
                            break;
                    }
                }

            }

            @Override
            public void fail(ApiException e) {
                // Only the network failure is reported; the silent cases above never reach mError.
                mError.setValue(e);
            }
        });
    }

    /**
     * Follows the same level-to-themeType mapping as getThemeInfo and adds two extras. The
     * caller's activityJson string is forwarded unchanged.
     */
    public void getFlutterThemeInfo(FragmentActivity activity,int id,String activityJson){
        request(iRequest.getThemeInfo(id), new DataCall<ThemeItemInfoModel>() {
            @Override
            public void success(ThemeItemInfoModel data) {
                if (data != null){
                    data.setThemeId(id);
                    Intent goodTheme = new Intent(activity, NewThemeActivity.class);
                    goodTheme.putExtra("themeId", data.getThemeId());
                    // Always true on this path, so NewThemeActivity can tell this entry from
                    // getThemeInfo, which never sets it.
                    goodTheme.putExtra("isNewcomerGiftBox",true);
                    goodTheme.putExtra("activityJson",activityJson);
                    int level = data.getLevel();
                    // Level 0 or 1 gives themeType -1 and level 2 gives 4; any other level starts
                    // no activity.
                    switch (level){
                        case 0:
                            goodTheme.putExtra("themeType",-1);
                            activity.startActivity(goodTheme);
                            break;
                        case 1:
                            goodTheme.putExtra("themeType",-1);
                            activity.startActivity(goodTheme);
                            break;
                        case 2:
                            goodTheme.putExtra("themeType",4);
                            activity.startActivity(goodTheme);
                            break;
                    }
                }
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 获取专题列表
     * @param themeId
     */
    public void getNewTheme(int themeId) {
        // Single-object variant of the same endpoint. It posts to mSecondaryNewTheme, just as the
        // showStyle 4 branch below does.
        request(iRequest.getNewTheme(themeId), new DataCall<NewThemeModel>() {
            @Override
            public void success(NewThemeModel data) {
                mSecondaryNewTheme.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 获取专题列表
     * @param themeId
     * @param showStyle 展示样式
     */
    public void getNewTheme(int themeId ,int showStyle) {
        // showStyle picks both the request shape and the output. -1, 0 and 3 send a JSON body and
        // expect a list in mNewTheme, while 4 sends the raw id and expects one object in
        // mSecondaryNewTheme. Any other value sends no request.
        switch (showStyle){
            case -1:
            case 0:
            case 3:
                // For example, themeId 7 sends the values "7" and "-1" under id and pageSize, the
                // same body shape as getThemeMore.
                RequestBody requestBody = NetworkManager.
                        convertJsonBody(new String[]{"id","pageSize"}, new String[]{themeId+"","-1"});
                requestList(iRequest.getNewTheme(requestBody), new DataCall<List<NewThemeModel>>() {
                    @Override
                    public void success(List<NewThemeModel> data) {
                        mNewTheme.setValue(data);
                    }
                    @Override
                    public void fail(ApiException e) {
                        mError.setValue(e);
                    }
                });
                break;
            case 4:
                // Identical to getNewTheme(themeId), so both entry points notify the same
                // observer.
                request(iRequest.getNewTheme(themeId), new DataCall<NewThemeModel>() {
                    @Override
                    public void success(NewThemeModel data) {
                        mSecondaryNewTheme.setValue(data);
                    }
                    @Override
                    public void fail(ApiException e) {
                        mError.setValue(e);
                    }
                });
                break;
        }
    }

    /**
     * 获取生日信息
     */
    public void getBirthday() {
        String memId = SPUtils.getInstance().getString("memId");
        // With no stored "memId" (null or empty) the method returns without a request, and
        // mBirthday keeps its old value.
        if (StringUtils.isEmpty(memId))return;
        request(iRequest.getBirthday(), new DataCall<BirthdayModel>() {
            @Override
            public void success(BirthdayModel data) {
                mBirthday.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getReceiveBirthday(FragmentActivity activity) {
        // The response body is ignored; success only triggers the two follow-up steps.
        request(iRequest.getReceiveBirthday(), new DataCall<BirthdayModel>() {
            @Override
            public void success(BirthdayModel data) {
                // Re-fetches birthday info so mBirthday reflects the claim. This is asynchronous
                // and does not wait before the next line. It does nothing if "memId" is empty.
                getBirthday();
                // Opens CouponActivity immediately on success, before the refreshed birthday data
                // arrives.
                activity.startActivity(new Intent(activity, CouponActivity.class));
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    public void siteInfo(String code) {
        // code is passed unchanged to the interface, and the result goes to mAboutLoginOut.
        request(iRequest.siteInfo(code), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mAboutLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void userMe() {
        request(iRequest.userMe(), new DataCall<BannedNoticeBean>() {
            @Override
            public void success(BannedNoticeBean data) {
                mBannedNoticeData.setValue(data);
            }

            // Failures are swallowed, so observers of mBannedNoticeData and mError see nothing
            // when this call fails.
            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void  updateApp() {
        // The constant argument is passed unchanged to the interface; failures are not reported to
        // any LiveData.
        request(iRequest.updateApp(1), new DataCall<UpdateVersion>() {
            @Override
            public void success(UpdateVersion data) {
                mUpdateLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void addFeedBack(String content) {
        // Sends only a content key. addUserReportFeedBack posts to the same endpoint with more
        // keys.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"content"}, new String[]{content});
        request(iRequest.addFeedBack(requestBody), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mObject.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void addUserReportFeedBack(String contact,String content,String imageUrl,String typeString) {
        RequestBody requestBody;

        // content and typeString are always sent, while contact and imageUrl are included only
        // when non-empty. For example, an empty contact with imageUrl "a.png" takes the third
        // branch and sends content, imageUrl and typeString.
        if (StringUtils.isEmpty(contact) && StringUtils.isEmpty(imageUrl)){
            requestBody = NetworkManager.
                    convertJsonBody(new String[]{"content","typeString"}, new String[]{content,typeString});
        }else if (!StringUtils.isEmpty(contact) && StringUtils.isEmpty(imageUrl)){
            requestBody = NetworkManager.
                    convertJsonBody(new String[]{"contact","content","typeString"}, new String[]{contact,content,typeString});
        }else  if (StringUtils.isEmpty(contact) && !StringUtils.isEmpty(imageUrl)){
            requestBody = NetworkManager.
                    convertJsonBody(new String[]{"content","imageUrl","typeString"}, new String[]{content,imageUrl,typeString});
        }else {
            // Reached only when both contact and imageUrl are non-empty, so all four keys are
            // sent.
            requestBody = NetworkManager.
                    convertJsonBody(new String[]{"contact","content","imageUrl","typeString"}, new String[]{contact,content,imageUrl,typeString});
        }
        request(iRequest.addFeedBack(requestBody), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                // Shows a toast before posting, so the user sees confirmation even if no observer
                // is attached to mObject.
                CommonUtils.ToastUtils("提交成功!");
                mObject.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }



    public void upload(List<LocalMedia> fileList) {
        // Every file becomes a part under the same form name "files", so the server receives them
        // as one repeated field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // OkHttp refuses to build a multipart body with no parts, so an empty list fails in
        // build() before any request is made.
        for (int i = 0; i < fileList.size(); i++) {
            File file;
            // A cropped item uploads its cut path and any other item its real path, so the cropped
            // image replaces the original.
            if (fileList.get(i).isCut()){
                file = new File(fileList.get(i).getCutPath());
            }else {
                file = new File(fileList.get(i).getRealPath());
            }
            // The media type is whatever string UserInfoUtil.judgeType returns for the file name;
            // MediaType.parse gives null for an unparseable string.
            RequestBody fileBody = RequestBody.create(MediaType.parse(UserInfoUtil.judgeType(file.getName())), file);
            builder.addFormDataPart("files", file.getName(), fileBody);
        }
        requestList(iRequest.upload(builder.build()), new DataCall<List<FileBean>>() {
            @Override
            public void success(List<FileBean> data) {
                mFileBean.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                // Posts the failure to both mError and mApiException, so observers of either are
                // notified.
                mApiException.setValue(e);
            }
        });
    }


    public void saveInvoice(CommonBean bean) {
        // The whole CommonBean is serialised through NetworkManager.convertJsonBody, so its fields
        // decide the JSON keys.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(bean);
        request(iRequest.saveInvoice(requestBody), new DataCall<InvoiceBean>() {
            @Override
            public void success(InvoiceBean data) {
                mLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void search(int pageNo,int pageSize, String key) {
        // The paging values and key are passed unchanged. The result shares mSearchBean with
        // hotSearch.
        request(iRequest.search(pageNo,pageSize, key), new DataCall<SearchBean>() {
            @Override
            public void success(SearchBean data) {
                mSearchBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                // Also posted to mApiException, unlike hotSearch, which reports only to mError.
                mApiException.setValue(e);
            }
        });
    }

    public void recommendGoods(int pageNo,int pageSize) {
        // Page number and size are passed unchanged, and the response is posted to
        // mRecommendGoodsBean.
        request(iRequest.recommendGoods(pageNo,pageSize), new DataCall<RecommendGoodsBean>() {
            @Override
            public void success(RecommendGoodsBean data) {
                mRecommendGoodsBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mError.setValue(e);
            }
        });

    }

    public void leiFenList(String goodsActivityId, int pageNo,int pageSize) {
        // The stored member id is sent along with the activity id and paging values.
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.lefiFenList(goodsActivityId,memId,pageNo,pageSize), new DataCall<ExplosiveGoodsBean>() {
            @Override
            public void success(ExplosiveGoodsBean data) {
                mExplosiveGoodsBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);

            }
        });

    }

    public void subscription(String marketingGoodsId) {
        // The member id from SPUtils goes into the JSON body, not the URL, unlike addCollection.
        String memberId = SPUtils.getInstance().getString("memId");

        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"marketingGoodsId", "memberId"}, new String[]{marketingGoodsId, memberId});
        request(iRequest.subscription(requestBody), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mSubscription.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }

    public void activityList(int pageNum, int pageSize,int type) {
        // type is passed unchanged; the result shares mMsgBean with systemInfoList.
        request(iRequest.activityList(pageNum, pageSize,type), new DataCall<SystemMsgBean>() {
            @Override
            public void success(SystemMsgBean data) {
                mMsgBean.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);

            }
        });

    }
    public void systemInfoList(int pageNum, int pageSize) {
        // Same output and failure channels as activityList, so their results overwrite each other
        // in mMsgBean.
        request(iRequest.systemInfoList(pageNum, pageSize), new DataCall<SystemMsgBean>() {
            @Override
            public void success(SystemMsgBean data) {
                mMsgBean.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);

            }
        });


    }
    public void countInfo() {
        // Failures are swallowed, so a failed count refresh leaves mCount untouched and notifies
        // no one.
        request(iRequest.countInfo(), new DataCall<SystemMsgBean>() {
            @Override
            public void success(SystemMsgBean bean) {
                mCount.setValue(bean);

            }

            @Override
            public void fail(ApiException e) {

            }
        });


    }
    public void settleAmout(int settleType ) {

        // Uses requestTs and posts whatever Object it delivers to mBaseDataBean.
        requestTs(iRequest.settleAmout(settleType), new DataCall<Object>() {
            @Override
            public void success(Object o) {
                mBaseDataBean.setValue(o);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }

    public void settled(OrderBean.StoreItemBean bean) {

        // The store item is serialised whole through NetworkManager.convertJsonBody.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(bean);

        // Success goes to mSettledBean; failures go to both mError and mApiException.
        request(iRequest.settled(requestBody), new DataCall<SettledBean>() {
            @Override
            public void success(SettledBean data) {
                mSettledBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });

    }
    public void unsettled(OrderBean.StoreItemBean bean) {

        RequestBody requestBody = NetworkManager.
                convertJsonBody(bean);

        // Mirrors settled but calls unSettled and posts to mUnSettledBean.
        request(iRequest.unSettled(requestBody), new DataCall<SettledBean>() {
            @Override
            public void success(SettledBean data) {
                mUnSettledBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });

    }
    public void hotSearch() {

        // Takes no arguments and overwrites mSearchBean, which search also uses.
        request(iRequest.hotSearch(), new DataCall<SearchBean>() {
            @Override
            public void success(SearchBean data) {
                mSearchBean.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }

    public void byViewGoods() {

        // Posts the raw Object result to mbyViewGoods.
        request(iRequest.byViewGoods(), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mbyViewGoods.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }

    public void msgInfo(boolean isActivity, String id) {
        // isActivity selects the endpoint: activityInfo when true, msgInfo when false. Both
        // results go to mObject through requestTs.
        requestTs(isActivity ? iRequest.activityInfo(id) : iRequest.msgInfo(id), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mObject.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void writeOff(String serialNo) {
        // Sends serialNo as the only JSON key, while orderWriteOff passes its order number
        // directly. Both post to mIsLoginOut.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"serialNo"}, new String[]{serialNo});
        requestTs(iRequest.writeOff(requestBody), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mIsLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void orderWriteOff(String orderNo) {

        // Same output as writeOff, so an observer of mIsLoginOut cannot tell which write-off
        // succeeded.
        requestTs(iRequest.orderWriteOff(orderNo), new DataCall<Object>() {
            @Override
            public void success(Object data) {
                mIsLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getLiveVideoInfo(String liveId) {
        // Failures go to mApiExceptionMutableLiveData instead of mError.
        request(iRequest.getLiveVideoInfo(liveId), new DataCall<OneLiveVideoModel>() {
            @Override
            public void success(OneLiveVideoModel data) {
                mOneLiveVideoData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mApiExceptionMutableLiveData.setValue(e);
            }
        });
    }

    public void liveVideoList(int pageNo, int pageSize) {
        // Uses the stored member id together with the paging values.
        String memberId = SPUtils.getInstance().getString("memId");
        request(iRequest.liveVideoList(memberId,pageNo,pageSize), new DataCall<LiveVideoData>() {
            @Override
            public void success(LiveVideoData data) {
                mLiveVideoData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mApiExceptionMutableLiveData.setValue(e);
            }
        });
    }

    public void socialNotice() {
        // Failures use the same exception channel as the live video methods.
        request(iRequest.socialNotice(), new DataCall<NoteNumData>() {
            @Override
            public void success(NoteNumData data) {
                mNoteNumData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mApiExceptionMutableLiveData.setValue(e);
            }
        });
    }

    public void getInviteFriends() {
        request(iRequest.getInviteFriend(), new DataCall<InviteFriendsBean>() {
            @Override
            public void success(InviteFriendsBean data) {
                // The response is published and cached only when images is non-null and non-empty.
                // Otherwise neither LiveData nor SPUtils changes, and the earlier cache is kept.
                if (data != null && data.images!= null && data.images.size()>0){
                    mInviteFriendsBean.setValue(data);
                    // Stores the response as Gson JSON under "inviteFriends", overwriting any
                    // earlier cache.
                    SPUtils.getInstance().put("inviteFriends", new Gson().toJson(data));
                }

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void shareUrl(String shareUrl) {
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"originUrl"}, new String[]{shareUrl});
        // requestStr delivers a ResultStr whose data field holds the returned URL.
        requestStr(iRequest.shareUrl(requestBody), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr data) {
                // A null response is ignored without reporting anything.
                if (data == null) return;
                // An empty URL shows a toast and is not posted, so mShareUrlData only ever
                // receives non-empty strings from here.
                if (StringUtils.isEmpty(data.data)){
                    CommonUtils.ToastUtils("分享地址为空！");
                    return;
                 }
                mShareUrlData.setValue(data.data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    /**
     * 订阅/取消订阅
     * @param marketingGoodsId
     */
    public void subscribe(String memberId,boolean isSubscribe){
        // The server response is discarded. A new LoginOut is posted that carries only the
        // caller's isSubscribe flag, so observers learn the requested direction, not the server's
        // state.
        request(iRequest.subscribe(memberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                LoginOut loginOut = new LoginOut();
                loginOut.isSubscribe = isSubscribe;
                mSubscribeResult.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }
    /**
     * 取消订阅
     * @param marketingGoodsId
     */
    public void cancelSubscribe(String memberId){
        // Posts a fresh LoginOut with isSubscribe left at its default to the same mSubscribeResult
        // used by subscribe.
        request(iRequest.canCelsubscribe(memberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                LoginOut loginOut = new LoginOut();
                mSubscribeResult.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }


    /**
     * 创建订单
     * @param activityId
     */
    public void createOrder(String activityId){
        // Sends activityId as the only JSON key. The order number string returned by the server
        // goes to mOrderNo.
        RequestBody requestBody = NetworkManager.
                convertJsonBody(new String[]{"activityId"}, new String[]{activityId});
        request(iRequest.createOrder(requestBody), new DataCall<String>() {
            @Override
            public void success(String data) {
                mOrderNo.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
    public void  getAllBlindBoxInfo(String luckyBoxId,int promotionTable){
        // promotionTable 2 selects the new-user blind-box endpoint and any other value the regular
        // one; both results post to mBlindBoxModel.
        request(promotionTable == 2 ? iRequest.getNewUserBlindBoxInfo(luckyBoxId)
                : iRequest.getBlindBoxInfo(luckyBoxId), new DataCall<BlindBoxModel.BlindBoxModelDataBean>() {
            @Override
            public void success(BlindBoxModel.BlindBoxModelDataBean data) {
                mBlindBoxModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //获取新手盲盒
    public void  getNewcomersBox(){
        // Takes no arguments; the result goes to mNewcomersBoxModel.
        request(iRequest.getNewcomersBox(), new DataCall<NewcomersBoxModel>() {
            @Override
            public void success(NewcomersBoxModel data) {
                mNewcomersBoxModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //获取新手盲盒详情
    public void getNewcomersBoxInfo(String luckyBoxId){
        // Posts to mBlindBoxModelInfo, so it does not overwrite the detail that getAllBlindBoxInfo
        // posts to mBlindBoxModel.
        request(iRequest.getNewcomersBoxInfo(luckyBoxId), new DataCall<BlindBoxModel.BlindBoxModelDataBean>() {
            @Override
            public void success(BlindBoxModel.BlindBoxModelDataBean data) {
                mBlindBoxModelInfo.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

}
