/*
 * Request body for creating an order for one good. It holds the chosen sku and count, address,
 * invoice id and coupon id, a note, the order type, the member and the buyer's name and phone,
 * plus custom info and a marketing good id. All values are strings set through setters with no
 * getters, and any left unset stay null.
 */
package com.talrera.lansiu.model.request;

public class GoodCreteOrderRequest {
    private String taxId;
    private String couponId;
    private String orderDesc;
    private String addressId;
    private String skuId;
    /**
     * goodNum is text, so a count of 3 goes in as "3".
     */
    private String goodNum;
    private String goodId;
    /**
     * orderType is a string here while OrderDetails keeps it as an int, so pass its decimal form,
     * such as 1 as "1".
     */
    private String orderType;
    private String memId;
    private String userName;
    private String userPhone;
    private String customInfo;
    private String marketingGoodsId;

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }
}
