/*
 * Holds one goods row for a multi-type list adapter. getItemType returns the public itemType
 * field, so the code that fills the bean must set it to ONSALE or OFFSALE before the adapter picks
 * a layout. Price and stock come in pairs, one plain and one for a marketing activity. isCheck and
 * isNum start false and carry list-side selection state.
 */
package com.talrera.lansiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllGoodListBean implements MultiItemEntity  {
    /**
     * Stays 0 unless assigned, and 0 matches neither ONSALE nor OFFSALE.
     */
    public int itemType;
    public static final int ONSALE = 1;//列表正常现实商品
    public static final int OFFSALE = 2;//列表现实商品可是已经下级

    public String id;//Id
    public String memberId; //会员ID
    public String goodId;//商品id
    public String supplierId;//供货商ID
    public String goodName;//商品名称
    public String goodCode;//商品编号
    public Object goodCustom;//商品的自定义标签
    public Object customId;//商品的自定义标签Id
    public String goodFrontImage;//商品图片
    public Integer isMarketing;//是否参加活动 0:否 1:是
    public Integer goodNum;//商品数量
    public double price;//售价
    public String supplierName;//供货商名称
    public String activityImageUrl;//商品活动图
    public double marketingPrice;//营销活动售价
    public int stock;// 商品库存数量 注意：出现多个库存是该商品参加多个活动
    public int marketingStock;//营销活动库存
    public boolean isCheck=false;
    public boolean isNum=false;
    public String skuId; //skuId
    public String skuInfo;//skuInfo
    public String alert;//提示显示信息

    /**
     * Boxed, so an unset limit stays null rather than 0.
     */
    public Integer userLimit;
    public String userLimitText;
    public String marketingGoodsId;

    public Integer getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(Integer userLimit) {
        this.userLimit = userLimit;
    }

    public String getUserLimitText() {
        return userLimitText;
    }

    public void setUserLimitText(String userLimitText) {
        this.userLimitText = userLimitText;
    }


    public String getMarketingGoodsId() {
        return marketingGoodsId;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
