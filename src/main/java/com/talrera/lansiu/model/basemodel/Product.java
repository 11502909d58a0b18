/*
 * Holds one product's sale data: prices and stock as text, a per-user purchase limit with its
 * label, two timestamps, the main image and a list of Sku entries from the com.wuhenzhizao.sku
 * library. Every member is a plain accessor with no logic or checks.
 */
package com.talrera.lansiu.model.basemodel;

import com.wuhenzhizao.sku.bean.Sku;
import java.util.List;

public class Product {
    private String isSubscribed;
    /**
     * Boxed, so null (never set) stays distinct from a limit of 0. Unboxing a null here into an
     * int throws NullPointerException.
     */
    private Integer userLimit;
    /**
     * Has a getter but no setter, so nothing in this class assigns it.
     */
    private String stockQuantity;
    /**
     * Both times are boxed Long values and start as null, so check them before comparing or
     * unboxing.
     */
    private Long preheatTime;
    private Long activityTime;
    /**
     * The list is stored and returned as the same reference, so changes made through it by any
     * holder show up here.
     */
    private List<Sku> skus;
    private String userLimitText;
    private String mainImage;
    private String sellingPrice;
    private String id;
    /**
     * originPrice and saleQuantity have setters only, so they can be written but not read back
     * through this class. saleQuantity defaults to 0.
     */
    private String originPrice;
    private int saleQuantity;

    public String getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public Integer getUserLimit() {
        return userLimit;
    }

    public void setUserLimit(Integer userLimit) {
        this.userLimit = userLimit;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public Long getPreheatTime() {
        return preheatTime;
    }

    public void setPreheatTime(Long preheatTime) {
        this.preheatTime = preheatTime;
    }

    public Long getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Long activityTime) {
        this.activityTime = activityTime;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public String getUserLimitText() {
        return userLimitText;
    }

    public void setUserLimitText(String userLimitText) {
        this.userLimitText = userLimitText;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }
}
