/*
 * Fetches the data behind a user profile screen: order counts, latest orders, notices, user info,
 * wallet and settlement amounts, invite and share data, live sessions and customer-service config.
 * Each public method sends one request through iRequest using an inherited helper and returns
 * nothing. The result arrives later, when a callback sets a MutableLiveData field, so callers must
 * observe the matching field. Depending on the method, failures go to the shared mError, to an
 * exception field of their own, to both, or nowhere. A few callbacks also read or write SPUtils
 * preferences, and because setValue must run on the main thread, every callback depends on being
 * delivered there.
 */
package com.talrera.lansiu.vm;

import com.talrera.lansiu.bean.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.talrera.lansiu.bean.LatestOrdersModel;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NoteNumData;
import com.talrera.lansiu.bean.OrderAllNumData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.bean.common.MyWalletInfoBean;
import com.talrera.lansiu.bean.home.AccountInfoModel;
import com.talrera.lansiu.request.IMainRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDFragViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.util.List;

import okhttp3.RequestBody;

public class MineViewModel extends WDFragViewModel<IMainRequest> {

    /**
     * 获取登录后的环信客服号返回结果
     */
    public MutableLiveData<HxkfBean> mLoginHxkfBean = new MutableLiveData<>();
    /**
     * 获取环信预设客服号返回结果
     */
    public MutableLiveData<HxkfBean> mHxkfBean = new MutableLiveData<>();

    /**
     * 获取更新后的用户信息
     */
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    /**
     * Set together with mError only when getUpdateUserInfo fails, so an observer can react to that
     * one failure without watching every error.
     */
    public MutableLiveData<ApiException> mUserInfoApiException = new MutableLiveData<>();

    //获取关于我们的问题列表
    public MutableLiveData<LoginOut> mAboutLoginOut = new MutableLiveData<>();
    //最新订单
    public MutableLiveData<List<LatestOrdersModel>> mLatestOrdersModel = new MutableLiveData<>();
    /**
     * Holds the counts from allOrderNum; failures of that call go to mError instead.
     */
    public MutableLiveData<OrderAllNumData> mOrderAllNumData = new MutableLiveData<>();
    /**
     * Receives only socialNotice failures, which, unlike most calls here, are never sent to
     * mError.
     */
    public MutableLiveData<ApiException> mApiExceptionMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<NoteNumData> mNoteNumData = new MutableLiveData<>();
    /**
     * Written by both live and managerStartLive, so an observer sees whichever response arrived
     * last and cannot tell from this field alone which call produced it.
     */
    public MutableLiveData<LiveData> mLiveData = new MutableLiveData<>();
    public MutableLiveData<List<LiveData>> mListLiveData = new MutableLiveData<>();
    /**
     * Receives only getManagerLiveList failures; mError is not set for them.
     */
    public MutableLiveData<ApiException> mApiExceptionListLiveData = new MutableLiveData<>();

    /**
     * Only ever set to a non-empty string, because shareUrl drops null and empty results before
     * they reach it.
     */
    public MutableLiveData<String> mShareUrlData = new MutableLiveData<>();
    public MutableLiveData<ApiException> mShareUrlApiException = new MutableLiveData<>();
    /**
     * Set only when the response carries at least one image; otherwise it keeps its previous
     * value.
     */
    public MutableLiveData<InviteFriendsBean> mInviteFriendsBean = new MutableLiveData<>();
    public MutableLiveData<MyWalletInfoBean> mMyWalletInfoBean = new MutableLiveData<>();
    public MutableLiveData<ApiException> mMyWalletInfoApiException = new MutableLiveData<>();
    public MutableLiveData<AccountInfoModel> mAccountInfoModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mAccountInfoApiException = new MutableLiveData<>();
    /**
     * Filled by getAppStoreSettleAmount; it shares its bean type with mMyWalletInfoBean and
     * mMyRebateAppStoreSettleAmount, but each is written by its own call, so the three never
     * overwrite each other.
     */
    public MutableLiveData<MyWalletInfoBean> mAppStoreSettleAmount = new MutableLiveData<>();
    public MutableLiveData<ApiException> mAppStoreSettleAmountApiException = new MutableLiveData<>();

    public MutableLiveData<MyWalletInfoBean> mMyRebateAppStoreSettleAmount = new MutableLiveData<>();
    public MutableLiveData<ApiException> mMyRebateAppStoreSettleAmountApiException = new MutableLiveData<>();




   //最新订单
    public void getLatestOrders(){

        // requestList is used because this endpoint yields a list; the whole list, even an empty
        // one, is emitted as it arrives.
        requestList(iRequest.getLatestOrders(), new DataCall<List<LatestOrdersModel>>() {
            @Override
            public void success(List<LatestOrdersModel> data) {

                mLatestOrdersModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }

    /**
     * The calltype argument is copied into the response's type field before emitting, so callers
     * that share mAboutLoginOut can tell which request a value answers; for example, siteInfo(t,
     * 2) emits a LoginOut whose type is 2. A null response emits nothing.
     */
    public void siteInfo(String type,int calltype){
        request(iRequest.siteInfo(type), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                if(data!=null){
                    data.type =calltype;
                    mAboutLoginOut.setValue(data);
                }

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
    /**
     * Writes mLoginHxkfBean while coopooHxConfig writes mHxkfBean, so both configs can be fetched
     * together without one replacing the other.
     */
    public void hxConfig() {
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

    public void coopooHxConfig() {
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

    public void allOrderNum(){
        // The member id is read from preferences on every call, so it must already be saved there
        // before this method runs.
        String memId =  SPUtils.getInstance().getString("memId");
        request(iRequest.allOrderNum(memId), new DataCall<OrderAllNumData>() {
            @Override
            public void success(OrderAllNumData data) {

                mOrderAllNumData.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Errors from this call bypass mError and go only to mApiExceptionMutableLiveData.
     */
    public void socialNotice(){
        request(iRequest.socialNotice(),new DataCall<NoteNumData>() {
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

    /**
     * On failure, mError is set first and then mUserInfoApiException.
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
                mUserInfoApiException.setValue(e);
            }
        });
    }

    public void live() {
        request(iRequest.live(), new DataCall<LiveData>() {
            @Override
            public void success(LiveData data) {

                mLiveData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);

            }
        });
    }

    /**
     * Shares mLiveData with live(), so calling both leaves the field holding whichever response
     * came back last.
     */
    public void managerStartLive(String id) {
        request(iRequest.managerStartLive(id), new DataCall<LiveData>() {
            @Override
            public void success(LiveData data) {

                mLiveData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);

            }
        });
    }

    public void getManagerLiveList() {
        requestList(iRequest.getManagerLiveList(), new DataCall<List<LiveData>>() {
            @Override
            public void success(List<LiveData> data) {

                mListLiveData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mApiExceptionListLiveData.setValue(e);
            }
        });

    }


    public void shareUrl(String url) {

        // Wraps the URL in a one-field JSON body; the key array and the value array are matched by
        // position.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"originUrl"}
                , new String[]{url});

        requestStr(iRequest.shareUrl(body), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr data) {
                // A null result ends the call with nothing emitted and no message shown.
                if (data == null) return;
                // An empty string shows a toast and returns, so mShareUrlData never receives an
                // empty link.
                if (StringUtils.isEmpty(data.data)) {
                    CommonUtils.ToastUtils("分享地址为空！");
                    return;
                }
                mShareUrlData.setValue(data.data);


            }

            @Override
            public void fail(ApiException e) {

                // Failures are routed only to mShareUrlApiException, not to mError.
                mShareUrlApiException.setValue(e);


            }
        });

    }

    public void shareNote() {
        // Both callbacks are empty, so the outcome of this request, success or failure, reaches no
        // field.
        requestTh(iRequest.sharePosts(), new DataCall<Object>() {
            @Override
            public void success(Object data) {


            }

            @Override
            public void fail(ApiException e) {


            }
        });
    }
    public void mainRefreshToken() {
        requestTh(iRequest.refreshToken(), new DataCall<Object>() {
            @Override
            public void success(Object data) {

                // Returns early when the response is null or its string form is empty, which
                // leaves the stored token unchanged.
                if(data==null||StringUtils.isEmpty(data.toString()))return;
                // Takes the "data" entry of the Gson-parsed map. This assumes the response was
                // parsed into a LinkedTreeMap that holds a String under that key; otherwise a cast
                // throws.
                String token = (String)((LinkedTreeMap)data).get("data");
                // Overwrites any token saved earlier under this key.
                SPUtils.getInstance().put("rongCloudToken", token);

            }

            // A failed refresh is ignored, and the previously saved token stays in place.
            @Override
            public void fail(ApiException e) {


            }
        });
    }

    public void getInviteFriends() {
        request(iRequest.getInviteFriend(), new DataCall<InviteFriendsBean>() {
            @Override
            public void success(InviteFriendsBean data) {
                // Emits and caches a response only if its images list is non-null and non-empty;
                // any other response leaves both the field and the cache untouched.
                if (data != null && data.images != null && data.images.size() > 0) {
                    mInviteFriendsBean.setValue(data);
                    // The bean is cached in preferences as a JSON string, replacing any earlier
                    // copy.
                    SPUtils.getInstance().put("inviteFriends", new Gson().toJson(data));
                }


            }

            // Failures are ignored, so a cached value from an earlier success remains.
            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void getMyWalletInfo() {
        request(iRequest.getMyWalletInfo(), new DataCall<MyWalletInfoBean>() {
            @Override
            public void success(MyWalletInfoBean data) {
                mMyWalletInfoBean.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                // mError is not set here; wallet failures reach observers only through this field.
                mMyWalletInfoApiException.setValue(e);

            }
        });
    }

    public void getAccountInfo() {
        request(iRequest.getAccountInfo(), new DataCall<AccountInfoModel>() {
            @Override
            public void success(AccountInfoModel data) {
                mAccountInfoModel.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                // As with the wallet call, failures go only to the dedicated exception field.
                mAccountInfoApiException.setValue(e);
            }
        });
    }

    /**
     * This call and getMyRebateSumPrice each have their own success and exception fields, and
     * neither touches mError.
     */
    public void getAppStoreSettleAmount() {
        request(iRequest.getAppStoreSettleAmount(), new DataCall<MyWalletInfoBean>() {
            @Override
            public void success(MyWalletInfoBean data) {
                mAppStoreSettleAmount.setValue(data);

            }

            @Override
            public void fail(ApiException e) {
                mAppStoreSettleAmountApiException.setValue(e);

            }
        });
    }

    public void getMyRebateSumPrice() {
        request(iRequest.getMyRebateSumPrice(), new DataCall<MyWalletInfoBean>() {
            @Override
            public void success(MyWalletInfoBean data) {
                mMyRebateAppStoreSettleAmount.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Rebate failures go only to this field, separate from the settle-amount errors
                // above.
                mMyRebateAppStoreSettleAmountApiException.setValue(e);
            }
        });
    }

}
