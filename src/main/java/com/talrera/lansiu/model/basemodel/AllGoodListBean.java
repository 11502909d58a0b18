/*
 * Describes one goods row for a BaseRecyclerViewAdapterHelper list: getItemType, required by
 * MultiItemEntity, tells the adapter which layout the row uses. Besides the goods' ids, name,
 * image, price, stock and sku, it carries client-side state: the check flag, the quantity and the
 * isNum flag, all changeable through setters.
 */
package com.talrera.lansiu.model.basemodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllGoodListBean implements MultiItemEntity {
    private String goodId;
    private String marketingGoodsId;
    private String id;
    /**
     * Stays 0 until setItemType is called, so every row maps to the adapter's type-0 layout unless
     * set.
     */
    private int itemType;
    private String alert;
    private boolean check;
    /**
     * The boxed Integer fields (goodNum, userLimit, isMarketing) can be null; unboxing one into an
     * int throws NullPointerException.
     */
    private Integer goodNum;
    private Integer userLimit;
    private String userLimitText;
    private int stock;
    private String goodFrontImage;
    private String goodName;
    /**
     * A double, so sums of prices carry binary rounding; format before display.
     */
    private double price;
    private boolean isNum;
    private Integer isMarketing;
    private String activityImageUrl;
    private String skuInfo;
    private String skuId;

    public String getGoodId() {
        return goodId;
    }

    public String getMarketingGoodsId() {
        return marketingGoodsId;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAlert() {
        return alert;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Integer getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(Integer goodNum) {
        this.goodNum = goodNum;
    }

    public Integer getUserLimit() {
        return userLimit;
    }

    public String getUserLimitText() {
        return userLimitText;
    }

    public int getStock() {
        return stock;
    }

    public String getGoodFrontImage() {
        return goodFrontImage;
    }

    public String getGoodName() {
        return goodName;
    }

    public double getPrice() {
        return price;
    }

    public void setIsNum(boolean isNum) {
        this.isNum = isNum;
    }

    public Integer getIsMarketing() {
        return isMarketing;
    }

    public void setIsMarketing(Integer isMarketing) {
        this.isMarketing = isMarketing;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isNum() {
        return isNum;
    }
}
