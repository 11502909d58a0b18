/*
 * Plain data holder for a message-centre response: unread counts, the latest system and
 * promotional message, and one page of message records with its paging fields. Every member is a
 * public field with no logic, so whatever fills it sets values directly, and a reader sees 0,
 * false or null for anything left unset. RecordsBean is the element type of the page and
 * implements MultiItemEntity, so a multi-type list adapter can choose a layout for each record.
 */
package com.talrera.lansiu.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SystemMsgBean {

    /**系统消息数*/
    public int msgSystemUnreadNum;
    /**推广消息数*/
    public int msgActiveUnreadNum;
    /**我的关注数*/
    public int followNum;
    /**关注我的*/
    public int fansNum;
    /**我的评论数*/
    public int publishNum;
    /**我的点赞*/
    public int startsNum;
    /**我的收藏*/
    public int collectionNum;
    /**收藏商品*/
    public int collectGoodsCount;
    /**未使用优惠券数*/
    public int unusedCouponCount;
    /**订单数*/
    public int orderCount;
    /**系统消息*/
    public MsgSystemBean msgSystem;
    /**推广消息*/
    public MsgActivityBean msgActive;

    /**
     * One page of message rows; null, not empty, when never assigned.
     */
    public List<RecordsBean> records;
    /**
     * total, size, current and pages are plain ints with nothing here checking them against
     * records, so a caller that compares current with pages to decide on loading more depends on
     * the values it was given.
     */
    public int total;
    public int size;
    public int current;
    public List<?> orders;
    public boolean optimizeCountSql;
    public boolean searchCount;
    /**
     * countId and maxLimit are typed Object, so their runtime type is whatever was assigned, and
     * callers must check it before casting.
     */
    public Object countId;
    public Object maxLimit;
    public int pages;
    public String createTime;
    public boolean hitCount;
    public String updateTime;

    /**
     * Same field set as MsgSystemBean but a separate type; status is a String here while
     * RecordsBean.status is an int, so the two cannot be compared directly.
     */
    public static class MsgActivityBean {

        /**系统消息 id*/
        public String id;
        /**消息标题*/
        public String title;
        /**消息内容*/
        public String content;
        /**消息图片*/
        public String img;
        /**消息状态  NEW  已读  UNREAD  未读 */
        public String status;
        /**创建时间*/
        public String createTime;
        /**消息类型*/
        public int msgType;
        /**店铺Id*/
        public String storeId;
        /**店铺名称*/
        public String storeName;
        /**店铺头像*/
        public String storeImg;
        /**读取记录id*/
        public String readId;
    }


    /**
     * itemType is not derived from msgType or type; it must be set explicitly, or the row reports
     * view type 0.
     */
    public static class RecordsBean  implements MultiItemEntity {
        /**消息id*/
        public String id;
        /**消息标题*/
        public String title;
        /**消息内容*/
        public String content;
        /**消息图片*/
        public String img;
        /**消息状态*/
        public int status;
        /**创建时间*/
        public String createTime;
        /**消息类型*/
        public int msgType;
        /**店铺Id*/
        public int storeId;
        /**店铺名称*/
        public String storeName;
        /**店铺头像*/
        public String storeImg;
        /**更新时间*/
        public String updateTime;
        /**会员id*/
        public String memberId;
        /**站内信类型*/
        public int type;

        /**活动扩展实体*/
        public ForActivity forActivity;

        public int itemType;

        public int getItemType() {
            return itemType;
        }

        public static class ForActivity {
            public String activityId;
            public String townTalkId;
            public String townTalkName;
        }
    }

    public static class MsgSystemBean {

        /**系统消息 id*/
        public String id;
        /**消息标题*/
        public String title;
        /**消息内容*/
        public String content;
        /**消息图片*/
        public String img;
        /**消息状态  NEW  已读  UNREAD  未读 */
        public String status;
        /**创建时间*/
        public String createTime;
        /**消息类型*/
        public int msgType;
        /**店铺Id*/
        public String storeId;
        /**店铺名称*/
        public String storeName;
        /**店铺头像*/
        public String storeImg;
        /**读取记录id*/
        public String readId;
    }
}
