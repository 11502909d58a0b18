package com.talrera.lansiu.request;

import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.BuyCouponBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.bean.common.ShoppingCartGoodsBean;
import com.vc.wd.common.bean.Result;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 购物车相关
 */
public interface IShoppingCartRequest {
    /**
     * 添加到购物车
     */
    @POST("portal/shopping-cart/add")
    Observable<Result<LoginOut>> addShoppingCart(@Body RequestBody map);

    /**
     * 购物车列表
     */
    @GET("portal/shopping-cart/list")
    Observable<Result<ShoppingCartGoodsBean>> shoppingCartList(@Query("memberId") String memberId);

    /**
     * 修改购物车数量
     */
    @POST("portal/shopping-cart/change-goods-num")
    Observable<Result<LoginOut>> updateShoppingCartNum(@Body RequestBody map);

    /**
     * 结算
     */
    @POST("portal/order/v2/goods-confirm-order")
    Observable<Result<ConfirmOrderBean>> okOrder(@Body RequestBody map);


    /**
     * 查询规格
     *
     * @param goodsId          商品id
     * @param marketingGoodsId 活动id
     * @param memberId         用户id
     * @param liveGoodsId      直播id
     */
    @GET("portal/shopping-cart/goods-sku")
    Observable<Result<GoodsSkuBean>> goodsSku(@Query("goodsId") String goodsId,
                                              @Query("marketingGoodsId") String marketingGoodsId,
                                              @Query("memberId") String memberId,
                                              @Query("liveGoodsId") String liveGoodsId);

    /**
     * 购物车结算
     *
     * @param memberId         用户id
     * @param shoppingCartItem 购物车商品id
     */
    @GET("portal/order/v2/shopping-cart-confirm-order")
    Observable<Result<ConfirmOrderBean>> shoppingCartConfirmOrder(@Query("memberId") String memberId, @Query("shoppingCartItemIds") String shoppingCartItem);

    /**
     * 修改规格
     */
    @POST("portal/shopping-cart/change-goods-sku")
    Observable<Result<LoginOut>> updateSku(@Body RequestBody map);


    /**
     * 删除购物车
     */
    @GET("portal/shopping-cart/remove")
    Observable<Result<String>> deleteShopping(@Query("memberId") String memberId, @Query("shoppingCartItemIds") String shoppingCartItemIds);


    /**
     * 购买优惠券
     */
    @POST("portal/order/create-coupon-order")
    Observable<Result<BuyCouponBean>> buyCoupon(@Body RequestBody map);

    /**
     * 领取优惠券
     */
    @POST("portal/coupon/distribute")
    Observable<Result<LoginOut>> collectCoupons(@Body RequestBody map);
}
