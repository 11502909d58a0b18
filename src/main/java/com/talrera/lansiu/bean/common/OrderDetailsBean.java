package com.talrera.lansiu.bean.common;

import java.util.List;

public class OrderDetailsBean {

    /**
     * deliveryMethod : 配送方式
     * orderNo : 订单编号
     * orderStatus : 订单状态
     * orderTime : 下单时间
     * receiptTitle : 发票抬头
     * receiptType : 发票类型
     * receiverAddress : 收货人详细地址
     * receiverName : 收货人
     * receiverPhone : 收货人电话
     * orderItem : 订单商品信息
     */

    public String deliveryMethod;
    public String orderNo;
    public String orderStatus;
    public String orderTime;
    public String receiptTitle;
    public String receiptType;
    public String receiverAddress;
    public String receiverName;
    public String receiverPhone;
    public OrderItemBean orderItem;

    public static class OrderItemBean {
        /**
         * goodsCount : 商品种类数
         * goodsInfoList : 商品信息列表
         * sumPrice : 商品总价
         * supplierName : 店铺名称/供应商名称
         */

        public double goodsCount;
        /**
         * sumPrice is a double with binary rounding, so format it before display.
         */
        public double sumPrice;
        public String supplierName;
        public List<GoodsInfoListBean> goodsInfoList;

        public static class GoodsInfoListBean {
            /**
             * goodsCoverImgUrl : 商品主图地址
             * goodsId : 商品id
             * goodsName : 商品名称
             * goodsNum : 商品数量
             * goodsSinglePrice : 商品单价
             * skuId : 商品SkuId
             * skuText : 商品规格
             */

            public String goodsCoverImgUrl;
            public String goodsId;
            public String goodsName;
            public double goodsNum;
            public double goodsSinglePrice;
            public String skuId;
            public String skuText;
        }
    }
}
