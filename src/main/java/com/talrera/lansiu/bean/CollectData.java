package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Page of collected posts.
 */
public class CollectData {
    /**
     * records : [{"postsId":"帖子ID","postTitle":"帖子标题","postContent":"帖子内容","isCollected":"是否收藏（0否、1是）","isLiked":"是否点赞（0否、1是）","memberId":"会员id","memberNickname":"用户名称","memberAvatar":"用户头像","coverFile":{"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","url":"访问路径"},"likesCount":"点赞量","collectCount":"收藏量","commentCount":"评论量"}]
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
         * postsId : 帖子ID
         * postTitle : 帖子标题
         * postContent : 帖子内容
         * isCollected : 是否收藏（0否、1是）
         * isLiked : 是否点赞（0否、1是）
         * memberId : 会员id
         * memberNickname : 用户名称
         * memberAvatar : 用户头像
         * coverFile : {"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","url":"访问路径"}
         * likesCount : 点赞量
         * collectCount : 收藏量
         * commentCount : 评论量
         */

        public String postsId;
        public String postTitle;
        public String postContent;
        /**
         * isCollected is an untyped Object while isLiked is an int. The parser decides its runtime
         * type, so check that type before casting.
         */
        public Object isCollected;
        public int isLiked;
        public String memberId;
        public String memberNickname;
        public String memberAvatar;
        /**
         * coverFile is untyped here too. The key list shows it as a nested object with a url.
         */
        public Object coverFile;
        public int likesCount;
        public int collectCount;
        public int commentCount;
    }
}
