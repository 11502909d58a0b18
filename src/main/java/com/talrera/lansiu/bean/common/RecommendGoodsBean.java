package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One page of results with its paging counters. records stays null until set.
 */
public class RecommendGoodsBean {
    /**
     * countId : null
     * current : 1
     * maxLimit : null
     * optimizeCountSql : true
     * orders : []
     * pages : 0
     * records : 商品列表
     * searchCount : true
     * size : 10
     * total : 1
     */

    public Object countId;
    public int current;
    public boolean hitCount;
    public Object maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<?> orders;
    public List<RecordsBean> records;

    public static class RecordsBean implements MultiItemEntity {
        /**
         * goodsCoverImgUrl : 商品主图地址
         * goodsId : 商品id
         * goodsName : 商品名称
         * itemType : 0
         * marketPrice : 0.01
         * salePrice : 0.01
         * saleVolume : 2
         */

        public String goodsCoverImgUrl;
        public String goodsId;
        public String goodsName;
        public String marketPrice;
        /**
         * Prices stay strings as sent, for example "0.01", so parse them before arithmetic.
         */
        public String salePrice;
        public int itemType;
        public int saleVolume;

        /**
         * The multi-item adapter picks a layout by this value, which is 0 when unset.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
