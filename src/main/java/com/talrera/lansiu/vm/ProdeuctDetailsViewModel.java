/*
 * Backs a product-details screen by turning user actions into network calls and publishing each
 * outcome through MutableLiveData fields that the screen observes. Every public method builds a
 * call on iRequest and hands it to the inherited request or requestTs together with a DataCall.
 * The DataCall's success branch posts the result to one field and its fail branch posts the
 * ApiException to another. Several methods read the member id from SPUtils under "memId" at call
 * time instead of taking it as a parameter. Some fields are shared by more than one method, so an
 * observer cannot tell from the value alone which call produced it.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.EvaluateData;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.OrderNumberListBean;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AliPayBean;
import com.talrera.lansiu.bean.common.CollectionBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.RecommendGoodsBean;
import com.talrera.lansiu.request.IProductDetailsRequest;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type argument gives the inherited iRequest its interface, and the base class supplies
 * request, requestTs, mError and mApiException, which are not declared here.
 */
public class ProdeuctDetailsViewModel extends WDViewModel<IProductDetailsRequest> {

    /**
     * Both details overloads post here, and success posts even a null result.
     */
    public MutableLiveData<ProductDetailsBean> mData = new MutableLiveData();
    public MutableLiveData<OrderNumberListBean> mOrderNumberListBean = new MutableLiveData();
    public MutableLiveData<ConfirmOrderBean> mConfirmOrderBean = new MutableLiveData();
    /**
     * Written by both couponPay and pay.
     */
    public MutableLiveData<AliPayBean> mPayBean = new MutableLiveData();
    public MutableLiveData<LoginOut> mLoginOut = new MutableLiveData();
    /**
     * Written by both addCollection and cancelCollection.
     */
    public MutableLiveData<LoginOut> mAddCollectionLoginOut = new MutableLiveData();
    public MutableLiveData<CollectionBean> mCollectionBean = new MutableLiveData();

    /**
     * Holds the untyped result of createBeanOrder exactly as delivered.
     */
    public MutableLiveData<Object> mBeansLoginOut = new MutableLiveData();
    /**
     * Only the two details overloads report failures here; the other methods use mError or their
     * own fields.
     */
    public MutableLiveData<ApiException> mErrorCode = new MutableLiveData();
    /**
     * Add-to-cart failures come only here, never to mError.
     */
    public MutableLiveData<ApiException> mAddShoppingCartErrorCode = new MutableLiveData();
    public MutableLiveData<EvaluateData> mEvaluateData = new MutableLiveData();
    /**
     * Shared by count and shoppingCartGoodsNum, which both post raw Object results.
     */
    public MutableLiveData<Object> mObject = new MutableLiveData();
    public MutableLiveData<LoginOut> mSubscription = new MutableLiveData();

    /**
     * Only subscription failures arrive here.
     */
    public MutableLiveData<ApiException> mSubscriptionApiException = new MutableLiveData();

    //平台的聊天配置req
    public MutableLiveData<HxkfBean> mLoginHxkfBean = new MutableLiveData<>();
    //供应商的聊天配置req
    public MutableLiveData<HxkfBean> mHxkfBean = new MutableLiveData<>();

    public MutableLiveData<Object> mbyViewGoods = new MutableLiveData<>();
    public MutableLiveData<RecommendGoodsBean> mRecommendGoodsBean = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> mUserInfo = new MutableLiveData<>();
    /**
     * 获取详情
     **/
    public void details(String goodsId,String goodsMarketingId,String liveGoodsId,int type) {
        // The member id comes from the default SPUtils store, so it reflects whatever was last
        // saved under "memId" when the call is made.
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        request(iRequest.detail(goodsId,goodsMarketingId, memId,liveGoodsId), new DataCall<ProductDetailsBean>() {
            @Override
            public void success(ProductDetailsBean result) {
                // Copies the caller's goodsMarketingId and type onto the result so observers of
                // mData get them with the server data. For example, details("g1", "m7", "l3", 2)
                // posts a bean with goodsMarketingId "m7" and type 2. A null result skips the copy
                // but is still posted.
                if (result!=null){
                    result.goodsMarketingId=goodsMarketingId;
                    result.type=type;
                 }
                mData.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mErrorCode.setValue(errorCode);
            }
        });
    }

    /**
     * 获取详情
     **/
    public void details(String goodsId,String goodsMarketingId,String liveGoodsId) {
        // Same request and target as the four-argument overload, but type is not set, so
        // result.type keeps whatever value parsing left in it.
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        request(iRequest.detail(goodsId,goodsMarketingId, memId,liveGoodsId), new DataCall<ProductDetailsBean>() {
            @Override
            public void success(ProductDetailsBean result) {
                if (result!=null){
                    result.goodsMarketingId=goodsMarketingId;
                 }
                mData.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mErrorCode.setValue(errorCode);
            }
        });
    }

    /** go结算 订单 **/
    public void okOrder(OrderBean.OrderBodyBean okOrderBean) {
        // NetworkManager.convertJsonBody turns the whole bean into the request body.
        RequestBody body = NetworkManager.convertJsonBody(okOrderBean);
        request(iRequest.okOrder(body), new DataCall<ConfirmOrderBean>() {
            @Override
            public void success(ConfirmOrderBean result) {
                mConfirmOrderBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                // Order-confirmation failures go to the shared mError, not to mErrorCode.
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 创建订单
     **/
    public void createOrde(OrderBean orderBean) {
        RequestBody body = NetworkManager.convertJsonBody(orderBean);
        request(iRequest.createOrder(body), new DataCall<OrderNumberListBean>() {
            @Override
            public void success(OrderNumberListBean result) {
                // shoppingCartCreateOrder posts to the same field, so the order-number list may
                // come from either path.
                mOrderNumberListBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 加入购物车
     **/
    public void addShoppingCart(OrderBean.AddShoppingCartBean addShoppingCartBean) {
        RequestBody body = NetworkManager.convertJsonBody(addShoppingCartBean);
        request(iRequest.addShoppingCart(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut result) {
                mLoginOut.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                // Kept apart from mError so the screen can handle add-to-cart failures on their
                // own.
                mAddShoppingCartErrorCode.setValue(errorCode);
            }
        });
    }

    /**
     * 购物车中立即购买
     **/
    public void shoppingCartCreateOrder(OrderBean.ShoppingCartBean shoppingCartBean) {
        RequestBody body = NetworkManager.convertJsonBody(shoppingCartBean);
        request(iRequest.shoppingCartCreateOrder(body), new DataCall<OrderNumberListBean>() {
            @Override
            public void success(OrderNumberListBean result) {
                mOrderNumberListBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /** 肯币购买 **/
    public void createBeanOrder(OrderBean.CreateBeanOrder orderBean) {
        RequestBody body = NetworkManager.convertJsonBody(orderBean);
        // Uses requestTs rather than request, as count and shoppingCartGoodsNum also do, each with
        // a DataCall<Object>.
        requestTs(iRequest.createBeanOrder(body), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mBeansLoginOut.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }


    public void couponPay(String orderNo, int payChannel) {
        // Keys and values are paired by array index, so both arrays must stay the same length and
        // order. For orderNo "A1" and payChannel 2 the pairs are orderNo→"A1" and payChannel→"2".
        // The int is passed as a string.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"orderNo", "payChannel"},
                new String[]{orderNo, String.valueOf(payChannel)});
        request(iRequest.couponPay(body), new DataCall<AliPayBean>() {
            @Override
            public void success(AliPayBean result) {
                mPayBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 支付
     */
    public void pay(OrderBean.OrderNoListBean orderNoListBean) {
        // Builds the body with Gson and an "application/json" media type instead of
        // convertJsonBody, so the JSON keys follow the field names Gson sees on OrderNoListBean.
        Gson gson = new Gson();
        String strJsonEntity = gson.toJson(orderNoListBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strJsonEntity);
        request(iRequest.pay(body), new DataCall<AliPayBean>() {
            @Override
            public void success(AliPayBean result) {
                mPayBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 收藏
     **/
    public void addCollection(String goodsId, String memberId) {
        // Unlike cancelCollection, this takes the member id from the caller instead of reading
        // "memId".
        request(iRequest.addCollection(goodsId, memberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut result) {
                mAddCollectionLoginOut.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 取消收藏
     **/
    public void cancelCollection(String goodIds) {
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        // Uses the stored member id and the caller's goods id string.
        request(iRequest.cancelCollection(goodIds,memId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut result) {
                // Posts to the same field as addCollection, so the observer has to track which
                // action it asked for in order to read the result.
                mAddCollectionLoginOut.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 收藏列表
     **/
    public void favoriteList(int pageNum, int pageSize) {
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        request(iRequest.favoriteList(memId,pageNum, pageSize), new DataCall<CollectionBean>() {
            @Override
            public void success(CollectionBean result) {
                mCollectionBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                // Failures are posted to both mError and mApiException, so observers of either
                // field see them.
                mError.setValue(errorCode);
                mApiException.setValue(errorCode);
            }
        });
    }

    /** 评论 数据**/
    public void evaluateDataList(OrderBean.EvaluateBean evaluateBean){
        RequestBody body = NetworkManager.convertJsonBody(evaluateBean);
        request(iRequest.evaluateDataList(body), new DataCall<EvaluateData>() {
            @Override
            public void success(EvaluateData result) {
                mEvaluateData.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
                // Like favoriteList, this reports failures on both mError and mApiException.
                mApiException.setValue(errorCode);
            }
        });
    }

    /** 统计当前产品的订单数量 **/
    public void count(String goodsId){
        requestTs(iRequest.count(goodsId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                // Shares mObject with shoppingCartGoodsNum, so a late count response can replace
                // the cart number and the reverse.
                mObject.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /** 预约 **/
    public void subscription(String goodsId){
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        // The caller's goodsId is sent under the key "marketingGoodsId", paired by index with the
        // stored member id as "memberId".
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"marketingGoodsId", "memberId"},
                new String[]{goodsId,memId});
        request(iRequest.subscription(body), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut result) {
                mSubscription.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                // Subscription failures stay out of mError so the screen can respond to them on
                // their own.
                mSubscriptionApiException.setValue(errorCode);
            }
        });
    }
    /**
     * 聊天配置
     * 平台的聊天
     */
    public void hxConfig() {
        request(iRequest.hxConfig(), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean result) {
                // Platform chat settings go to mLoginHxkfBean, while gysHxConfig fills mHxkfBean,
                // so the two configurations never overwrite each other.
                mLoginHxkfBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /**
     * 聊天配置
     * 供应商的聊天
     */
    public void gysHxConfig(String supplierId) {
        // supplierId is passed straight to the request with no checks, and the result lands in
        // mHxkfBean.
        request(iRequest.gysHxConfig(supplierId), new DataCall<HxkfBean>() {
            @Override
            public void success(HxkfBean result) {
                mHxkfBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }
    /** 统计购物车 **/
    public void shoppingCartGoodsNum() {
        final SPUtils spUtils = SPUtils.getInstance();
        String memId = spUtils.getString("memId");
        // The stored member id is the only argument, and the untyped result goes into the shared
        // mObject.
        requestTs(iRequest.shoppingCartGoodsNum(memId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mObject.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }
    /** 产品详情页面浏览量上报 */
    public void byViewGoods() {
        // The method passes no goods id or member id; any identifying data comes from how
        // iRequest.byViewGoods builds the call.
        request(iRequest.byViewGoods(), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mbyViewGoods.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /** 查询推荐商品 */
    public void recommendGoods(int pageNum, int pageSize) {
        // Paging values are passed through unchanged, so the caller controls which page is fetched
        // and its size.
        request(iRequest.recommendGoods(pageNum, pageSize), new DataCall<RecommendGoodsBean>() {
            @Override
            public void success(RecommendGoodsBean result) {
                mRecommendGoodsBean.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

    /** 获取用户的基本信息 */
    public void userInfo() {
        // No member id is passed here, unlike the methods that read "memId"; the result goes to
        // mUserInfo and failures to mError.
        request(iRequest.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean result) {
                mUserInfo.setValue(result);
            }

            @Override
            public void fail(ApiException errorCode) {
                mError.setValue(errorCode);
            }
        });
    }

}
