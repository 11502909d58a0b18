/*
 * Describes one evaluation entry: its image, introduction, view count and the goods it covers,
 * each goods giving an id, name and cover image. It is read-only, and goodsList is null when not
 * filled.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * A home evaluation (review) entry and its goods.
 */
public class EvaluationModel {
    private String imageUrl;
    private String introduction;
    /**
     * An int, so counts above 2,147,483,647 cannot be held.
     */
    private int views;
    private List<GoodsListBean> goodsList;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getViews() {
        return views;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean {
        private String goodsId;
        private String goodsName;
        private String goodsCoverImgUrl;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCoverImgUrl() {
            return goodsCoverImgUrl;
        }
    }
}
