package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Page of members the user follows.
 */
public class MyAttentionData {
    /**
     * records : [{"memberId":"被关注人id","searChText":"//搜索内容","userName":"用户名称","avatar":"用户头像","signature":"个性签名","isMutualFollow":"是否互相关注（0否、1是）","isSub":"是否订阅（true是  false否）"}]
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
    public List<RecordsBean> records;
    public List<?> orders;
    public boolean optimizeCountSql;
    public boolean hitCount;

    public static class RecordsBean {
        /**
         * memberId : 被关注人id
         * searChText : //搜索内容
         * userName : 用户名称
         * avatar : 用户头像
         * signature : 个性签名
         * isMutualFollow : 是否互相关注（0否、1是）
         * isSub : 是否订阅（true是  false否）
         */

        public String memberId;
        public String searChText;
        public String userName;
        public String avatar;
        public String signature;
        /**
         * isMutualFollow is an int (0/1) while isSub is a boolean.
         */
        public int isMutualFollow;
        public boolean isSub;
    }
}
