/*
 * Carries one product card plus the visitor's name and phone for the helpdesk chat. Gson writes
 * and reads it by field name, so renaming a field changes the stored JSON key, and previously
 * stored values lose that field. Prices are kept as text whichever setter is used.
 */
package com.hyphenate.helpdesk.easeui.moudle;

/**
 * 发给客服的商品卡片 (以 JSON 存在 SPUtil 的 "CommodityKfBean" 下), 以及访客的用户名和手机号
 */
public class CommodityKfBean {

    private String goodsId;
    private String goodName;
    private String goodMerit;
    private String url;
    private String salePrice;
    private String saleMemPrice;
    private String userName;
    private String phoneNo;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodMerit() {
        return goodMerit;
    }

    public void setGoodMerit(String goodMerit) {
        this.goodMerit = goodMerit;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * The product screens pass prices as numbers; they are kept as their text, e.g. 12.5 as "12.5".
     */
    public void setSalePrice(double salePrice) {
        // String.valueOf keeps the double's own form, so 12 becomes "12.0" and 0.1 becomes "0.1".
        this.salePrice = String.valueOf(salePrice);
    }

    public String getSaleMemPrice() {
        return saleMemPrice;
    }

    public void setSaleMemPrice(String saleMemPrice) {
        this.saleMemPrice = saleMemPrice;
    }

    /**
     * Uses the same conversion as the sale price, so 9.9 is stored as "9.9".
     */
    public void setSaleMemPrice(double saleMemPrice) {
        this.saleMemPrice = String.valueOf(saleMemPrice);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
