/*
 * Carries one recorded live: the playback address and the goods shown in it. It is read-only, and
 * liveGoodsList is null when not filled.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * One recorded live: its playback address and goods.
 */
public class OneLiveVideoModel {
    private String liveRecordUrl;
    private List<LiveGoodsListBean> liveGoodsList;

    public String getLiveRecordUrl() {
        return liveRecordUrl;
    }

    public List<LiveGoodsListBean> getLiveGoodsList() {
        return liveGoodsList;
    }

    public static class LiveGoodsListBean {
        private String goodsId;
        private String goodsName;
        private String goodsImageUrl;
        /**
         * Unlike the double prices in other home beans, this one is a String, so it must be parsed
         * before any arithmetic.
         */
        private String goodsPrice;
        private int status;
        /**
         * isHot and isNew are ints here, not booleans as in other home beans; they default to 0.
         */
        private int isHot;
        private int isNew;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getStatus() {
            return status;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsNew() {
            return isNew;
        }
    }
}
