/*
 * Models one page of collected goods: paging counters plus records, each with a goods id, name,
 * cover image, prices, sales volume and itemType.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CollectionBean {

    /**
     * total : 137
     * size : 10
     * current : 1
     * orders : []
     * hitCount : false
     * optimizeCountSql : true
     * searchCount : true
     * pages : 14
     * countId : null
     * maxLimit : null
     */


    public int total;
    public int size;
    public int current;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int pages;
    public Object countId;
    public Object maxLimit;
    public List<?> orders;
    public List<RecordsBean> records;

    public static class RecordsBean implements MultiItemEntity {

        public String goodsId;
        public int itemType;
        public String goodsName;
        public String goodsCoverImgUrl;
        /**
         * marketPrice, salePrice and saleVolume are Strings, so sorting or summing them needs
         * parsing first.
         */
        public String marketPrice;
        public String salePrice;
        public String saleVolume;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
