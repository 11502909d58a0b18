/*
 * Mutable holder for an order confirmation built around one ShopCarConfrimOrderBean.GoodListBeanX
 * group rather than a list of goods. It also carries the address, member and item ids, the coupon
 * amount, an order note, delivery text and totals. Each accessor reads or writes a single field,
 * and nothing is validated or derived.
 */
package com.talrera.lansiu.model.order;

import com.talrera.lansiu.model.basemodel.ShopCarConfrimOrderBean;
import com.talrera.lansiu.model.login.AddressBean;

public class ShopConfrimOrderBean {
    private AddressBean address;
    /**
     * couponList and shopCars are Strings with only Object-typed getters and no setters in this
     * class.
     */
    private String couponList;
    /**
     * Both money fields are doubles, and the class never subtracts couponPrice from sumPrice, so
     * any discounted total comes from the caller.
     */
    private double couponPrice;
    private int goodCount;
    private String goodId;
    /**
     * This is a single group object, not a List, unlike the goodList field of ConfrimOrderBean.
     */
    private ShopCarConfrimOrderBean.GoodListBeanX goodList;
    private String memId;
    private String shopCars;
    private String skuId;
    private double sumPrice;
    private String taxType;
    private String orderDesc;
    private String expressInfo;
    private int goodNum;

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public ShopCarConfrimOrderBean.GoodListBeanX getGoodList() {
        return goodList;
    }

    public void setGoodList(ShopCarConfrimOrderBean.GoodListBeanX goodList) {
        this.goodList = goodList;
    }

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

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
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
