/*
 * Describes one goods item, with images, stock and sale counts, a description, detail, the needed
 * bean quantity and recommended items. FrontImageInfoBean and GoodsImageInfoListBean share the
 * same fields. RecommendListBean repeats most top-level fields, but types several of them as
 * Object.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class BeansDetailsBean  {

    public double retailPrice;
    public String goodsName;
    public String frontImageUrl;
    public int saleQty;
    public int stockQty;
    public int isSale;
    public String userDescription;
    public String goodsDetail;
    public int isActive;
    /**
     * goodsId, brandId, goodsOrigin and brandName are typed Object, so readers must cast them or
     * call toString instead of using them as Strings.
     */
    public Object goodsId;
    public Object brandId;
    public String createTime;
    public String sellingPoint;
    public Object goodsOrigin;
    public Object brandName;
    /**
     * frontImageInfo is the single cover image record; goodsImageInfoList and goodsImageUrlList
     * are separate lists, and neither is derived from the other here.
     */
    public FrontImageInfoBean frontImageInfo;
    public List<GoodsImageInfoListBean> goodsImageInfoList;
    public List<String> goodsImageUrlList;
    public int needBeanQty;
    public List<RecommendListBean> recommendList;

    public static class RecommendListBean {

        public String goodsId;
        public String goodsName;
        public Object brandId;
        public Object brandName;
        public int isSale;
        public boolean isBeans;
        public String sellingPoint;
        public String marketPrice;
        public String salePrice;
        public double retailPrice;
        public int needBeanQty;
        public String createTime;
        public String goodsDetail;
        public int saleQty;
        public int stockQty;
        public Object goodsOrigin;
        public String userDescription;
        public Object isActive;
        public Object recommendList;
        public Object goodsImageUrlList;
        public Object goodsImageInfoList;
        public String frontImageUrl;
        public Object frontImageInfo;

        public RecommendListBean() {
        }

        /**
         * Fills only the image, name, needBeanQty and sellingPoint, leaving goodsId and salePrice
         * null.
         */
        public RecommendListBean(String frontImageUrl, String goodsName, int needBeanQty, String sellingPoint) {
            this.frontImageUrl = frontImageUrl;
            this.goodsName = goodsName;
            this.needBeanQty = needBeanQty;
            this.sellingPoint = sellingPoint;
        }


        /**
         * Fills the id, image, name and salePrice instead, leaving needBeanQty at 0; overloads
         * resolve by the third argument, a String here versus an int in the other constructor.
         */
        public RecommendListBean(String id, String frontImageUrl, String goodsName, String salePrice) {
            this.goodsId = id;
            this.frontImageUrl = frontImageUrl;
            this.goodsName = goodsName;
            this.salePrice = salePrice;
        }
    }

    /**
     * Has the same eleven fields as GoodsImageInfoListBean; imgWidth, imgHeight and sort are ints
     * here, while CouponDetailsBean.BannerItemBean keeps them as Strings.
     */
    public static class FrontImageInfoBean {

        public String id;
        public String groupId;
        public String name;
        public String fileType;
        public String url;
        public String filePath;
        public int imgWidth;
        public int imgHeight;
        public int sort;
        public String createTime;
        public String createBy;
    }

    public static class GoodsImageInfoListBean {

        public String id;
        public String groupId;
        public String name;
        public String fileType;
        public String url;
        public String filePath;
        public int imgWidth;
        public int imgHeight;
        public int sort;
        public String createTime;
        public String createBy;
    }

}
