/*
 * Holds one order row: a status text, a supplier name, a price, a goods count and a list of
 * OrderGoodsBean.DtlListBean detail items. Values come in through the five-argument constructor or
 * through the setters, and nothing links goodCnt to the list size.
 */
package com.talrera.lansiu.model.order;

import java.util.List;

public class MyOrderListBean {

    private String status;
    private String supplierName;
    /**
     * A double price is binary floating point, so 0.1 + 0.2 is stored as 0.30000000000000004 and
     * needs rounding before display.
     */
    private double ordPrice;
    private int goodCnt;

    private List<OrderGoodsBean.DtlListBean> dtlList;


    public MyOrderListBean() {
    }

    /**
     * The parameter order is status, ordPrice, goodCnt, supplierName, dtlList, which is not the
     * order in which the fields are declared.
     */
    public MyOrderListBean(String status, double ordPrice, int goodCnt, String supplierName, List<OrderGoodsBean.DtlListBean> dtlList) {
        this.status = status;
        this.ordPrice = ordPrice;
        this.goodCnt = goodCnt;
        this.supplierName = supplierName;
        // Stores the caller's list reference itself, so later adds or removes on that list also
        // show through getDtlList.
        this.dtlList = dtlList;
    }

    public double getOrdPrice() {
        return ordPrice;
    }

    public void setOrdPrice(double ordPrice) {
        this.ordPrice = ordPrice;
    }

    public int getGoodCnt() {
        return goodCnt;
    }

    public void setGoodCnt(int goodCnt) {
        this.goodCnt = goodCnt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public List<OrderGoodsBean.DtlListBean> getDtlList() {
        return dtlList;
    }

    public void setDtlList(List<OrderGoodsBean.DtlListBean> dtlList) {
        this.dtlList = dtlList;
    }
}
