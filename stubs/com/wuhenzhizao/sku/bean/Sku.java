// Stand-in for android-sku (com.wuhenzhizao.sku.bean.Sku), which the registry does not serve: one SKU of a
// product with its attributes, stock and prices (the fields the app's code sets and reads). Prices are
// text, as the main version's screens keep them (they parse them where they compute).
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Sku {

    private String id;
    private String goodId;
    private String mainImage;
    private int stockQuantity;
    private String sellingPrice;
    private String originPrice;
    private String skuText;
    private String skuCompareText;
    private String discountPriceText;
    private List<SkuAttribute> attributes;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    /** The other version's screens hand the price over as a number. */
    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = String.valueOf(sellingPrice);
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /** The other version's screens hand the price over as a number. */
    public void setOriginPrice(double originPrice) {
        this.originPrice = String.valueOf(originPrice);
    }

    public String getSkuText() {
        return skuText;
    }

    public void setSkuText(String skuText) {
        this.skuText = skuText;
    }

    public String getSkuCompareText() {
        return skuCompareText;
    }

    public void setSkuCompareText(String skuCompareText) {
        this.skuCompareText = skuCompareText;
    }

    public String getDiscountPriceText() {
        return discountPriceText;
    }

    public void setDiscountPriceText(String discountPriceText) {
        this.discountPriceText = discountPriceText;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    /** The product's sale status, copied onto each sku before the list reaches the selector. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
