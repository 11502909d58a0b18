/*
 * Carries one goods review as request data. It records who posts it (member id, avatar, nickname)
 * and which order line it belongs to (order, order detail, order number, goods id, SKU text). It
 * also holds the review text, three String scores and media sources. Each field has a plain getter
 * and setter with no checks, and toString prints every field for logging.
 */
package com.talrera.lansiu.model.request;

public class EvalGoodsRequest {
    private String memId;
    private String goodId;
    private String orderId;
    private String evalContent;
    /**
     * conform, manner and efficiency are kept as Strings, so no numeric range is enforced here;
     * any parsing or limits belong to whoever fills or reads the request.
     */
    private String conform;
    private String manner;
    private String efficiency;
    /**
     * The media fields are independent Strings, and a missing video, cover or image is simply left
     * null.
     */
    private String videoSrc;
    private String videoFrontSrc;
    private String imageSrc;

    public String getOrderDtlId() {
        return orderDtlId;
    }

    public void setOrderDtlId(String orderDtlId) {
        this.orderDtlId = orderDtlId;
    }

    /**
     * This field is declared below its accessors, which Java allows because field order within a
     * class does not affect access from methods.
     */
    private String orderDtlId;
    private String orderNo;
    private String skuInfo;
    private String userAvatar;
    private String nickName;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEvalContent() {
        return evalContent;
    }

    public void setEvalContent(String evalContent) {
        this.evalContent = evalContent;
    }

    public String getConform() {
        return conform;
    }

    public void setConform(String conform) {
        this.conform = conform;
    }

    public String getManner() {
        return manner;
    }

    public void setManner(String manner) {
        this.manner = manner;
    }

    public String getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(String efficiency) {
        this.efficiency = efficiency;
    }

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }

    public String getVideoFrontSrc() {
        return videoFrontSrc;
    }

    public void setVideoFrontSrc(String videoFrontSrc) {
        this.videoFrontSrc = videoFrontSrc;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    /**
     * Lists all fifteen fields with orderDtlId last; a null field prints as 'null' inside the
     * quotes, so it looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "EvalGoodsRequest{" +
                "memId='" + memId + '\'' +
                ", goodId='" + goodId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", evalContent='" + evalContent + '\'' +
                ", conform='" + conform + '\'' +
                ", manner='" + manner + '\'' +
                ", efficiency='" + efficiency + '\'' +
                ", videoSrc='" + videoSrc + '\'' +
                ", videoFrontSrc='" + videoFrontSrc + '\'' +
                ", imageSrc='" + imageSrc + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", skuInfo='" + skuInfo + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", orderDtlId='" + orderDtlId + '\'' +
                '}';
    }
}
