/*
 * Sends the product-detail screen's requests through RequestManager and reports each outcome to
 * mView. These cover item details, adding to the cart, the cart count, order confirmation,
 * activity subscription, goods lists and customer-service chat setup. Every network call hands its
 * Disposable to addDisposable as soon as it subscribes, so the base presenter receives each
 * request's handle. Most String callbacks parse the reply with fastjson, treat code 200 as success
 * and send any other code, with the server message, to an error callback, while transport failures
 * arrive in onError as ApiException. The member id is read from the "memberId" preference on each
 * call rather than kept in a field, and huanxConfig alone talks to the ChatClient SDK instead of
 * the server.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ProductDetailContract;
import com.talrera.lansiu.base.https.kthttp.model.SubscriptionBean;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.ShoppingInfoBean;
import com.talrera.lansiu.model.order.ConfrimOrderBean;
import com.talrera.lansiu.model.request.AddShopCarRequest;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ProductDetailPresenter extends ProductDetailContract.Presenter {
    /**
     * Fetches one product's details with a GET request. memId is added only when a member id is
     * stored, and marketingGoodsId only when it is non-empty. Example: goodId "88", no stored
     * member and a null marketingGoodsId send just {goodId=88}.
     */
    @Override
    public void getGoodDetails(String goodId, String marketingGoodsId) {

        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        params.put("goodId", goodId);
        if (!TextUtils.isEmpty(marketingGoodsId)){
            params.put("marketingGoodsId",marketingGoodsId);
        }
        ShoppingInfoBean requestBean = new ShoppingInfoBean();
        requestBean.setGoodId(goodId);
        requestBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));

        RequestManager.getInstance().getRequet(RequestUrl.get_goodDetails,
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.getGoodDetailsError(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        //code == 200 正常
                        JSONObject object = JSONObject.parseObject(string);
                        // fastjson's getIntValue yields 0 when "code" is absent, so such a reply
                        // takes the error branch with code 0.
                        int code = object.getIntValue("code");
                        // This endpoint's message is read from the "msg" key, while the other
                        // handlers in this class read "message".
                        String msg = object.getString("msg");
                        if (code == 200) {
                            // The whole raw JSON string is passed on, not only its data field, so
                            // the view does its own parsing.
                            mView.getGoodDetailsSuccess(string);
                        } else {
                            mView.getGoodDetailsError(code, msg);
                        }
                    }
                });
    }

    /**
     * Posts the cart entry as form parameters, with the map built from the bean's fields by
     * JavaToMapUtils. On success the raw reply goes to the view.
     */
    @Override
    public void addShoppingCar(AddShopCarRequest requestBean) {
        HashMap<String, String> params = JavaToMapUtils.getMapParams(requestBean);
        RequestManager.getInstance().postParamRequest(RequestUrl.addShoppingCar,
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Transport failures go to showErrorMsg, while refusals carried in a
                        // non-200 code go to stateError below.
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        if (code == 200) {
                            mView.addShoppingCarSuccess(string);
                        } else {
                            mView.stateError(code, state);
                        }
                    }
                });
    }

    /**
     * Posts a request for the cart item count. With no stored member id the parameter map is sent
     * empty.
     */
    @Override
    public void getShopCarNum() {
        HashMap<String, String> params = new HashMap<String, String>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        RequestManager.getInstance().postParamRequest(RequestUrl.getShopCarNum,
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        if (code == 200) {
                            mView.getShopCarNumSuccess(string);
                        } else {
                            mView.stateError(code, state);
                        }
                    }
                });
    }

    /**
     * Logs into the Hyphenate ChatClient. If a session from an earlier login exists, success is
     * reported at once and userName and passWord go unused; otherwise the login callback decides
     * the outcome.
     */
    @Override
    public void huanxConfig(String userName, String passWord) {

        if (ChatClient.getInstance().isLoggedInBefore()) {
            mView.huanxConfigSuccess();
        } else {
            ChatClient.getInstance().login(userName, passWord, new Callback() {
                @Override
                public void onSuccess() {
                    Log.d("intentServer", "Im登录成功");
                    mView.huanxConfigSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    Log.d("intentServer", "im登录出错" + error);
                    // The SDK's own error code reaches the same stateError callback that server
                    // codes use, so both kinds of code share one channel to the view.
                    mView.stateError(code,error);
                }

                // Login progress updates are ignored.
                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }

    }

    /**
     * Fetches chat configuration for a tenant. Unlike getGoodDetails, memId is always sent, as an
     * empty string when no member is stored. The path is a literal string rather than a RequestUrl
     * constant.
     */
    @Override
    public void getHuanxConfig(String tenantId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("tenantId", tenantId);
        RequestManager.getInstance().getRequet("app/api/common/huanxConfig",map,new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                if (code == 200) {
                    mView.getHuanxConfigSuccess(string);
                } else {
                    mView.stateError(code, state);
                }
            }
        });

    }

    /**
     * Fetches customer-service information using the same memId rule and the same reply handling
     * as getHuanxConfig.
     */
    @Override
    public void getCustomerService() {
        HashMap<String, String> map = new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().getRequet("app/api/common/customerService",map, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String string) {
                JSONObject object = JSON.parseObject(string);
                int code = object.getIntValue("code");
                String state = object.getString("message");
                if (code == 200) {
                    mView.getCustomerServiceSuccess(string);
                } else {
                    mView.stateError(code, state);
                }
            }
        });
    }

    /**
     * Asks the server to build an order confirmation for a chosen quantity. skuId and
     * marketingGoodsId are sent only when non-empty, and shopCarId is never sent; it is only
     * handed back to the view with goodNum on success. Example: goodId "5", skuId "", goodNum "2"
     * sends {goodId=5, memId=..., goodNum=2}.
     */
    @Override
    public void getConfrimGood(String goodId, String shopCarId, String skuId, String goodNum,String marketingGoodsId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goodId", goodId);
        params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        if (!TextUtils.isEmpty(skuId)) {
            params.put("skuId", skuId);
        }
        if (!TextUtils.isEmpty(marketingGoodsId)){
            params.put("marketingGoodsId",marketingGoodsId);
        }
        params.put("goodNum", goodNum);

        RequestManager.getInstance().postParamRequest(RequestUrl.getConfrimGood,
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        // Only the data field reaches the view on success. It is read before the
                        // code check, and getString returns null if the field is absent.
                        String data = object.getString("data");
                        if (code == 200) {
                            mView.getBuyConfrimGoodSuccess(data, shopCarId, goodNum);
                        } else {
                            mView.stateError(code, state);
                        }
                    }
                });
    }

    /**
     * Single-item variant: the quantity is fixed at "1" and no sku or marketing id is sent. The
     * callback is typed to ConfrimOrderBean, so the HTTP library converts the reply and no code
     * check happens here. Results go to getDinzhiSuccess and failures to getConfrimGoodError.
     */
    @Override
    public void getConfrimGood(String goodId) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goodId", goodId);
        params.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        params.put("goodNum", "1");

        RequestManager.getInstance().postParamRequest(RequestUrl.getConfrimGood,
                params, new SimpleCallBack<ConfrimOrderBean>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.getConfrimGoodError(e);
                    }

                    @Override
                    public void onSuccess(ConfrimOrderBean confrimBean) {
                        mView.getDinzhiSuccess(confrimBean);
                    }
                });
    }

    /**
     * Posts the SubscriptionBean itself through postRequest instead of flattening it into a
     * parameter map. Both transport failures and non-200 codes go to getActivitySubscriptionError
     * overloads rather than the shared error callbacks, and success passes only the data field.
     */
    @Override
    public void getActivitySubscription(SubscriptionBean subscriptionBean) {

        RequestManager.getInstance().postRequest("app/api/good/leifeng_goods/subscription",
                subscriptionBean, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.getActivitySubscriptionError(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        String data = object.getString("data");
                        if (code == 200) {
                            mView.getActivitySubscriptionSuccess(data);
                        } else {
                            mView.getActivitySubscriptionError(code, state);
                        }
                    }
                });
    }

    /**
     * Loads goods from the home goods-list endpoint, using the bean's fields as query parameters.
     * On success only the data field is passed on.
     */
    @Override
    public void getGoodList(GoodsRequestBean requestBean) {

        HashMap<String, String> params = JavaToMapUtils.getMapParams(requestBean);


        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList,
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        String bean = object.getString("data");
                        if (code == 200) {
                            mView.getGoodListSuccess(bean);
                        } else {
                            mView.stateError(code, state);
                        }
                    }
                });
    }

    /**
     * Pages goods from the literal path app/api/common/getGoodList, which is a different source
     * from the RequestUrl constant used by getGoodList. Results go to mView.loadMore instead of
     * getGoodListSuccess.
     */
    @Override
    public void loadMore(GoodsRequestBean requestBean) {

        HashMap<String, String> params = JavaToMapUtils.getMapParams(requestBean);


        RequestManager.getInstance().getRequet("app/api/common/getGoodList",
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.showErrorMsg(e);
                    }

                    @Override
                    public void onSuccess(String string) {
                        JSONObject object = JSON.parseObject(string);
                        int code = object.getIntValue("code");
                        String state = object.getString("message");
                        String bean = object.getString("data");
                        if (code == 200) {
                            mView.loadMore(bean);
                        } else {
                            mView.stateError(code, state);
                        }
                    }
                });
    }
}
