/*
 * Request body for returning one order row. It holds the member, order number and row id, reason,
 * remark and weight, plus the sender's name, phone and address split into province, city, area and
 * street. Every value is a string set through its own setter and never read back, and unset fields
 * stay null.
 */
package com.talrera.lansiu.model.request;

public class ReturnGoodsRequest {
    private String memId;
    private String orderNo;
    /**
     * ordDtlId has the same name as the detail id in OrderGoodsBean.DtlListBean.
     */
    private String ordDtlId;
    private String remark;
    /**
     * goodsWeight is text, so a weight such as 1.5 goes in as "1.5"; nothing here checks units.
     */
    private String goodsWeight;
    private String reason;
    private String senderName;
    private String senderMobile;
    /**
     * The four sender address parts, from province down to street, are kept apart, so each must be
     * set separately.
     */
    private String senderProvinceName;
    private String senderCityName;
    private String senderExpAreaName;
    private String senderAddress;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrdDtlId(String ordDtlId) {
        this.ordDtlId = ordDtlId;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public void setSenderExpAreaName(String senderExpAreaName) {
        this.senderExpAreaName = senderExpAreaName;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }
}
