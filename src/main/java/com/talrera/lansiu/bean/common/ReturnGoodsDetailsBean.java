/*
 * Return-order details covering goods, quantity, price, weight, pickup window and code, express
 * number, and sender and receiver contacts. All fields are public with no logic, so unset values
 * stay null or 0.
 */
package com.talrera.lansiu.bean.common;

public class ReturnGoodsDetailsBean {

    public String address;
    public String collectDate;
    public String endDate;
    public String expressNo;
    public String goodsImage;
    public String goodsName;
    public int goodsNum;
    public double goodsPrice;
    public int goodsWeight;
    public String mobile;
    public String orderItemId;
    public String orderItemStatus;
    public String personName;
    public String pickupCode;
    public String skuText;
    public String startDate;
    public String name;
    public String personTel;
    public String receiverAddress;
    public String receiverMobile;
    public String receiverName;
    public String supplierName;
}
