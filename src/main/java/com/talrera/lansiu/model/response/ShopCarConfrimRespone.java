/*
 * Plain mutable holder for an order record and its line items: the outer class carries order-level
 * fields and a list of nested OrdDtlListBean entries, each with its own per-item fields. There is
 * no logic beyond getters and setters. Each setter stores its argument as given with no checks,
 * and each getter returns the stored value, so the holder enforces no relationship between fields.
 * Fields typed Object can hold any value and start as null, so readers must test and cast them
 * before use.
 */
package com.talrera.lansiu.model.response;

import java.util.List;

public class ShopCarConfrimRespone {

    /**
     * Starts as null like every reference field here. No constructor is declared, so the implicit
     * no-argument one leaves all fields at their defaults until a setter runs.
     */
    private String orderId;
    private String orderNo;
    private String status;
    /**
     * The four double amounts default to 0.0 rather than null, so an unset amount cannot be told
     * apart from a real zero. Being binary floating point, sums of them can be inexact: 0.1 + 0.2
     * gives 0.30000000000000004, so round before display or comparison.
     */
    private double ordPrice;
    private double ordPayPrice;
    private double ordSubPrice;
    private double expressPrice;
    private String memId;
    private String memberName;
    /**
     * Typed Object, like many fields below, so a value of any type may be stored; getPayType
     * returns it uncast and callers must check its runtime type before use.
     */
    private Object payType;
    /**
     * createTime is a String while payTime and sendTime are Object, so the time fields do not
     * share one type and need separate handling.
     */
    private String createTime;
    private Object payTime;
    private Object expressId;
    private Object expressName;
    private Object expressNo;
    private String addressId;
    private String recUname;
    private String recArea;
    private String recPhone;
    private String recMobile;
    private String recAddress;
    private Object sendTime;
    private String orderType;
    private Object couponId;
    private Object taxId;
    /**
     * tax, orderTax and ordTax are three separate fields; setting one leaves the other two
     * unchanged.
     */
    private Object tax;
    private Object orderDesc;
    private String tenantId;
    /**
     * goodCnt is an Object on the order, while each line item has both an Object goodNum and an
     * int goodCount; nothing here keeps them in step with ordDtlList.
     */
    private Object goodCnt;
    private Object supplierList;
    private Object supplierName;
    private Object orderTax;
    private String tenantName;
    private Object sendAddrId;
    private Object sendAddress;
    private Object opContent;
    private Object ordTax;
    /**
     * goodId here is Object, whereas OrdDtlListBean.goodId is String, so code copying between the
     * two needs a conversion.
     */
    private Object goodId;
    /**
     * Null until setOrdDtlList is called, so an order with no items may hold either null or an
     * empty list, and readers should handle both.
     */
    private List<OrdDtlListBean> ordDtlList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * orderNo and orderId are independent Strings; setting one does not touch the other.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getOrdPrice() {
        return ordPrice;
    }

    public void setOrdPrice(double ordPrice) {
        this.ordPrice = ordPrice;
    }

    public double getOrdPayPrice() {
        return ordPayPrice;
    }

    public void setOrdPayPrice(double ordPayPrice) {
        this.ordPayPrice = ordPayPrice;
    }

    public double getOrdSubPrice() {
        return ordSubPrice;
    }

    public void setOrdSubPrice(double ordSubPrice) {
        this.ordSubPrice = ordSubPrice;
    }

    public double getExpressPrice() {
        return expressPrice;
    }

    public void setExpressPrice(double expressPrice) {
        this.expressPrice = expressPrice;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Object getPayType() {
        return payType;
    }

    public void setPayType(Object payType) {
        this.payType = payType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getPayTime() {
        return payTime;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public Object getExpressId() {
        return expressId;
    }

    public void setExpressId(Object expressId) {
        this.expressId = expressId;
    }

    public Object getExpressName() {
        return expressName;
    }

    public void setExpressName(Object expressName) {
        this.expressName = expressName;
    }

    public Object getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(Object expressNo) {
        this.expressNo = expressNo;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getRecUname() {
        return recUname;
    }

    public void setRecUname(String recUname) {
        this.recUname = recUname;
    }

    public String getRecArea() {
        return recArea;
    }

    public void setRecArea(String recArea) {
        this.recArea = recArea;
    }

    public String getRecPhone() {
        return recPhone;
    }

    public void setRecPhone(String recPhone) {
        this.recPhone = recPhone;
    }

    public String getRecMobile() {
        return recMobile;
    }

    public void setRecMobile(String recMobile) {
        this.recMobile = recMobile;
    }

    public String getRecAddress() {
        return recAddress;
    }

    public void setRecAddress(String recAddress) {
        this.recAddress = recAddress;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public Object getTaxId() {
        return taxId;
    }

    public void setTaxId(Object taxId) {
        this.taxId = taxId;
    }

    public Object getTax() {
        return tax;
    }

    public void setTax(Object tax) {
        this.tax = tax;
    }

    public Object getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(Object orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getGoodCnt() {
        return goodCnt;
    }

    public void setGoodCnt(Object goodCnt) {
        this.goodCnt = goodCnt;
    }

    public Object getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(Object supplierList) {
        this.supplierList = supplierList;
    }

    public Object getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(Object supplierName) {
        this.supplierName = supplierName;
    }

    public Object getOrderTax() {
        return orderTax;
    }

    public void setOrderTax(Object orderTax) {
        this.orderTax = orderTax;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public Object getSendAddrId() {
        return sendAddrId;
    }

    public void setSendAddrId(Object sendAddrId) {
        this.sendAddrId = sendAddrId;
    }

    public Object getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(Object sendAddress) {
        this.sendAddress = sendAddress;
    }

    public Object getOpContent() {
        return opContent;
    }

    public void setOpContent(Object opContent) {
        this.opContent = opContent;
    }

    public Object getOrdTax() {
        return ordTax;
    }

    public void setOrdTax(Object ordTax) {
        this.ordTax = ordTax;
    }

    public Object getGoodId() {
        return goodId;
    }

    public void setGoodId(Object goodId) {
        this.goodId = goodId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * reference changes this object's contents.
     */
    public List<OrdDtlListBean> getOrdDtlList() {
        return ordDtlList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setOrdDtlList(List<OrdDtlListBean> ordDtlList) {
        this.ordDtlList = ordDtlList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; each one describes
     * a single line item and holds no link back to the order object that lists it.
     */
    public static class OrdDtlListBean {

        private String ordDtlId;
        private String goodId;
        private String goodName;
        private String skuInfo;
        private String skuId;
        private String goodCode;
        private Object goodNum;
        /**
         * goodCount is a primitive int and defaults to 0, while goodNum beside it is an Object
         * that defaults to null, so an unset count reads as 0.
         */
        private int goodCount;
        private Object customId;
        /**
         * Line items repeat orderNo, tenantId and tenantName from the order; the two copies are
         * separate fields and are not checked against each other.
         */
        private String orderNo;
        private String supplierId;
        /**
         * supplierName is a String on each line item but an Object on the order, which also has a
         * separate Object supplierList.
         */
        private String supplierName;
        private String goodImage;
        /**
         * goodSinglePrice is a String, unlike the double amounts on the order, so arithmetic needs
         * parsing first; for example Double.parseDouble("12.50") gives 12.5, while a null or
         * non-numeric value makes parseDouble throw.
         */
        private String goodSinglePrice;
        private String tenantId;
        private String tenantName;
        private String dtlStatus;
        /**
         * province and city are stored per line item, so items in one order may carry different
         * values.
         */
        private String province;
        private String city;

        public String getOrdDtlId() {
            return ordDtlId;
        }

        public void setOrdDtlId(String ordDtlId) {
            this.ordDtlId = ordDtlId;
        }

        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public void setSkuInfo(String skuInfo) {
            this.skuInfo = skuInfo;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGoodCode() {
            return goodCode;
        }

        public void setGoodCode(String goodCode) {
            this.goodCode = goodCode;
        }

        /**
         * Returns the raw Object; unlike getGoodCount it may be null.
         */
        public Object getGoodNum() {
            return goodNum;
        }

        public void setGoodNum(Object goodNum) {
            this.goodNum = goodNum;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public Object getCustomId() {
            return customId;
        }

        public void setCustomId(Object customId) {
            this.customId = customId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getGoodImage() {
            return goodImage;
        }

        public void setGoodImage(String goodImage) {
            this.goodImage = goodImage;
        }

        public String getGoodSinglePrice() {
            return goodSinglePrice;
        }

        public void setGoodSinglePrice(String goodSinglePrice) {
            this.goodSinglePrice = goodSinglePrice;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getDtlStatus() {
            return dtlStatus;
        }

        public void setDtlStatus(String dtlStatus) {
            this.dtlStatus = dtlStatus;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
