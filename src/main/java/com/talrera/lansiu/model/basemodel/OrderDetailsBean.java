/*
 * Represents one order's details in the nested DataBean: payment price and type, order number,
 * express data, receiver name, area, address and phone, description, an InvoiceBean tax, a goods
 * count, discount text, times, type, status and sendAddrId. Goods are grouped by supplier through
 * supplierList, and each SupplierListBean holds a dtlList of lines. Every field is getter-only, so
 * fields never assigned stay null, 0 or 0.0.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.order.InvoiceBean;
import java.util.List;

/**
 * Has no members; all data is in the nested DataBean.
 */
public class OrderDetailsBean {

    public static class DataBean {
        private String ordPayPrice;
        private String orderNo;
        private String expressNo;
        private String expressName;
        private String recPhone;
        private String expressId;
        private List<SupplierListBean> supplierList;
        private String recUname;
        private String recArea;
        private String recAddress;
        private String orderDesc;
        /**
         * tax is an InvoiceBean reference and is null when absent.
         */
        private InvoiceBean tax;
        /**
         * goodCnt is stored as given, not summed from the lines' goodNum values, and reads 0 when
         * absent.
         */
        private int goodCnt;
        private String discountPriceText;
        /**
         * createTime and payTime are raw strings, and nothing here parses or orders them.
         */
        private String createTime;
        private String payType;
        private String payTime;
        private String orderType;
        /**
         * status and orderType are strings with no fixed values here, so comparisons must match
         * the exact text.
         */
        private String status;
        private String sendAddrId;

        public String getOrdPayPrice() {
            return ordPayPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getRecPhone() {
            return recPhone;
        }

        public String getExpressId() {
            return expressId;
        }

        public List<SupplierListBean> getSupplierList() {
            return supplierList;
        }

        public String getRecUname() {
            return recUname;
        }

        public String getRecArea() {
            return recArea;
        }

        public String getRecAddress() {
            return recAddress;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public InvoiceBean getTax() {
            return tax;
        }

        public int getGoodCnt() {
            return goodCnt;
        }

        public String getDiscountPriceText() {
            return discountPriceText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getStatus() {
            return status;
        }

        public String getSendAddrId() {
            return sendAddrId;
        }

        /**
         * Lines are grouped under supplierName, and nothing here stops two groups from having the
         * same name.
         */
        public static class SupplierListBean {
            private List<DtlListBean> dtlList;
            private String supplierName;

            public List<DtlListBean> getDtlList() {
                return dtlList;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public static class DtlListBean {
                private String dtlStatus;
                private String goodImage;
                private String activityImageUrl;
                private String goodName;
                private String skuInfo;
                /**
                 * A double, unlike the string prices elsewhere in this bean, so goodSinglePrice
                 * times goodNum gives a line total directly: 12.5 times 3 gives 37.5, although
                 * binary floating point can leave small rounding errors for values such as 0.1.
                 */
                private double goodSinglePrice;
                private int goodNum;
                private String ordDtlId;
                private String goodId;
                /**
                 * Null when the data has no marketing goods id for this line.
                 */
                private String marketingGoodsId;

                public String getDtlStatus() {
                    return dtlStatus;
                }

                public String getGoodImage() {
                    return goodImage;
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

                public double getGoodSinglePrice() {
                    return goodSinglePrice;
                }

                public int getGoodNum() {
                    return goodNum;
                }

                public String getOrdDtlId() {
                    return ordDtlId;
                }

                public String getGoodId() {
                    return goodId;
                }

                public String getMarketingGoodsId() {
                    return marketingGoodsId;
                }
            }
        }
    }
}
