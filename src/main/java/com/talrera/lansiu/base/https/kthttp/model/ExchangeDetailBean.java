/*
 * Models the detail reply of one beans-mall good as public fields, with the recommended goods
 * nested beside it. Bean costs are plain ints, while the retail price stays text.
 */
package com.talrera.lansiu.base.https.kthttp.model;

import com.talrera.lansiu.model.ktbean.GoodsImageInfo;

import java.util.List;

/**
 * Reply of portal/exchange_goods/detail: one good of the beans mall. isActive is 0 (or null) when
 * the member may not exchange it; userDescription then says why.
 */
public class ExchangeDetailBean {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String goodsId;
        public String goodsName;
        public String goodsDetail;
        public String goodsOrigin;
        public String sellingPoint;
        public String userDescription;
        public String retailPrice;
        public int needBeanQty;
        public int saleQty;
        /**
         * Boxed Integer rather than int, so a caller comparing it must allow for null first, or
         * the unboxing throws.
         */
        public Integer isActive;
        public List<GoodsImageInfo> goodsImageInfoList;
        public List<RecommendListBean> recommendList;

        /**
         * Another good shown under the detail.
         */
        public static class RecommendListBean {
            public String goodsId;
            public String goodsName;
            public String frontImageUrl;
            public int needBeanQty;
        }
    }
}
