/*
 * Models one page of bean orders: paging counters at the top level, and records holding orders,
 * each with its own list of order items.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BeansOrderBean {
    /**
     * total : 1
     * size : 10
     * current : 1
     * orders : []
     * hitCount : false
     * optimizeCountSql : true
     * searchCount : true
     * pages : 1
     * countId : null
     * maxLimit : null
     */
    public int total;
    public int size;
    public int current;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int pages;
    /**
     * countId and maxLimit are Strings here but Object in the other paged beans.
     */
    public String countId;
    public String maxLimit;
    public List<?> orders;
    public List<RecordsBean> records;



    /**
     * Implements MultiItemEntity so a multi-type list can choose each order's layout from
     * itemType, which is 0 unless assigned.
     */
    public static class RecordsBean  implements MultiItemEntity {

        public int id;
        public String orderNo;
        /**
         * orderPayAmount is an int while an item's goodsPrice is a double, so order totals and
         * line prices use different number types.
         */
        public int orderPayAmount;
        public int deliveryMethod;
        public int orderStatus;
        public String expressNo;
        public String expressCompanyCode;
        public String expressCompanyName;
        public String supplierName;
        public int goodsCount;
        public List<OrderItemListBean> orderItemList;

        public int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }


        public static class OrderItemListBean {

            public String orderItemId;
            public String goodsName;
            public double goodsPrice;
            public int goodsNum;
            public String goodsCoverImgUrl;
            public int orderItemStatus;
            public int orderType;
            public String skuText;

        }
    }
}
