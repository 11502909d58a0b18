/*
 * Handles the member's own area. Most methods build a parameter map keyed by the member id read
 * from shared preferences, send one request through the RequestManager singleton and route the
 * outcome to the view. String responses are parsed with fastjson as an envelope of code, message
 * and data. Code 200 goes to the matching success callback; any other code goes to stateError, or
 * to getOrderStatisticsError for order statistics. Request failures arrive as an ApiException in
 * onError. Each request's Disposable is handed to the inherited addDisposable as soon as the
 * subscription exists. loginHx sends no RequestManager request: it takes a response string it is
 * given, reads credentials from it and logs in to the helpdesk ChatClient.
 */
package com.talrera.lansiu.base.https.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.MineContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.mine.UpdataUserRequest;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void userInfo() {
        // The member id is joined onto RequestUrl.get_userInfo as a path suffix instead of going
        // into a query map like the other requests.
        RequestManager.getInstance().getRequet(RequestUrl.get_userInfo + SharePreferenceUtil.getPrefString("memberId", ""), new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                // Registers the in-flight request with the presenter through addDisposable; every
                // callback below does the same.
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // A failed request reports the exception and also calls mineActivityError with
                // isOpen forced to true, so a userInfo failure shows up on the activity error path
                // as well.
                mView.showErrorMsg(e);
                mView.mineActivityError(true);
            }

            @Override
            public void onSuccess(String s) {
                // fastjson's getIntValue yields 0 when "code" is missing, so a body without a code
                // falls into the stateError branch with code 0.
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    // The whole raw body, not just its data field, goes to the view, which does
                    // its own parsing.
                    mView.userInfoSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void inverstment() {
        HashMap<String, String> map = new HashMap<>();
        // memId is always put, even when the preference lookup fell back to its default.
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet(RequestUrl.get_inverstment, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.inverstmentSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void mineActivity(final boolean isOpen) {
        HashMap<String, String> map = new HashMap<>();
        // advType is fixed at "3". The callback is typed List<BannerBean>, so the response is
        // already converted into beans before onSuccess, and no envelope code is checked here.
        map.put("advType", "3");
        RequestManager.getInstance().getRequet(RequestUrl.mineActivity, map, new SimpleCallBack<List<BannerBean>>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // isOpen is captured as a final parameter and echoed back unchanged in both
                // outcomes, so the view gets the same flag that started the request however it
                // ends.
                mView.mineActivityError(isOpen);
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(List<BannerBean> res) {
                mView.mineActivitySuccess(res, isOpen);
            }
        });
    }

    @Override
    public void getPlatImNo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        // The endpoint is a literal path rather than a RequestUrl constant; the reply is checked
        // and forwarded exactly as in inverstment.
        RequestManager.getInstance().getRequet("app/api/common/huanxConfig", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getPlatImNoSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getCustomerService() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        // Same shape as getPlatImNo: memId query, literal path, and the raw body forwarded on code
        // 200.
        RequestManager.getInstance().getRequet("app/api/common/customerService", map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if (code == 200) {
                    mView.getCustomerServiceSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void loginHx(String result) {
        // If ChatClient reports an earlier login, result is not parsed at all and success is
        // reported immediately, so its code is never checked on this path.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            mView.loginHxSuccess(result);
            return;
        }
        JSONObject json = JSON.parseObject(result);
        int code_data = json.getIntValue("code");
        String message_data = json.getString("message");
        if (code_data == 200) {
            // data is read as a string and parsed again, so it must hold an object with username
            // and password. For example, {"code":200,"data":{"username":"u","password":"p"}} leads
            // to login("u","p").
            JSONObject json_goods = JSON.parseObject(json.getString("data"));
            String Im_user = json_goods.getString("username");
            String Im_pw = json_goods.getString("password");
            ChatClient.getInstance().login(Im_user, Im_pw, new Callback() {
                @Override
                public void onSuccess() {
                    // On success the original result string, not anything from the SDK, is passed
                    // to the view.
                    Log.d("intentServer", "Im登录成功");
                    mView.loginHxSuccess(result);
                }

                @Override
                public void onError(int i, String s) {
                    // The SDK's numeric error code and text are passed to stateError in place of
                    // an envelope code and message.
                    Log.d("intentServer", "im登录出错" + s);
                    mView.stateError(i, s);
                }

                // Progress updates are ignored.
                @Override
                public void onProgress(int i, String s) {

                }
            });
        } else {
            // A non-200 envelope skips the login and reports the envelope's own code and message.
            mView.stateError(code_data, message_data);
        }
    }

    @Override
    public void modifyUserInformation(UpdataUserRequest parames) {
        // The request object itself is posted as the body; no member id is added here.
        RequestManager.getInstance().postRequest(RequestUrl.up_userInfo, parames, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // The whole body s is forwarded on success.
                    mView.modifyUserInformationSuccess(s);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void updateUserHeader(String url, String path) {
        // url and path are passed straight to postRequestUploadFile together with
        // RequestUrl.up_userHead; this is an upload call, not a plain post.
        RequestManager.getInstance().postRequestUploadFile(RequestUrl.up_userHead, url, path, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // Unlike modifyUserInformation, only the data field reaches the view, as a
                    // string.
                    mView.updateUserHeaderSuccess(data);
                } else {
                    mView.stateError(code, message);
                }
            }
        });
    }

    @Override
    public void getOrderStatistics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet("portal/order/orderStatistics", params, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                String data = jsonObject.getString("data");
                if (code == 200) {
                    // Only data reaches the view on success. Non-200 codes use
                    // getOrderStatisticsError instead of the shared stateError, while request
                    // failures still go to showErrorMsg.
                    mView.getOrderStatisticsSuccrss(data);
                } else {
                    mView.getOrderStatisticsError(code, message);
                }
            }
        });
    }
}
