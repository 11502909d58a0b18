/*
 * Models a paged topic list: paging counters plus records, each RecordsBean holding one topic. The
 * outer class also repeats the six topic fields directly, so a response may fill either the
 * top-level copies or the record entries. The two sets are separate fields, and nothing here keeps
 * them in step.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class AllTopicsData {
    /**
     * records : [{"subjectId":"话题ID","subjectName":"话题名字","subjectContent":"话题内容","subjectStatus":"话题状态（0已禁用、1已启用）","subjectImage":"话题图片","relPosts":"话题关联帖子数量"}]
     * total : 1
     * size : 1
     * current : 1
     * searchCount : true
     * pages : 1
     */

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public Object countId;
    public Object maxLimit;
    public String subjectId;
    public String subjectName;
    public String subjectContent;
    public int subjectStatus;
    public String subjectImage;
    public int relPosts;
    public List<RecordsBean> records;
    public List<?> orders;
    public boolean optimizeCountSql;
    public boolean hitCount;

    /**
     * Holds only topic fields, with no paging data.
     */
    public static class RecordsBean{
        /**
         * subjectId : 话题ID
         * subjectName : 话题名字
         * subjectContent : 话题内容
         * subjectStatus : 话题状态（0已禁用、1已启用）
         * subjectImage : 话题图片
         * relPosts : 话题关联帖子数量
         */

        public String subjectId;
        public String subjectName;
        public String subjectContent;
        public int subjectStatus;
        public String subjectImage;
        public int relPosts;

    }
}
