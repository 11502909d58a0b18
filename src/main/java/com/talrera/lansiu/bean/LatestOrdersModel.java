/*
 * Models a recent order and its items; the order is read-only, while each item's order number and
 * status can be rewritten after parsing.
 */
package com.talrera.lansiu.bean;

import java.util.List;

/**
 * A recent order with its items.
 */
public class LatestOrdersModel {
    private String orderNo;
    /**
     * orderStatus belongs to the whole order and is separate from each item's orderItemStatus, so
     * an item can be marked done while the order keeps its own status.
     */
    private int orderStatus;
    private List<OrderItemListBean> orderItemList;

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    /**
     * orderItemStatus -1 is set by the app on items it shows as done.
     */
    public static class OrderItemListBean {
        private String orderNo;
        private String goodsName;
        private String goodsCoverImgUrl;
        private String skuText;
        private int orderItemStatus;

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Settable, so an item can be given an order number after parsing.
         */
        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCoverImgUrl() {
            return goodsCoverImgUrl;
        }

        public String getSkuText() {
            return skuText;
        }

        public int getOrderItemStatus() {
            return orderItemStatus;
        }

        /**
         * Overwrites the parsed status in place; the previous value is not kept anywhere.
         */
        public void setOrderItemStatus(int orderItemStatus) {
            this.orderItemStatus = orderItemStatus;
        }
    }
}
