/*
 * Holds one supplier's goods for order confirmation: a supplier name and a list of GoodListBean
 * lines. Each line has image, name, sku info, activity image, quantity, two text prices, sku and
 * good ids and tenant data. No method totals or checks them.
 */
package com.talrera.lansiu.model.goods;

import java.util.List;

public class ConfrimGoods {
    private List<GoodListBean> goodList;
    private String supplierName;

    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public static class GoodListBean {
        private String goodImage;
        private String goodName;
        private String skuInfo;
        private String activityImageUrl;
        /**
         * price and goodPrice are two separate text prices, and nothing converts one to the other.
         */
        private String price;
        /**
         * An int that defaults to 0 when absent. Nothing here multiplies it by price.
         */
        private int goodNum;
        private String goodPrice;
        /**
         * Has a setter but no getter, so a value stored here cannot be read back through this
         * class. It defaults to 0.0.
         */
        private double couponPrice;
        private String skuId;
        private String goodId;
        /**
         * Lines carry their own tenant name and id, so a line can name its tenant without the
         * enclosing supplier entry.
         */
        private String tenantName;
        private String tenantId;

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

        public int getGoodNum() {
            return goodNum;
        }

        public String getGoodPrice() {
            return goodPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getGoodId() {
            return goodId;
        }

        public String getTenantName() {
            return tenantName;
        }

        public String getTenantId() {
            return tenantId;
        }
    }
}
