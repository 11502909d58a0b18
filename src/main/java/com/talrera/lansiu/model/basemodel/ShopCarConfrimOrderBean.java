/*
 * Models an order confirmation for cart items on three levels. The outer level holds a goods
 * count, a summed price, express info and a discount label. Its goodList holds GoodListBeanX
 * groups, each with tenant and supplier data and a subtotal. Each group's own goodList holds
 * GoodListBean lines with sku, quantity, image and prices. No method adds anything up, so totals
 * and subtotals are only what was stored, and nothing checks them against the lines.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

public class ShopCarConfrimOrderBean {
    /**
     * Shares the name goodList with the inner level, but here the elements are GoodListBeanX
     * groups, not single goods.
     */
    private List<GoodListBeanX> goodList;
    private String expressInfo;
    /**
     * A plain int that defaults to 0 when unset, unlike the price texts, which default to null.
     */
    private int goodCount;
    private String sumPrice;
    private String discountPriceText;

    public List<GoodListBeanX> getGoodList() {
        return goodList;
    }

    public String getExpressInfo() {
        return expressInfo;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public String getSumPrice() {
        return sumPrice;
    }

    public String getDiscountPriceText() {
        return discountPriceText;
    }

    /**
     * One group of lines under a tenant and supplier, with its own subtotal text.
     */
    public static class GoodListBeanX {
        private List<GoodListBean> goodList;
        private String supplierSumPrice;
        private String supplierName;
        /**
         * couponPrice has a setter but no getter at both this level and in GoodListBean. A value
         * set on the group is not passed to its lines, and the field defaults to 0.0.
         */
        private double couponPrice;
        private String tenantName;
        private String tenantId;

        public List<GoodListBean> getGoodList() {
            return goodList;
        }

        public String getSupplierSumPrice() {
            return supplierSumPrice;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getTenantId() {
            return tenantId;
        }

        public static class GoodListBean {
            /**
             * The line repeats tenantId and tenantName, so a line can be matched to a group by
             * tenant on its own.
             */
            private String tenantId;
            private String tenantName;
            private String marketingGoodsId;
            private String skuId;
            private String goodId;
            /**
             * goodNum is an int that defaults to 0. Nothing here multiplies it by price.
             */
            private int goodNum;
            private String goodImage;
            private String goodName;
            private String skuInfo;
            private String activityImageUrl;
            /**
             * price and goodPrice are two separate text prices with no conversion between them,
             * and both stay null if unset.
             */
            private String price;
            private String goodPrice;
            private double couponPrice;

            public String getTenantId() {
                return tenantId;
            }

            public String getTenantName() {
                return tenantName;
            }

            public String getMarketingGoodsId() {
                return marketingGoodsId;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getGoodId() {
                return goodId;
            }

            public int getGoodNum() {
                return goodNum;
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

            public String getPrice() {
                return price;
            }

            public String getGoodPrice() {
                return goodPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }
        }
    }
}
