/*
 * Describes one coupon in detail: sales and stock counts, prices, text fields, a purchase limit,
 * banner images and recommended goods.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class CouponDetailsBean {


    public int totalSales;
    public String applyClause;
    public String id;
    public String buyPrice;
    public String context;
    public String couponName;
    public String createTime;
    public String faceValue;
    public String uptTime;
    public String virtualCode;
    /**
     * buyLimit is an Integer and may be null; unboxing a null value into an int throws a
     * NullPointerException.
     */
    public Integer buyLimit;
    public int stock;
    public List<RecommendGoodsListBean> recommendGoodsList;
    public List<BannerItemBean> imageList;

    public static class RecommendGoodsListBean {

        public String goodsName;
        public String goodsId;
        public boolean isBeans;
        public String marketPrice;
        public String goodsCoverImgUrl;
        public String salePrice;
        public int saleVolume;
    }


    /**
     * Uses the same field names as FileBean, with imgWidth, imgHeight and sort all kept as
     * Strings.
     */
    public static class BannerItemBean {
        public String id;
        public String groupId;
        public String name;
        public String fileType;
        public String url;
        public String filePath;
        public String imgWidth;
        public String imgHeight;
        public String sort;
        public String createTime;
        public String createBy;
    }
}
