/*
 * Carries one home goods block: an optional advert reusing HomeAdverModel.AdvertData and a list of
 * goods. Each goods is read-only except its section type and favourite flag, so a caller can tag
 * goods into a section and flip favourites in place.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * A home goods block (new or featured goods) with its advert.
 */
public class ReliableAndNewGoodsModel {
    private HomeAdverModel.AdvertData advert;
    private List<GoodsListBean> goodsList;

    public HomeAdverModel.AdvertData getAdvert() {
        return advert;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * type is the home section the goods belongs to (1 new goods, 2 featured).
     */
    public static class GoodsListBean {
        private String goodsId;
        private String goodsName;
        private String goodsImageUrl;
        /**
         * A double like the feed price in HomeCoopooGoodsModel, not a String as in the ranking and
         * live beans.
         */
        private double goodsPrice;
        private int status;
        /**
         * Defaults to 0 when not filled, which is neither listed section, so setType is how a
         * caller assigns one.
         */
        private int type;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public boolean isIsHot() {
            return isHot;
        }

        public boolean isIsNew() {
            return isNew;
        }
    }
}
