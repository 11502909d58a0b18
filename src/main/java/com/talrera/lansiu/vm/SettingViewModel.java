/*
 * Backs the settings, account, coupon and live screens. Each public method starts one call through
 * the inherited iRequest with the request or requestTs helper. It passes a DataCall whose success
 * branch posts the reply to one of the public MutableLiveData fields, and whose fail branch
 * usually posts to the inherited mError. Some fields are shared: mCouponBean is fed by
 * writeOffRecord and couponList, and mObject by checkStatus and talk, so an observer sees
 * whichever reply arrives last. The phone number and verification code are read from SPUtils
 * preferences, so they must be stored there before getCode or bindPhone runs.
 */
package com.talrera.lansiu.vm;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.SettingLiveData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AppException;
import com.talrera.lansiu.bean.common.BuyCouponBean;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.bean.common.CouponDetailsBean;
import com.talrera.lansiu.request.ILoginRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.vc.wd.common.bean.UpdateVersion;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

public class SettingViewModel extends WDViewModel<ILoginRequest> {
    public MutableLiveData<LoginOut> mIsLoginOut = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mBindData = new MutableLiveData<>();
    public MutableLiveData<UpdateVersion> mUpdateLoginOut = new MutableLiveData<>();
    public MutableLiveData<String> mCode = new MutableLiveData<>();
    public MutableLiveData<CouponBean> mCouponBean = new MutableLiveData<>();
    public MutableLiveData<CouponDetailsBean> mCouponDetailsBean = new MutableLiveData<>();
    /**
     * Receives siteInfo replies after they are stamped with the caller's type, so one observer can
     * serve several kinds of site page.
     */
    public MutableLiveData<LoginOut> mAboutLoginOut = new MutableLiveData<>();
    public MutableLiveData<BuyCouponBean> mBuyCouponBean = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUpdateUserData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    /**
     * Only getUserInfo posts here, separate from mError, so a screen can react to a failed profile
     * load on its own.
     */
    public MutableLiveData<ApiException> mUserInfoApiException = new MutableLiveData<>();
    /**
     * Shared by checkStatus and talk, so the payload type depends on which of them answered last.
     */
    public MutableLiveData<Object> mObject = new MutableLiveData<>();
    public MutableLiveData<Object> mRongYunToeknData = new MutableLiveData<>();
    public MutableLiveData<SettingLiveData> mSettingLiveData = new MutableLiveData<>();
    public MutableLiveData<LiveData> mOpenLiveData = new MutableLiveData<>();
    /**
     * Holds the timer started by getCountDownTimer; it is null when no timer runs, and cancels
     * sets it back to null.
     */
    CountDownTimer countDownTimer;

    public void getUserInfo() {
        request(iRequest.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                // The reply goes to mUserInfo, while updateUserInfo posts its reply to
                // mUpdateUserData, so the two results never overwrite each other.
                mUserInfo.setValue(userInfoBean);
            }

            @Override
            public void fail(ApiException e) {
                mUserInfoApiException.setValue(e);
            }
        });
    }

    /**
     * The enable flag is saved in preferences under "enableStatus" instead of being posted to
     * LiveData. A null model leaves the stored value unchanged.
     */
    public void getEnableStatus() {
        request(iRequest.getEnableStatus(), new DataCall<EnabeStatusModel>() {
            @Override
            public void success(EnabeStatusModel model) {
                if (model != null) {
                    SPUtils.getInstance().put("enableStatus", model.getEnable());
                }
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void updateUserInfo(UserInfoBean.UpdateUserInfo userInfo) {
        // The whole UpdateUserInfo object is serialized as the JSON body, so every field it holds
        // is sent.
        RequestBody body = NetworkManager.convertJsonBody(userInfo);
        request(iRequest.updateUserInfo(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                mUpdateUserData.setValue(userInfoBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void writeOffRecord(int pageNum, int pageSize) {
        request(iRequest.writeOffRecord(pageNum, pageSize), new DataCall<CouponBean>() {
            @Override
            public void success(CouponBean couponBean) {
                mCouponBean.setValue(couponBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                // Failures go to both mError and mApiException, so a paged list can react through
                // either observer. couponList does the same.
                mApiException.setValue(e);
            }
        });
    }

    public void siteInfo(String type, int aboutUSerType) {
        request(iRequest.siteInfo(type), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                // A null reply is dropped without notifying observers. Otherwise the aboutUSerType
                // argument is copied onto the result so the observer knows which request it
                // answers.
                if (loginOut != null) {
                    loginOut.type = aboutUSerType;
                    mAboutLoginOut.setValue(loginOut);
                }
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void updateApp() {
        // The version check always passes the fixed argument 1. A failure posts nothing, so
        // observers of mUpdateLoginOut are only notified on success.
        request(iRequest.updateApp(1), new DataCall<UpdateVersion>() {
            @Override
            public void success(UpdateVersion loginOut) {
                mUpdateLoginOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void loginOut() {
        request(iRequest.loginOut(), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mIsLoginOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getCode() {
        // The number comes from preferences under "phone", with "" as the default. If nothing is
        // stored, the method shows a toast and returns without any request.
        String phoneNo = SPUtils.getInstance().getString("phone", "");
        if (TextUtils.isEmpty(phoneNo)) {
            CommonUtils.ToastUtils("请输入正确的手机号!");
            return;
        }
        // The key and value arrays pair by position, so "phoneNo" maps to the stored number.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"phoneNo"}, new String[]{phoneNo});
        request(iRequest.code(body), new DataCall<String>() {
            @Override
            public void success(String loginOut) {
                mCode.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void bindPhone() {
        // Both inputs come from preferences ("phone" and "code"). Each empty value stops the
        // method with its own toast before the request is built.
        String phoneNo = SPUtils.getInstance().getString("phone", "");
        if (StringUtils.isEmpty(phoneNo)) {
            CommonUtils.ToastUtils("手机号不能为空!");
            return;
        }
        String verifyCode = SPUtils.getInstance().getString("code", "");
        if (StringUtils.isEmpty(verifyCode)) {
            CommonUtils.ToastUtils("验证码不能为空!");
            return;
        }
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"phoneNo", "verifyCode"}, new String[]{phoneNo, verifyCode});
        request(iRequest.bindPhone(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean loginOut) {
                mBindData.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void couponList(int pageNum, int pageSize, int type) {
        // Shares mCouponBean with writeOffRecord, so a screen should not run both calls at once.
        request(iRequest.couponList(pageNum, pageSize, type), new DataCall<CouponBean>() {
            @Override
            public void success(CouponBean couponBean) {
                mCouponBean.setValue(couponBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * The type is a boxed Integer and is passed through as given, null included.
     */
    public void couponInfo(String couponId, Integer type) {
        request(iRequest.couponInfo(couponId, type), new DataCall<CouponDetailsBean>() {
            @Override
            public void success(CouponDetailsBean couponBean) {
                mCouponDetailsBean.setValue(couponBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void buyCoupon(String typeId, String liveId) {
        // Unlike the ShoppingCartViewModel version, this call adds no list position to the reply.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"typeId", "liveId"}, new String[]{typeId, liveId});
        request(iRequest.buyCoupon(body), new DataCall<BuyCouponBean>() {
            @Override
            public void success(BuyCouponBean buyCouponBean) {
                mBuyCouponBean.setValue(buyCouponBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void checkStatus(String serialNo) {
        // Uses requestTs instead of request and posts the untyped reply to the shared mObject.
        requestTs(iRequest.checkStatus(serialNo), new DataCall<Object>() {
            @Override
            public void success(Object loginOut) {
                mObject.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getCountDownTimer(TextView mTvCode) {
        // The timer runs for 60 seconds and ticks once per second. A new call replaces the
        // reference held in countDownTimer.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCode.setEnabled(false);
                // The label shows whole seconds left: 59999 ms gives 59999 / 1000 = 59, so it
                // reads "59 s". The button stays disabled while ticks arrive.
                mTvCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button, then clears the field through
                // cancels so a later call starts clean.
                mTvCode.setText("获取验证码");
                mTvCode.setEnabled(true);
                cancels();
            }
        }.start();
    }

    public void cancels() {
        // The null check makes repeated calls harmless, for example from onFinish and again when
        // the screen closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void talk(int size, int page, String searchText) {
        // The numbers are sent as strings and pair by position with the keys: size 20 and page 1
        // give pageSize "20" and pageNum "1".
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"pageSize", "pageNum", "searchText"},
                new String[]{String.valueOf(size), String.valueOf(page), searchText});
        requestTs(iRequest.talk(body), new DataCall<Object>() {
            @Override
            public void success(Object o) {
                mObject.setValue(o);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void appException(AppException appException) {
        // The exception report is serialized as JSON. Both callbacks are empty, so the caller gets
        // no result or error.
        RequestBody body = NetworkManager.convertJsonBody(appException);
        requestTs(iRequest.appException(body), new DataCall<Object>() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void saveLive(String liveId) {
        // Fire-and-forget: neither callback posts anything. saveLikeNum below works the same way.
        request(iRequest.saveLive(liveId), new DataCall<Object>() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void saveLikeNum(String liveId, int likesNum) {
        request(iRequest.saveLikesNum(liveId, likesNum), new DataCall<Object>() {
            @Override
            public void success(Object result) {

            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    /**
     * 刷新融云的token
     */
    public void refreshToken() {
        requestTs(iRequest.refreshToken(), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                // Only a non-null reply whose string form is not empty reaches mRongYunToeknData.
                // Failures post nothing.
                if (result != null && !StringUtils.isEmpty(result.toString())) {
                    mRongYunToeknData.setValue(result);
                }
            }

            @Override
            public void fail(ApiException e) {

            }
        });
    }

    public void settingLive() {
        request(iRequest.settingLive(), new DataCall<SettingLiveData>() {
            @Override
            public void success(SettingLiveData settingLiveData) {
                // A null settings reply is dropped, so observers only ever receive a real
                // SettingLiveData.
                if (settingLiveData != null) {
                    mSettingLiveData.setValue(settingLiveData);
                }
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void liveInfo(String liveId) {
        request(iRequest.liveInfo(liveId), new DataCall<LiveData>() {
            @Override
            public void success(LiveData liveData) {
                // Unlike settingLive, the reply is posted as given, even when it is null.
                mOpenLiveData.setValue(liveData);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}
