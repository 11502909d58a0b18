/*
 * Sends the shopping-cart requests: building an order confirmation from chosen cart rows, loading
 * a goods list, deleting rows, loading and updating a good's SKU choices, loading the cart,
 * changing a row's quantity and reading the cart count. Each method builds a parameter map or bean
 * and passes it to the shared RequestManager with a SimpleCallBack whose subscription hands the
 * request's Disposable to addDisposable. Replies are parsed with fastjson. Code 200 goes to the
 * view's matching success method. Any other code goes to an error method with the server message,
 * and transport failures go to the error overload taking the ApiException.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ShopCarContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.ShopCartSkuBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.adapter.common.AllSaleBean;
import com.talrera.lansiu.utils.JavaToMapUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ShopCarPresenter extends ShopCarContract.Presenter{


    @Override
    public void getConfirmOrderByShopCar(String shopCarIds) {
        HashMap<String, String> map = new HashMap<>();
        // The member id is read with an empty default, so when no id is stored the memId key is
        // left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("shopCarIds", shopCarIds);
        RequestManager.getInstance().postParamRequest(RequestUrl.getConfrimGoodByShopCar, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                // addDisposable comes from the contract presenter and receives the Disposable of
                // the request just started.
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getConfirmOrderByShopCarError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                // getIntValue yields 0 when code is absent, so a body such as {"message":"x"}
                // takes the error branch with code 0 and message x.
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                // Only the data field, kept as raw JSON text, reaches the view, together with the
                // same shopCarIds that were sent.
                String data = mineBean.getString("data");

                if (code == 200) {
                    mView.getConfirmOrderByShopCarSuccess(data,shopCarIds);
                } else {
                    mView.getConfirmOrderByShopCarError(code, msg);
                }

            }
        });
    }

    @Override
    public void getGoodList(GoodsRequestBean requestBody) {
        // The request bean is flattened into query parameters by JavaToMapUtils, and no memId is
        // added here, so any member value must already be in the bean.
        HashMap<String, String> map = JavaToMapUtils.getMapParams(requestBody);
        RequestManager.getInstance().getRequet(RequestUrl.get_homeGoodList, map, new SimpleCallBack<String>() {


            @Override
            public void onError(ApiException e) {
                mView.getGoodListExError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    // Unlike getConfirmOrderByShopCar, the whole response body, not just data, is
                    // handed on for the view to parse.
                    mView.getGoodListSuccess(o);
                } else {
                    mView.getGoodListExError(code, msg);
                }

            }

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void getDeleteShoppingCartItems(String id) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        map.put("ids",id);
        RequestManager.getInstance().postParamRequest(RequestUrl.removeShopCar, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getDeleteShoppingCartItemsError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.getDeleteShoppingCartItemsSuccess(o);
                } else {
                    mView.getDeleteShoppingCartItemsError(code, msg);
                }

            }
        });
    }

    @Override
    public void getUserShopCarSku(AllGoodListBean goodId) {
        HashMap<String, String> map = new HashMap<>();
        // goodId is dereferenced at once, so it must be non-null. marketingGoodsId is sent only
        // when it is non-empty.
        map.put("goodId", goodId.getGoodId());
        if (!TextUtils.isEmpty(goodId.getMarketingGoodsId())) {
            map.put("marketingGoodsId",goodId.getMarketingGoodsId());
        }
        RequestManager.getInstance().getRequet(RequestUrl.getShopCartSku, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getUserShopCarSkuError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    // The bean passed in is returned with the body, so the view gets the good this
                    // SKU list belongs to.
                    mView.getUserShopCarSkuSuccess(o,goodId);
                } else {
                    mView.getUserShopCarSkuError(code, msg);
                }

            }
        });
    }

    @Override
    public void getUpdateSku(ShopCartSkuBean key) {
        // The SKU bean itself is the PUT body, and the path is a literal rather than a RequestUrl
        // constant. Success carries no payload to the view.
        RequestManager.getInstance().putRequest("app/api/biz/sku", key, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getUpdateSkuError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.getUpdateSkuSuccess();
                } else {
                    mView.getUpdateSkuError(code, msg);
                }
            }
        });
    }

    @Override
    public void getUserShopCartInvalidGoods() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId",SharePreferenceUtil.getPrefString("memberId", ""));
        // The request sends only memId to RequestUrl.get_shoppingCar, and the whole body goes to
        // the view unfiltered.
        RequestManager.getInstance().getRequet(RequestUrl.get_shoppingCar, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.getUserShopCartInvalidGoodsError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");

                if (code == 200) {
                    mView.getUserShopCartInvalidGoodsSuccess(o);
                } else {
                    mView.getUserShopCartInvalidGoodsError(code, msg);
                }

            }
        });

    }

    @Override
    public void getUpdateShoppingCarNum(int num, AllSaleBean goodsBean, AllGoodListBean shopCarGoodsBean, int position, int tab_position) {
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId",SharePreferenceUtil.getPrefString("memberId", ""));
        // id is the cart row's id taken from shopCarGoodsBean.
        map.put("id", shopCarGoodsBean.getId());
        // The quantity is sent as text, so num 3 becomes "3".
        map.put("goodNum", num + "");
        if (!TextUtils.isEmpty(shopCarGoodsBean.getMarketingGoodsId())) {
            map.put("marketingGoodsId", shopCarGoodsBean.getMarketingGoodsId());
        }
        RequestManager.getInstance().postParamRequest(RequestUrl.pushShopCart, map, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                mView.getUpdateNumError(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                String msg = mineBean.getString("message");

                if (code == 200) {
                    // Every caller argument is echoed back on success, so the view can update the
                    // row at position in tab tab_position to num without keeping its own state.
                    mView.getUpdateShoppingCarNumSuccess(o, num, goodsBean, shopCarGoodsBean, position, tab_position);
                } else {
                    mView.getUpdateNumError(code, msg);
                }
            }

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }

    @Override
    public void getShopNumByUser() {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", "")))
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        RequestManager.getInstance().postParamRequest(RequestUrl.getShopCarNum, map, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                // This method reports through the generic showErrorMsg and stateError rather than
                // cart-specific error callbacks.
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String o) {
                JSONObject mineBean = JSON.parseObject(o);
                int code = mineBean.getIntValue("code");
                // getIntValue turns a missing or null data into 0, so with code 200 the view sees
                // a count of 0. A data of 5 reaches getShopNumByUserSuccess as 5.
                int data = mineBean.getIntValue("data");
                String msg = mineBean.getString("message");
                if (code == 200) {
                    mView.getShopNumByUserSuccess(data);
                } else {
                    mView.stateError(code, msg);
                }
            }
        });
    }
}
