/*
 * Request body for ordering a single goods item directly: which goods and SKU, how many, the
 * address id, and coupon, tax, marketing and buyer details. Each value is a plain String with a
 * getter and setter and no checks. Unlike ShopCarConfrimOrder, it carries one item and no tenant
 * grouping.
 */
package com.talrera.lansiu.model.request;

public class GoodCreteOrderRequest {
    private String taxId;
    private String couponId;
    private String orderDesc;
    private String addressId;
    private String skuId;
    /**
     * goodNum is a String here, while ShopCarConfrimOrder.OrderDt keeps its count as an int, so a
     * caller building this request must format the number itself; for example, 3 becomes "3".
     */
    private String goodNum;
    private String goodId;
    private String orderType;
    private String memId;
    private String userName;
    private String userPhone;
    private String customInfo;
    /**
     * marketingGoodsId corresponds to the fourth argument of OrderDt, the one order-line field
     * that the shorter OrderDt constructor leaves null.
     */
    private String marketingGoodsId;

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public String getGoodNum() {
        return goodNum;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemId() {
        return memId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }

    public String getMarketingGoodsId() {
        return marketingGoodsId;
    }
}
