/*
 * Models cart contents as supplier groups. Each group has a supplier name, a check flag and a
 * goodList of ShopCarGoodsBean lines, and each line carries an image, a name, sku info, a price as
 * text, a quantity and its own check flag.
 */
package com.talrera.lansiu.model.goods;

import java.util.List;

public class ShopCarGoods {
    /**
     * The group's cheack and each line's cheack are separate fields. Setting one never updates the
     * others, so keeping a group and its lines in step is left to callers.
     */
    private boolean cheack;
    private String supplierName;
    private List<ShopCarGoodsBean> goodList;

    public boolean isCheack() {
        return cheack;
    }

    public void setCheack(boolean cheack) {
        this.cheack = cheack;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public List<ShopCarGoodsBean> getGoodList() {
        return goodList;
    }

    public static class ShopCarGoodsBean {
        private String goodFrontImage;
        private String goodName;
        private String skuInfo;
        private String price;
        /**
         * An int that defaults to 0. Nothing here multiplies it by price.
         */
        private int goodNum;
        private boolean cheack;

        public String getGoodFrontImage() {
            return goodFrontImage;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getSkuInfo() {
            return skuInfo;
        }

        public String getPrice() {
            return price;
        }

        public int getGoodNum() {
            return goodNum;
        }

        public boolean isCheack() {
            return cheack;
        }

        public void setCheack(boolean cheack) {
            this.cheack = cheack;
        }
    }
}
