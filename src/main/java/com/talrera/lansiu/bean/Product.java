/*
 * Carries a product's prices, images, status and SKU list for the SKU picker. Prices stay as
 * strings, so any arithmetic needs parsing first. userLimit uses the boxed Integer so that "no
 * limit" can be told apart from a limit of zero.
 */
package com.talrera.lansiu.bean;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * A product as the SKU dialog shows it. userLimit is null when the product has no limit;
 * isNewUserActivity 1 marks a new-user offer, limited to purchaseLimit.
 */
public class Product {
    private String id;
    private String mainImage;
    private String goodsImageUrl;
    private String sellingPrice;
    private String originPrice;
    private int saleQuantity;
    private int status;
    /**
     * Because this is boxed, unboxing it into an int without a null check throws
     * NullPointerException when the product has no limit.
     */
    private Integer userLimit;
    private String userLimitText;
    /**
     * Sku comes from the SKU selection library; the list stays null until it is set.
     */
    private List<Sku> skus;
    /**
     * These are public fields, read and written directly without accessors. Both ints default to 0
     * when unset, and 0 for isNewUserActivity reads as no new-user offer.
     */
    public int isNewUserActivity;
    public int purchaseLimit;
    public String shoppingCartItemId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
