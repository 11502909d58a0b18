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
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String goodsId;
            private boolean isFavorite;

            public String getGoodsId() {
                return goodsId;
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
