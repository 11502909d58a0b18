/*
 * Holds a good's sku pricing under data. DataBean gives the per-user limit and its label plus a
 * list of SkuPriceListBean entries. Each entry carries sku and good ids, an image, sale, member
 * and marketing prices as text, two stock counts and two sku texts. Everything is read-only.
 */
package com.talrera.lansiu.model.basemodel;

import java.util.List;

public class ShoppingCartSkuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userLimitText;
        /**
         * Boxed, so null means no limit was given. Check it before unboxing.
         */
        private Integer userLimit;
        private List<SkuPriceListBean> skuPriceList;

        public String getUserLimitText() {
            return userLimitText;
        }

        public Integer getUserLimit() {
            return userLimit;
        }

        public List<SkuPriceListBean> getSkuPriceList() {
            return skuPriceList;
        }

        public static class SkuPriceListBean {
            private String saleMemPrice;
            private String salePrice;
            private String id;
            private String goodId;
            private String skuImg;
            /**
             * marketingStock and stock are separate ints, each 0 when absent. Nothing here picks
             * between them; a sku with stock 10 and marketingStock 0 reads both values exactly as
             * stored.
             */
            private int marketingStock;
            /**
             * A third text price beside saleMemPrice and salePrice. No method chooses among them.
             */
            private String marketingPrice;
            private int stock;
            /**
             * skuCompareText and skuText are kept side by side, and no method relates them.
             */
            private String skuCompareText;
            private String skuText;

            public String getSaleMemPrice() {
                return saleMemPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getId() {
                return id;
            }

            public String getGoodId() {
                return goodId;
            }

            public String getSkuImg() {
                return skuImg;
            }

            public int getMarketingStock() {
                return marketingStock;
            }

            public String getMarketingPrice() {
                return marketingPrice;
            }

            public int getStock() {
                return stock;
            }

            public String getSkuCompareText() {
                return skuCompareText;
            }

            public String getSkuText() {
                return skuText;
            }
        }
    }
}
