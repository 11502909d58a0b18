package com.talrera.lansiu.bean;

/**
 * Order counts per state. Each is a boxed Integer, so a missing count is null and unboxing it
 * throws.
 */
public class OrderAllNumData {
    /**
     * waitingPayOrderCount : 待支付订单数量
     * waitingSendOrderCount : 待发货订单数量
     * waitingReceiverOrderCount : 待收货订单数量
     * waitingCommentOrderCount : 待评价订单数量
     * waitingReturnOrderCount : 已申请售后订单数量
     * quantityOfReturnNoticeOrderCount : 待售后通知订单数量
     */

    public Integer waitingPayOrderCount;
    public Integer waitingSendOrderCount;
    public Integer waitingReceiverOrderCount;
    public Integer waitingCommentOrderCount;
    public Integer waitingReturnOrderCount;
    public Integer quantityOfReturnNoticeOrderCount;
}
