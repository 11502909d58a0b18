/*
 * Mutable holder for an order confirmation built from a list of goods: delivery address, member
 * and item ids, quantities, total price, delivery text and a list of ConfrimGoods rows. Each
 * accessor reads or writes one field, so nothing here checks values or keeps fields consistent
 * with each other. Callers fill it through setters or a deserializer and read it back the same
 * way.
 */
package com.talrera.lansiu.model.order;

import com.talrera.lansiu.model.goods.ConfrimGoods;
import com.talrera.lansiu.model.login.AddressBean;

import java.util.List;

public class ConfrimOrderBean {
    private AddressBean address;
    private String taxType;
    private String memId;
    /**
     * couponList is typed String here but is exposed only through getCouponList(), which returns
     * Object, and this class declares no setter for it.
     */
    private String couponList;
    private String skuId;
    private String goodId;
    /**
     * goodNum and goodCount are separate ints, and nothing here keeps them related.
     */
    private int goodNum;
    private String shopCars;
    /**
     * The total is held as a double, so amounts may carry binary rounding and need formatting
     * before display.
     */
    private double sumPrice;
    private int goodCount;
    private String expressInfo;
    private String discountPriceText;
    public String getDiscountPriceText() {
        return discountPriceText;
    }

    public void setDiscountPriceText(String discountPriceText) {
        this.discountPriceText = discountPriceText;
    }

    private List<ConfrimGoods> goodList;

    public AddressBean getAddress() {
        return address;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<ConfrimGoods> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<ConfrimGoods> goodList) {
        this.goodList = goodList;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public Object getCouponList() {
        return couponList;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public Object getShopCars() {
        return shopCars;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(int goodCount) {
        this.goodCount = goodCount;
    }

    public String getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(String expressInfo) {
        this.expressInfo = expressInfo;
    }
}
