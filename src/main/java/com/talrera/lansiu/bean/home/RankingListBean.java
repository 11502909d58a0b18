/*
 * Holds ranking lists, each with a name, an image, its goods and two client-side fields: the
 * public viewType and the check flag. Among the private fields only check has a setter, so
 * selecting a tab changes the bean in place.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Ranking lists of goods.
 */
public class RankingListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * One ranking; viewType picks the banner item layout and check marks the selected tab.
     */
    public static class RecordsBean {
        /**
         * Public with no accessor; the builder of the banner list sets it directly, and it starts
         * at 0.
         */
        public int viewType;
        private String rankingName;
        private String secondImageUrl;
        private boolean check;
        private List<RankingListGoodsBean> goodsList;

        public String getRankingName() {
            return rankingName;
        }

        public String getSecondImageUrl() {
            return secondImageUrl;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes only this record; nothing here clears check on the others, so a caller that
         * keeps one tab selected must do that itself.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<RankingListGoodsBean> getGoodsList() {
            return goodsList;
        }

        public static class RankingListGoodsBean {
            private String goodsId;
            private String goodsName;
            private String goodsCoverImageUrl;
            /**
             * A String price, so parse it before comparing or summing; isHot and isNew below are
             * ints, not booleans.
             */
            private String goodsPrice;
            private int isHot;
            private int isNew;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsCoverImageUrl() {
                return goodsCoverImageUrl;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getIsNew() {
                return isNew;
            }
        }
    }
}
