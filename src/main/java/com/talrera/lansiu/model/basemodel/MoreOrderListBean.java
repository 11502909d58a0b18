/*
 * Represents a list of order records. Each record holds express, phone, status, id and price
 * fields, a goodCnt count and an ordDtlList of lines carrying supplier, image, price, quantity,
 * status and marketing data. The outer class has no members, and the data sits in the nested
 * DataBean.records. Only OrdDtlListBean.isMarketing can be changed after loading; everything else
 * is getter-only.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

/**
 * Has no fields; only the nested types hold data.
 */
public class MoreOrderListBean {

    public static class DataBean {
        /**
         * records is null when never filled, so iterating it needs a null check.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String expressName;
            private String recPhone;
            /**
             * status is free text with no fixed set of values here, and each record's status is
             * held apart from the dtlStatus of its lines.
             */
            private String status;
            private String orderId;
            private String expressId;
            private String discountPriceText;
            private String expressNo;
            private String orderNo;
            private String tenantId;
            /**
             * ordPayPrice and discountPriceText are strings taken as they arrive; nothing here
             * computes them from the line prices.
             */
            private String ordPayPrice;
            private List<OrdDtlListBean> ordDtlList;
            /**
             * goodCnt is stored, not counted from ordDtlList, so it can differ from
             * ordDtlList.size(), and it reads 0 when absent.
             */
            private int goodCnt;
            private String orderType;

            public String getExpressName() {
                return expressName;
            }

            public String getRecPhone() {
                return recPhone;
            }

            public String getStatus() {
                return status;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getExpressId() {
                return expressId;
            }

            public String getDiscountPriceText() {
                return discountPriceText;
            }

            public String getExpressNo() {
                return expressNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getOrdPayPrice() {
                return ordPayPrice;
            }

            public List<OrdDtlListBean> getOrdDtlList() {
                return ordDtlList;
            }

            public int getGoodCnt() {
                return goodCnt;
            }

            public String getOrderType() {
                return orderType;
            }

            public static class OrdDtlListBean {
                private String ordDtlId;
                private String supplierName;
                private String goodImage;
                /**
                 * goodSinglePrice is a String here, while OrderDetailsBean's DtlListBean holds a
                 * field of the same name as a double, so code moving values between the two must
                 * convert.
                 */
                private String goodSinglePrice;
                /**
                 * An int that reads 0 when absent.
                 */
                private int goodNum;
                private String dtlStatus;
                /**
                 * A boxed Integer, so it may be null, and unboxing a null throws
                 * NullPointerException; setIsMarketing can overwrite it after loading.
                 */
                private Integer isMarketing;
                private String activityImageUrl;
                private String goodName;
                private String skuInfo;

                public String getOrdDtlId() {
                    return ordDtlId;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public String getGoodImage() {
                    return goodImage;
                }

                public String getGoodSinglePrice() {
                    return goodSinglePrice;
                }

                public int getGoodNum() {
                    return goodNum;
                }

                public String getDtlStatus() {
                    return dtlStatus;
                }

                public Integer getIsMarketing() {
                    return isMarketing;
                }

                public void setIsMarketing(Integer isMarketing) {
                    this.isMarketing = isMarketing;
                }

                public String getActivityImageUrl() {
                    return activityImageUrl;
                }

                public String getGoodName() {
                    return goodName;
                }

                public String getSkuInfo() {
                    return skuInfo;
                }
            }
        }
    }
}
