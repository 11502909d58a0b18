package com.talrera.lansiu.bean.common;

import java.util.List;

public class AllOrderDeatailsBean {
    /**
     * appointmentDate : 预约日期，暂无数据的格式为空字符串
     * deliveryMethod : 配送方式,1-到店自提，2-快递配送
     * goodsInfoList 中 orderItemStatus : 状态,40-待发货，50-待收货，60-待服务，70-待评价，80-已完成，90-已取消
     * receiptName : 发票抬头
     * receiptId : 收据发票id
     * receiptType : NULL无,1-电子收据,2-电子发票
     * storeName : 店铺名称
     * storeAddress : 店铺地址
     * receiverName : 收货人姓名
     * receiverAddress : 收货地址
     * receiverPhone : 收货人电话
     */


    public String orderNo;
    /**
     * orderStatus and deliveryMethod are primitive ints, so an absent value reads as 0, which is
     * outside the documented values.
     */
    public int orderStatus;
    public String appointmentDate;
    public int deliveryMethod;
    public String receiptName;
    public String receiptId;
    /**
     * The NULL case in the note above arrives as 0, because an int field cannot hold null.
     */
    public int receiptType;
    public String storeName;
    public String storeAddress;
    public String receiverName;
    public String receiverAddress;
    public String receiverPhone;
    public String appointmentMobile;
    /**
     * Boxed Long, so it is null when not sent. Check before unboxing into a countdown.
     */
    public Long remainWaitingPayTime;//剩余支付时间
    public int isClosed;//0:未关闭 1:已关闭
    public int payChannel;//支付渠道 1-微信 2-支付宝
    public String payTime;//支付时间
    public String code;//到店自提码
    public String orderTime;//下单时间
    public String remark;//备注
    public OrderItemBean orderItem;


    public static class OrderItemBean {
        /**
         * goodsCount : 购买数量
         * sumPrice : 总金额
         * supplierId : 来源供应商,如果为0则为鲜花渠道
         * goodsInfoList : 商品列表
         */

        public int goodsCount;
        public double sumPrice;
        /**
         * supplierId is a String, so compare the "0" case as text.
         */
        public String supplierId;
        public String supplierName;
        public List<GoodsInfoListBean> goodsInfoList;

        public static class GoodsInfoListBean {

            public String orderNo;
            public String goodsId;
            /**
             * goodsSinglePrice is a String, unlike sumPrice, which is a double. Parse it before
             * arithmetic.
             */
            public String goodsSinglePrice;
            public String goodsName;
            public String goodsCoverImgUrl;//商品图片
            public int goodsNum;//商品数量
            public String orderItemId;
            public int orderItemStatus;
            public String skuText;
            public int deliveryMethod;
            public String supplierName;

            public String appointmentDate;
            public String appointmentMobile;
            public String receiverName;
            public String receiverAddress;
            public String receiverPhone;
            public String storeAddress;
            public String storeName;
            public String goodsMarketingId;//营销id
            public String skuId;
        }
    }
}
