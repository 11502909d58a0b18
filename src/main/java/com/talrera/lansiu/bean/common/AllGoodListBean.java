/*
 * Describes one goods line with its stock, price, quantity limits and sku text, plus cart,
 * marketing and live ids, and serves as a multi-type list item.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllGoodListBean implements MultiItemEntity {
    public static final int ONSALE = 1;
    public static final int OFFSALE = 2;

    public int itemType;

    public boolean isNum;
    public boolean isCheck;
    public int index;
    /**
     * deliveryMethod : 0
     * goodsNum : 1
     * goodsPrice : 0.1
     * skuText : ["颜色:黑色","尺寸:大"]  --多个规格用逗号分隔
     */

    public int deliveryMethod;
    public String goodsCoverImg;
    public String goodsId;
    public String goodsName;
    /**
     * goodsNum and userLimit are Integer, not int, so either may be null and needs a null check
     * before it is unboxed.
     */
    public Integer goodsNum;//限购数量
    public Integer userLimit;//用户购买商品数
    public int stock;//商品库存数量
    public double goodsPrice;
    public String id;
    public String skuText;
    public String alert;//提示内容
    public String activityImageUrl;//活动图片链接
    public String userPurchaseLimitText;
    public String skuId;//商品规格id
    public String memberId;//用户id
    public String userShoppingCartItemId;//商品在购物车的id
    public String marketingGoodsId;//营销id
    public String liveGoodsId;//直播id



    @Override
    public int getItemType() {
        // Returns itemType unchanged, so a multi-type adapter picks this row's layout from
        // whatever value was assigned, which is 0 if none was.
        return itemType;
    }


}
