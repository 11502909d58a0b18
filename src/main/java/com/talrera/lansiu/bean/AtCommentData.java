package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Page of notification messages for likes, comments, collects and @ mentions.
 */
public class AtCommentData {
    /**
     * records : [{"memberId":"消息人id","postsId":"帖子ID/评论ID","type":"消息类型（0点赞、1评论，2收藏，3@）","userName":"用户名称","commentContent":"点赞消息评论内容","createTime":"消息时间","postType":"帖子类型（0视频、1笔记）","url":"消息通知用户头像","recordType":" 消息状态（0未读、1已读）","isFollowed":"否关注（0否、1是）","isLiked":"是否点赞（0否、1是）","isMutualFollow":"是否互相关注（0否、1是）"}]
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

    public static class RecordsBean{
        /**
         * memberId : 消息人id
         * postsId : 帖子ID/评论ID
         * type : 消息类型（0点赞、1评论，2收藏，3@）
         * userName : 用户名称
         * commentContent : 点赞消息评论内容
         * createTime : 消息时间
         * postType : 帖子类型（0视频、1笔记）
         * url : 消息通知用户头像
         * recordType :  消息状态（0未读、1已读）
         * isFollowed : 否关注（0否、1是）
         * isLiked : 是否点赞（0否、1是）
         * isMutualFollow : 是否互相关注（0否、1是）
         */

        public String memberId;
        public String postsId;
        public String commentId;
        /**
         * type is the message kind, 0 to 3 as listed above. Branch on it rather than on which
         * fields happen to be filled.
         */
        public int  type;
        public String userName;
        public String commentContent;
        public String createTime;
        public int postType;
        public String url;
        public int recordType;
        public int isFollowed;
        public int isLiked;
        public int isMutualFollow;
        /**
         * avatar, memberAvatar and memberNickname are not in the key list above. The two avatar
         * fields exist side by side.
         */
        public String avatar;
        public String memberAvatar;
        public String memberNickname;

    }
}
