/*
 * Price and stock record for one SKU, kept in private fields behind plain getter and setter pairs
 * with no validation or derived values. Prices are of mixed types: supplyPrice is a string, while
 * the marketing, sale and member sale prices are doubles, so callers comparing them must convert
 * first.
 */
package com.talrera.lansiu.bean;

public class SkuPriceBean {
    private String id;
    private String skuText;
    private String skuCompareText;
    /**
     * Regular stock count; marketingStock below is held separately, and nothing here keeps the two
     * in step.
     */
    private int stock;
    private String supplyPrice;
    private double marketingPrice;  //限时抢购、拼友活动现价
    private double salePrice;
    private double saleMemPrice;
    private String goodId;
    private String skuImg;
    /**
     * Discount text is stored and returned exactly as set; no code here derives it from the
     * numeric prices.
     */
    private String discountPriceText;
    private int marketingStock; //限时抢购、拼友活动剩余库存

    public String getDiscountPriceText() {
        return discountPriceText;
    }

    public void setDiscountPriceText(String discountPriceText) {
        this.discountPriceText = discountPriceText;
    }

    public int getMarketingStock() {
        return marketingStock;
    }

    public void setMarketingStock(int marketingStock) {
        this.marketingStock = marketingStock;
    }

    public double getMarketingPrice() {
        return marketingPrice;
    }

    public void setMarketingPrice(double marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(String supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSaleMemPrice() {
        return saleMemPrice;
    }

    public void setSaleMemPrice(double saleMemPrice) {
        this.saleMemPrice = saleMemPrice;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    /**
     * Builds a debug string by concatenation, so a null string field prints as null, e.g. id "7"
     * with no skuText gives SkuPriceBean{id='7', skuText='null', ... It leaves out marketingPrice,
     * discountPriceText and marketingStock, so a field only appears here once it is added to this
     * method.
     */
    @Override
    public String toString() {
        return "SkuPriceBean{" +
                "id='" + id + '\'' +
                ", skuText='" + skuText + '\'' +
                ", skuCompareText='" + skuCompareText + '\'' +
                ", stock=" + stock +
                ", supplyPrice='" + supplyPrice + '\'' +
                ", salePrice=" + salePrice +
                ", saleMemPrice=" + saleMemPrice +
                ", goodId='" + goodId + '\'' +
                ", skuImg='" + skuImg + '\'' +
                '}';
    }
}
