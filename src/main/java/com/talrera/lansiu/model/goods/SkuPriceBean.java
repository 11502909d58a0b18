/*
 * Describes one SKU of a product: its id string, display and compare texts, stock, supply, sale
 * and member prices, image and owning product id. It also holds the activity discount text,
 * activity stock and activity price. It is a plain holder with no logic beyond toString, so values
 * are kept exactly as set; supplyPrice is a String while the other prices are doubles.
 */
package com.talrera.lansiu.model.goods;

/**
 * 描述：商品产品的型号对应的的ID和价格
 */
public class SkuPriceBean {

    /**
     * 活动折扣
     */
    private String discountPriceText;
    /**
     * 活动库存
     */
    private int marketingStock;
    /**
     * 活动价格
     */
    private double marketingPrice;

    /**
     * "图片地址"
     */
    private String skuImg;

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

    /**
     * 描述：“标题行ID串”
     */
    private String id;

    /**
     * 描述：“标题行对应的值”
     */
    private String skuText;

    /**
     * Only stored and returned; GoodsSkuSelect carries a field of the same name.
     */
    private String skuCompareText;

    /**
     * 库存
     */
    private int stock;

    /**
     * 供货价格
     */
    private String supplyPrice;

    /**
     * 销售价
     */
    private double salePrice;

    /**
     * 会员价
     */
    private double saleMemPrice;

    /**
     * 商品id
     */
    private String goodId;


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
     * Lists the SKU fields for logging but leaves out discountPriceText, marketingStock and
     * marketingPrice. A null string prints as null inside quotes.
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
