/*
 * Plain data holder for one product's detail record. It has public fields that a mapper or caller
 * fills directly and no logic of its own. Option groups, per-variant entries and two promotion
 * blocks are nested static classes that the top-level lists and objects point to, so the whole
 * record is one tree of public fields.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class ProductDetailsBean {

    public String goodsId;
    public String goodsName;
    public String goodsCoverImgUrl;
    public String goodsVideoUrl;
    public int type;
    public int goodsCategory;
    public int goodsType;
    /**
     * Top-level and per-SKU prices are kept as strings, while both promotion blocks below hold
     * doubles, so comparing them needs a parse step first.
     */
    public String maxGoodsSalePrice;
    public String minGoodsSalePrice;
    public List<String> goodsImgUrlList;
    public List<SpecificationListBean> specificationList;
    public List<SkuListBean> skuList;
    public String goodsMarketingId;
    public String preheatTime;
    public String activityTime;
    public String userPurchaseLimitText;
    public GoodsDetailFlashSaleVO goodsDetailFlashSaleVO;
    public GoodsDetailNewUserVO goodsDetailNewUserVO;
    public String supplierId;
    public int saleVolume;
    public String marketPrice;
    public String sellingPoint;
    public String goodsContentDetail;
    public int purchaseLimit;
    public int isNewUserActivity;
    public int isFavorite;
    public int isSubscribed;
    public String mShareUrl;

    public static class SpecificationListBean {

        public String specificationName;
        public List<SpecificationValueListBean> specificationValueList;

        public static class SpecificationValueListBean{

            public String specificationValue;
            public String specificationValueId;
        }
    }

    /**
     * One entry per variant in skuList. Its ids and prices are strings, and stock is a plain int
     * that reads 0 when unset.
     */
    public static class SkuListBean {
        /**
         * stock: 商品库存
         * sort 商品顺序
         */
        public String marketPrice;  //商品市场价格
        public String goodsImgUrl;
        public String salePrice;
        public String goodsId;
        public String skuId; //规格Id
        public String skuText;
        public int stock;
        public int sort;
    }
    public static class GoodsDetailFlashSaleVO{
        public double marketPrice;
        public double promotionPrice;
        public double salePrice;
    }
    public static class GoodsDetailNewUserVO{
        public double marketPrice;
        public double promotionPrice;
        public double salePrice;
    }
}
