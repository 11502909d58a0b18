/*
 * Carries one home goods feed page: an optional advert reusing HomeAdverModel.AdvertData, and a
 * page object with a page count and its records. Only the favourite flag of a record can be
 * changed, so a tap can update the item in place without reloading the page.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Home goods feed: an advert and a page of goods.
 */
public class HomeCoopooGoodsModel {
    private HomeAdverModel.AdvertData advert;
    private GoodsListBean goodsList;

    public HomeAdverModel.AdvertData getAdvert() {
        return advert;
    }

    public GoodsListBean getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        /**
         * Sent once with the page rather than per record; it is 0 when not filled.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * status: 0 off sale, 1 on sale, 2 restocking, 3 sold out.
         */
        public static class RecordsBean {
            private String goodsId;
            private String goodsName;
            private String goodsImageUrl;
            /**
             * A double, so values such as 0.1 are not exact; format with fixed decimals for
             * display.
             */
            private double goodsPrice;
            private int status;
            /**
             * Defaults to false when not filled, so a missing value shows as not favourite.
             */
            private boolean isFavorite;
            private boolean isHot;
            private boolean isNew;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public int getStatus() {
                return status;
            }

            public boolean isIsHot() {
                return isHot;
            }

            public boolean isIsNew() {
                return isNew;
            }

            public boolean isIsFavorite() {
                return isFavorite;
            }

            public void setIsFavorite(boolean isFavorite) {
                this.isFavorite = isFavorite;
            }

        }
    }
}
