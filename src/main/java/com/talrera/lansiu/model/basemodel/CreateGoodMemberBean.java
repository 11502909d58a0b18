/*
 * Collects the inputs for creating an order for one good: member, good, quantity, sku, order type,
 * address, tax id, description, contact name and phone, custom info, pay type and marketing goods
 * id. Every field has a setter and none has a getter, so nothing here reads the values back, and
 * any field that is not set stays null.
 */
package com.talrera.lansiu.model.basemodel;

public class CreateGoodMemberBean {
    private String memId;
    private String goodId;
    /**
     * goodNum is a String here, unlike the int goodNum in OrdDtListBean, so the caller has to
     * format the number itself.
     */
    private String goodNum;
    private String skuId;
    private String orderType;
    private String addressId;
    private String taxId;
    private String orderDesc;
    private String userName;
    private String userPhone;
    private String customInfo;
    private String payType;
    /**
     * Stays null when setMarketingGoodsId is never called.
     */
    private String marketingGoodsId;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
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

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setMarketingGoodsId(String marketingGoodsId) {
        this.marketingGoodsId = marketingGoodsId;
    }
}
