/*
 * Goods of one supplier in an order: the supplier name and a list of detail rows. Each row is one
 * good with its sku, count, unit price, image, name, status and detail id. The outer fields can be
 * set, but rows can only be read.
 */
package com.talrera.lansiu.model.order;

import java.util.List;

public class OrderGoodsBean {
    /**
     * The list belongs to this bean, so a caller can replace the rows through setDtlList.
     */
    private List<OrderGoodsBean.DtlListBean> dtlList;
    private String supplierName;

    public List<OrderGoodsBean.DtlListBean> getDtlList() {
        return dtlList;
    }

    public void setDtlList(List<OrderGoodsBean.DtlListBean> dtlList) {
        this.dtlList = dtlList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public static class DtlListBean {
        private String goodId;
        private double goodSinglePrice;
        private int goodNum;
        private String skuId;
        /**
         * Each row also carries its own supplierName beside the outer one, and nothing here keeps
         * the two equal.
         */
        private String supplierName;
        private String goodImage;
        private String goodName;
        private String skuInfo;
        private String activityImageUrl;
        private String dtlStatus;
        /**
         * ReturnGoodsRequest has a field of the same name, ordDtlId, so a row's id can be passed
         * straight to it.
         */
        private String ordDtlId;

        public String getGoodId() {
            return goodId;
        }

        public double getGoodSinglePrice() {
            return goodSinglePrice;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getGoodImage() {
            return goodImage;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public String getDtlStatus() {
            return dtlStatus;
        }

        public String getOrdDtlId() {
            return ordDtlId;
        }
    }
}
