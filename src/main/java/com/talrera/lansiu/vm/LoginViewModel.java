/*
 * Runs the app's account flows: phone-code login, wx login and binding, Alipay authorization,
 * one-key verify login, profile edits, avatar upload, site and member lookups, and a resend
 * countdown for the code button. Each public method builds a body, often from values a screen
 * saved earlier in SPUtils, and passes an iRequest call to the inherited request() with a
 * DataCall. That callback puts the result into this method's own MutableLiveData, and failures
 * usually go to mError. The Alipay path is a chain: aliAuthInfo fetches an auth string, authLogin
 * runs AuthTask on a new thread and posts the result to mHandler, and mHandler calls zFbLogin.
 */
package com.talrera.lansiu.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.aliypay.AuthResult;
import com.talrera.lansiu.bean.AliAuthBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.WxBindData;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.common.UpLoadFileBean;
import com.talrera.lansiu.bean.common.VipListBean;
import com.talrera.lansiu.request.ILoginRequest;
import com.talrera.lansiu.ui.activity.LoginActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.umeng.umverify.UMVerifyHelper;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * iRequest is typed as ILoginRequest through the generic parameter, so every call below comes from
 * that interface.
 */
public class LoginViewModel extends WDViewModel<ILoginRequest> {
    /**
     * mCode is set by getCode, mData by login, and mUserInfo by getUserInfo.
     */
    public MutableLiveData<String> mCode = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mData = new MutableLiveData<>();
    /**
     * Both wxLogin and zFbLogin write mBindData, so one observer gets the result of either
     * third-party login.
     */
    public MutableLiveData<UserInfoBean> mBindData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUpdateUserData = new MutableLiveData<>();
    public MutableLiveData<UpLoadFileBean> mUpLoadData = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mAboutLoginOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mWxLoginOut = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    /**
     * Only getUserInfo reports here, so its failures stay apart from the shared mError stream.
     */
    public MutableLiveData<ApiException> mUserInfoApiException= new MutableLiveData<>();

    /**
     * authLogin stamps each message with this code, and the handler ignores every other code.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view model, so
     * the auth result is handled there and not on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //获取成功-调用服务端接口
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            // Only a non-empty auth code reaches the server; a success status with
                            // an empty code does nothing and shows no toast.
                            zFbLogin(authResult.getAuthCode());
                        }
                    } else {
                        // 其他状态值则为授权失败
                        CommonUtils.ToastUtils("授权失败!");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * For data.isBindFlag() true, isBindWx becomes false and the bind-success toast shows; for
     * false, isBindWx becomes true and the unbind toast shows.
     */
    public void getWxLoginBind(WxBindData data) {
        RequestBody body = NetworkManager.convertJsonBody(data);
        request(iRequest.getWxLoginBind(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data2) {
                LoginOut out;
                // A null response still produces a LoginOut, so mWxLoginOut observers always
                // receive an object carrying isBindWx.
                if (data2 == null) {
                    out = new LoginOut();
                    out.isBindWx = !data.isBindFlag();
                } else {
                    out = data2;
                    out.isBindWx = !data.isBindFlag();
                }
                mWxLoginOut.setValue(out);
                if (!data.isBindFlag()){
                    CommonUtils.ToastUtils("微信解绑成功！");
                }else {
                    CommonUtils.ToastUtils("微信绑定成功！");
                }
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * type is copied onto the response so an observer of mAboutLoginOut can tell which caller
     * asked; a null response is posted as null.
     */
    public void siteInfo(String siteCode, int type) {
        request(iRequest.siteInfo(siteCode), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                if (data != null) {
                    data.type = type;
                }
                mAboutLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * The edited fields go up as JSON, and the returned user is posted and then cached.
     */
    public void updateUserInfo(UserInfoBean.UpdateUserInfo info) {
        RequestBody body = NetworkManager.convertJsonBody(info);
        request(iRequest.updateUserInfo(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                // This is posted before the null check, so observers also see a null result.
                mUpdateUserData.setValue(data);
                // No user in the answer: "user" keeps what it holds (the profile screen's observer
                // merges its edits into it), rather than being overwritten with "null".
                if (data == null) {
                    return;
                }
                // Despite the variable name, this reads profile_image_url; when stored, it
                // replaces the avatar the server returned before caching.
                String screenName = SPUtils.getInstance().getString("profile_image_url", "");
                if (!StringUtils.isEmpty(screenName)) {
                    data.avatar = screenName;
                }

                // The whole cached "user" JSON is replaced with the response, not merged into the
                // stored one.
                String user = new Gson().toJson(data);
                SPUtils.getInstance().put("user", user);

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    /**
     * Sends one multipart form part named "avatar", with the file's own name and a media type that
     * UserInfoUtil.judgeType picks from that name.
     */
    public void uploadFile(String path) {

        /**
         * 1.创建RequestBody
         */

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(path);
        // OkHttp reads the file contents when the request is written, not here, so a missing path
        // only surfaces as a request failure.
        RequestBody body = RequestBody.create(MediaType.parse(UserInfoUtil.judgeType(file.getName())), file);
        builder.addFormDataPart(
                "avatar",
                file.getName(),//上传的文件名
                body); //body为上面創造的requbody


        /**
         * 2.调用接口
         */
        request(iRequest.uploadFile(builder.build()), new DataCall<UpLoadFileBean>() {
            @Override
            public void success(UpLoadFileBean data) {
                System.out.println(data);
                mUpLoadData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * The phone number comes from SPUtils "phone", so the screen must save it before calling.
     */
    public void getCode() {
        String phone = SPUtils.getInstance().getString("phone", "");
        if (TextUtils.isEmpty(phone)) {
            CommonUtils.ToastUtils("请输入正确的手机号!");
            return;
        }

        // Produces the JSON body {"phoneNo": phone}.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"phoneNo",}, new String[]{phone});
        request(iRequest.code(body), new DataCall<String>() {
            @Override
            public void success(String data) {
                mCode.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });

    }


    /**
     * No arguments; the server identifies the user by the session, and the result lands in
     * mUserInfo.
     */
    public void getUserInfo() {
        request(iRequest.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mUserInfo.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mUserInfoApiException.setValue(e);
            }
        });
    }

    /**
     * Phone and code both come from SPUtils. The phone is checked first, so when both are empty
     * only the phone toast appears and nothing is sent.
     */
    public void login() {
        String phone = SPUtils.getInstance().getString("phone", "");
        String code = SPUtils.getInstance().getString("code", "");
        if (StringUtils.isEmpty(phone)) {
            CommonUtils.ToastUtils("请输入正确的手机号!");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            CommonUtils.ToastUtils("请输入正确的验证码!");
            return;
        }
        // Sends both values as "phoneNo" and "verifyCode"; the logged-in user goes to mData.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"phoneNo", "verifyCode"}, new String[]{phone, code});
        request(iRequest.login(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Only uid is required; avatar and name may be empty strings and are still sent.
     */
    public void wxLogin() {
        String uid = SPUtils.getInstance().getString("uid", "");
        if (StringUtils.isEmpty(uid)) {
            CommonUtils.ToastUtils("微信登录失败，请重试!");
            return;
        }
        String screenName = SPUtils.getInstance().getString("screen_name", "");
        String avatar = SPUtils.getInstance().getString("profile_image_url", "");
        // Maps the stored uid to "unionId", profile_image_url to "wxAvatar" and screen_name to
        // "wxName".
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"unionId", "wxAvatar", "wxName"}, new String[]{uid, avatar, screenName});
        request(iRequest.wLogin(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mBindData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    /**
     * 支付宝登录
     */
    public void aliAuthInfo(Context context) {
        // The server-built auth string goes straight to authLogin; context must be an Activity
        // because authLogin casts it.
        request(iRequest.aliAuthInfo(), new DataCall<AliAuthBean>() {
            @Override
            public void success(AliAuthBean data) {
                authLogin(context, data.getAuthInfo());
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * authV2 blocks until the user finishes the authorization page, so it runs on a new thread,
     * and the result comes back through mHandler.
     */
    private void authLogin(final Context context, final String authInfo) {

        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask((Activity) context);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);

                // Wraps the raw result map with SDK_AUTH_FLAG so handleMessage can unpack it on
                // the handler's thread.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付宝 绑定、登陆
     */
    public void zFbLogin(String authCode) {
        // Exchanges the auth code for a user; it is reached from mHandler after a successful
        // authorization.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"authCode"}, new String[]{authCode});
        request(iRequest.zfbLogin(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                mBindData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 友盟一键登陆
     */
    public void uMengLogin(final FragmentActivity mActivity, String token, UMVerifyHelper umVerifyHelper) {
        // token is the one-key verify token. The login page held by umVerifyHelper is closed on
        // every success path and on failure.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"token"}, new String[]{token});
        request(iRequest.uMengLogin(body), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean userInfoBean) {
                if (userInfoBean!=null){
                    // setVip runs for any non-null user, before the pkMemberId check decides
                    // whether to cache.
                    UserInfoUtil.setVip(userInfoBean);
                    // Session values are stored only when pkMemberId is non-empty.
                    if (!StringUtils.isEmpty(userInfoBean.pkMemberId)) {
                        String json = new Gson().toJson(userInfoBean);
                        SPUtils.getInstance().put("user", json);
                        SPUtils.getInstance().put("token", userInfoBean.token);
                        SPUtils.getInstance().put("rongCloudToken", userInfoBean.rongCloudToken);
                        SPUtils.getInstance().put("avatar", userInfoBean.avatar);
                        SPUtils.getInstance().put("memId", userInfoBean.pkMemberId);
                        SPUtils.getInstance().put("rongCloudToken", userInfoBean.rongCloudToken);
                        SPUtils.getInstance().put("avatar", userInfoBean.avatar);
                        if (userInfoBean.storeId != null) {
                            Set<String> aa = new HashSet<>();
                            if (userInfoBean.storeId != null) {
                                aa.add(userInfoBean.storeId + "");
                            }
                        }
                    }
                    // The event is posted for every non-null response, including one without
                    // pkMemberId.
                    MessageEvent event = new MessageEvent("uMengLogin");
                    EventBus.getDefault().post(event);
                }else {
                    // A null response falls back to the phone-code LoginActivity.
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    mActivity.startActivity(intent);
                }
                umVerifyHelper.quitLoginPage();
            }

            @Override
            public void fail(ApiException e) {
                // On failure it opens LoginActivity and closes the verify page before reporting
                // the error.
                Intent intent = new Intent(mActivity, LoginActivity.class);
                mActivity.startActivity(intent);
                umVerifyHelper.quitLoginPage();
                mError.setValue(e);
            }
        });
    }

    public MutableLiveData<VipListBean> mVipListBean = new MutableLiveData<>();
    /**
     * Passes endTime, startTime and searchValue through in that order; the list goes to
     * mVipListBean.
     */
    public void memberList(String endTime,String startTime,String searchValue) {
        request(iRequest.memberList( endTime, startTime,searchValue), new DataCall<VipListBean>() {
            @Override
            public void success(VipListBean data) {
                mVipListBean.setValue(data);
            }
            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Holds the running timer so cancels() can stop it, for example when the screen closes.
     */
    CountDownTimer countDownTimer;
    public void getCountDownTimer(TextView mTvCode){
        // Runs 60 s with 1 s ticks and keeps the button disabled meanwhile. Integer division
        // truncates, so 59 999 ms shows as "59 s".
        countDownTimer = new CountDownTimer(60 * 1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCode.setEnabled(false);
                mTvCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                mTvCode.setText("获取验证码");
                mTvCode.setEnabled(true);
                // Clears the reference after the timer finishes, so a later cancels() call does
                // nothing.
                cancels();
            }
        }.start();
    }

    /**
     * When no timer is held, this does nothing, so it can be called more than once.
     */
    public void cancels() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }


}
