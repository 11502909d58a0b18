/*
 * Lists the lives on the home page, each with an id, image, status and its goods. Each goods
 * carries both a goods id and a separate live goods id. Everything is read-only except viewType.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Lives shown on the home page.
 */
public class HomeLiveModel {
    private List<LiveListBean> liveList;

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    /**
     * A live; status 0 not started, 1 live, 2 playback. viewType picks the banner item layout.
     */
    public static class LiveListBean {
        /**
         * Public, with no getter or setter, so whoever builds the banner list assigns it directly;
         * it starts at 0.
         */
        public int viewType;
        private String liveId;
        private String imageUrl;
        private int status;
        private List<GoodsListBean> goodsList;

        public String getLiveId() {
            return liveId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getStatus() {
            return status;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {
            private String goodsId;
            private String goodsName;
            private String goodsImageUrl;
            /**
             * A second id kept apart from goodsId; the class does not relate the two.
             */
            private String liveGoodsId;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImageUrl() {
                return goodsImageUrl;
            }

            public String getLiveGoodsId() {
                return liveGoodsId;
            }
        }
    }
}
