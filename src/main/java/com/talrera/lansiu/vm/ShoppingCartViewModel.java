/*
 * Backs the shopping cart and goods-spec screens. Each method sends one call through the inherited
 * iRequest and posts the reply to its own MutableLiveData, so the view can tell which operation
 * finished. The cart list, goodsSku, updateSku and delete read the member id from SPUtils under
 * "memId", so it must be stored before they run. Cart list failures go to mErrorShoppingCart, and
 * other failures go to the inherited mError. buyCoupon adds the caller's list position to its
 * reply.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.OrderNumberListBean;
import com.talrera.lansiu.bean.common.BuyCouponBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.ShoppingCartGoodsBean;
import com.talrera.lansiu.request.IShoppingCartRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

public class ShoppingCartViewModel extends WDViewModel<IShoppingCartRequest> {
    public MutableLiveData<ShoppingCartGoodsBean> mShoppingCartBean = new MutableLiveData<>();
    /**
     * These LoginOut fields share a payload type but belong to different operations: quantity
     * change, spec change, delete and coupon claim.
     */
    public MutableLiveData<LoginOut> mLogOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mSkuLogOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mGqLogOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mCollectCoupons = new MutableLiveData<>();
    public MutableLiveData<GoodsSkuBean> mGoodsSkuBean = new MutableLiveData<>();
    public MutableLiveData<ConfirmOrderBean> mConfirmOrderBean = new MutableLiveData<>();
    public MutableLiveData<OrderNumberListBean> mOrderNumberListBean = new MutableLiveData<>();
    /**
     * Only shopingCartList posts here, so a failed cart load can be handled apart from other
     * errors.
     */
    public MutableLiveData<ApiException> mErrorShoppingCart = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mLoginOut = new MutableLiveData<>();
    public MutableLiveData<BuyCouponBean> mBuyCouponBean = new MutableLiveData<>();

    public void shopingCartList() {
        // The member id is passed as read from preferences; no check is made for a missing value.
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.shoppingCartList(memId), new DataCall<ShoppingCartGoodsBean>() {
            @Override
            public void success(ShoppingCartGoodsBean shoppingCartGoodsBean) {
                mShoppingCartBean.setValue(shoppingCartGoodsBean);
            }

            @Override
            public void fail(ApiException e) {
                mErrorShoppingCart.setValue(e);
            }
        });
    }

    /**
     * 增加或减少购物车中某件商品的数量
     *
     * @param goodsNum
     * @param shoppingCartItemId
     */
    public void updateShoppingCartNum(String goodsNum, String shoppingCartItemId) {
        // The quantity is sent as a string with the cart item id, in the same key order as the
        // value array.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"goodsNum", "shoppingCartItemId"}, new String[]{goodsNum, shoppingCartItemId});
        request(iRequest.updateShoppingCartNum(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mLogOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void goodsSku(String goodsId, String marketingGoodsId, String liveGoodsId) {
        String memId = SPUtils.getInstance().getString("memId");
        request(iRequest.goodsSku(goodsId, marketingGoodsId, memId, liveGoodsId), new DataCall<GoodsSkuBean>() {
            @Override
            public void success(GoodsSkuBean goodsSkuBean) {
                mGoodsSkuBean.setValue(goodsSkuBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void updateSku(String goodsNum, String shoppingCartItemId, String skuId) {
        String memId = SPUtils.getInstance().getString("memId");
        // Four keys pair by position with four values. The member id read just above is sent as
        // "memberId".
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"goodsNum", "memberId", "shoppingCartItemId", "skuId"}, new String[]{goodsNum, memId, shoppingCartItemId, skuId});
        request(iRequest.updateSku(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mSkuLogOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 领取购物车的优惠券
     * @param liveGoodsId
     */
    public void collectCoupons(String liveGoodsId) {
        RequestBody body = NetworkManager.convertJsonBody(new String[] {"liveGoodsId"}, new String[]{liveGoodsId});
        request(iRequest.collectCoupons(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                // A successful claim goes to its own field, separate from the quantity and spec
                // updates.
                mCollectCoupons.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void delete(String shoppingCartItemId) {
        String memId = SPUtils.getInstance().getString("memId");
        // The member id is read here and passed as its own argument, not as part of a JSON body.
        request(iRequest.deleteShopping(memId, shoppingCartItemId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mGqLogOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void addShoppingCart(OrderBean.AddShoppingCartBean addShoppingCartBean) {
        RequestBody body = NetworkManager.convertJsonBody(addShoppingCartBean);
        request(iRequest.addShoppingCart(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut loginOut) {
                mLoginOut.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                // This is the only failure path that also shows a toast with the display message
                // before posting to mError.
                CommonUtils.ToastUtils(e.getDisplayMessage());
                mError.setValue(e);
            }
        });
    }

    public void buyCoupon(String typeId, String liveId, int position) {
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"typeId", "liveId"}, new String[]{typeId, liveId});
        request(iRequest.buyCoupon(body), new DataCall<BuyCouponBean>() {
            @Override
            public void success(BuyCouponBean buyCouponBean) {
                // The caller's list position is written onto the reply so the observer can update
                // the matching row.
                buyCouponBean.position = position;
                mBuyCouponBean.setValue(buyCouponBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}
