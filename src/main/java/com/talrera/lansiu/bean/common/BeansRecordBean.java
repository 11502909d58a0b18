/*
 * Models one page of bean records; each record has a type, a bean amount kept as text, a time, a
 * type label and an itemType for multi-type lists.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BeansRecordBean {

    /**
     * records : [{"type":0,"beanNum":"-1","createTime":"2020-12-30 11:40:07","typeText":""}]
     * total : 109
     * size : 10
     * current : 1
     * orders : []
     * hitCount : false
     * optimizeCountSql : true
     * searchCount : true
     * pages : 11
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
        /**
         * type : 0
         * beanNum : -1
         * createTime : 2020-12-30 11:40:07
         * typeText :
         */

        public int type;
        /**
         * beanNum is a String that may carry a sign, so parse it before doing any arithmetic with
         * it.
         */
        public String beanNum;
        public String createTime;
        public String typeText;

        /**
         * opType, pkRecId and itemType are not part of the example record above; itemType defaults
         * to 0 until it is set.
         */
        public int opType;
        public int pkRecId;
        public int itemType;


        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
