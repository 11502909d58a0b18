package com.talrera.lansiu.bean.common;

public class BuyCouponBean {
    /**
     * "orderNo": 订单编号
     * "createTime": "2020-11-18 13:48:54",	订单创建时间
     * "orderMoney": 0.010000,		订单金额，单位元
     * "seqId": 订单主键Id
     * "status": 20	订单状态 <p>10：待付款</p><p>20：待核销</p><p>30：已弃用</p><p>40：弃用撤销</p>
     * "mobile": 手机号
     */

    public String orderNo;
    public String virtualCode;
    public String createTime;
    /**
     * orderMoney is a double in yuan, e.g. 0.01 per the note above.
     */
    public double orderMoney;
    public int seqId;
    public int status;
    public String mobile;
    public String memberId;
    public String uptTime;
    public int position;//1:订单页点进去的，2.交易页点进去的


}
