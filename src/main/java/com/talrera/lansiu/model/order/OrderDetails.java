/*
 * One order as read from a reply. It holds ids and numbers, the receiver's name, phone and
 * address, the goods grouped by supplier in supplierList, an optional invoice in tax, prices,
 * times, payment type and status. All fields are private with only getters, so the object is
 * filled from outside and read as it is.
 */
package com.talrera.lansiu.model.order;

import java.util.List;

public class OrderDetails {
    private String orderId;
    /**
     * ordPayPrice, ordSubPrice and ordPrice are three separate doubles; nothing here derives one
     * from another, so show each as given.
     */
    private double ordPayPrice;
    private String orderNo;
    private String expressNo;
    private String tenantId;
    /**
     * Each entry is one supplier with its own detail rows; the order's goods are all those rows
     * taken together.
     */
    private List<OrderGoodsBean> supplierList;
    private String recUname;
    private String recPhone;
    private String recArea;
    private String recAddress;
    private String orderDesc;
    /**
     * tax stays null unless the reply carries an invoice.
     */
    private InvoiceBean tax;
    /**
     * goodCnt comes from the reply and is not counted from supplierList.
     */
    private int goodCnt;
    private double ordSubPrice;
    private double ordPrice;
    private String createTime;
    private String payType;
    private String payTime;
    /**
     * orderType is an int while status is a String, so they are compared differently.
     */
    private int orderType;
    private String status;
    private String expressId;

    public String getOrderId() {
        return orderId;
    }

    public double getOrdPayPrice() {
        return ordPayPrice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getTenantId() {
        return tenantId;
    }

    public List<OrderGoodsBean> getSupplierList() {
        return supplierList;
    }

    public String getRecUname() {
        return recUname;
    }

    public String getRecPhone() {
        return recPhone;
    }

    public String getRecArea() {
        return recArea;
    }

    public String getRecAddress() {
        return recAddress;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public InvoiceBean getTax() {
        return tax;
    }

    public int getGoodCnt() {
        return goodCnt;
    }

    public double getOrdSubPrice() {
        return ordSubPrice;
    }

    public double getOrdPrice() {
        return ordPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStatus() {
        return status;
    }

    public String getExpressId() {
        return expressId;
    }
}
