package com.talrera.lansiu.bean;

import java.util.List;

/**
 * Page of goods reviews.
 */
public class EvaluateData {
    /**
     * records : [{"goodsCommentId":"评论id","skuInfo":"商品规格","commentContent":"评论内容","memberAvatarUrl":"会员头像","memberNickname":"会员昵称","commentDate":"评论时间","efficiency":"效率(1-5)","conform":"相符(1-5)","manner":"服务态度(1-5)","imagesUrl":"图片url集合","videoSrc":"评论视频","videoFrontSrc":"视频封面","replyType":"回复类型(1 自动回复 2 手动回复)","replyContent":"回复内容"}]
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
    public String countId;
    public String maxLimit;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public List<RecordsBean> records;
    public List<?> orders;

    public static class RecordsBean {
        /**
         * goodsCommentId : 评论id
         * skuInfo : 商品规格
         * commentContent : 评论内容
         * memberAvatarUrl : 会员头像
         * memberNickname : 会员昵称
         * commentDate : 评论时间
         * efficiency : 效率(1-5)
         * conform : 相符(1-5)
         * manner : 服务态度(1-5)
         * imagesUrl : 图片url集合
         * videoSrc : 评论视频
         * videoFrontSrc : 视频封面
         * replyType : 回复类型(1 自动回复 2 手动回复)
         * replyContent : 回复内容
         */

        public String goodsCommentId;
        public String skuInfo;
        public String commentContent;
        public String memberAvatarUrl;
        public String memberNickname;
        public String commentDate;
        /**
         * Scores are ints in the range 1 to 5 per the key list. A value of 0 means the field was
         * absent.
         */
        public int efficiency;
        public int conform;
        public int manner;
        public String imagesUrl;
        public String videoSrc;
        public String videoFrontSrc;
        /**
         * replyType is a String: 1 for auto reply, 2 for manual. Compare it as text.
         */
        public String replyType;
        public String replyContent;
        /**
         * Boxed Integer, so it is null when not sent.
         */
        public Integer isEval;  // 是否评论(0 待评论 1 已评论) ,
    }


    /**
     * 去掉字符串中的换行符
     */
    public static String content(String str) {
        // Removes each LF or CRLF together with the whitespace after it. For example, "a\r\n  b"
        // becomes "ab", and "a \nb" becomes "a b". A lone \r stays, and a null str throws
        // NullPointerException.
        return str.replaceAll("((\\r\\n)|\\n)[\\s\\t ]*", "");
    }
}
