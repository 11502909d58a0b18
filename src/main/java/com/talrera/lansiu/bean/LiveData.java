package com.talrera.lansiu.bean;

import java.util.List;

/**
 * A live session with its goods, its coupons and the current viewer's state.
 */
public class LiveData {
    /**
     * liveBegin : 直播开始时间
     * createTime : 创建时间
     * liveId : 直播id
     * status : 状态 0：未开始 1：进行中 2：下播
     * likesCount : 0
     * watchCount : 0
     * liveEnd : 直播结束时间
     * url : 推流地址
     * liveName : 直播名称
     * img : 直播图片
     * chatRoomId : 聊天室id
     * liveCode : string
     * memberId : 会员id
     * storeId : 门店id
     * liveUrl : 直播页面地址
     * livePlayUrl : 直播播放地址
     * liveRecordUrl : 直播回放地址
     * isGoods : 0
     * isOpenGoodsList : false
     * isStoreLive : false 是否是门店直播
     * token : token String 直播关联群聊
     * phoneNo : 当前手机号
     * name :  当前登录人名称
     * liveTimeStr : 直播时间
     * liveTime : ===
     * isStore : false  是否门店直播
     * liveMemberId : 主播会员id
     * isPublish : true 是否发布
     * isTest : false
     * minPersonNum : 1                        最小直播用户数    //1没限制
     * liveGoodsList : []                        直播商品
     * liveCouponList : []                        直播优惠券
     * followNum : 10000
     * isFollow : 0  是否关注
     */

    public String liveBegin;
    /**
     * Timestamp form of liveBegin. The two are separate fields and are not kept in sync here.
     */
    public long liveBeginTimestamp;
    public String createTime;
    public String liveId;
    /**
     * Per the key list: 0 not started, 1 live, 2 ended.
     */
    public int status;
    public int likesCount;
    /**
     * watchCount is a String while viewCount is a long. They are separate fields.
     */
    public String watchCount;
    public String liveEnd;
    public String url;
    public String liveName;
    public String img;
    public String chatRoomId;
    public String liveCode;
    public String memberId;
    public String storeId;
    public String liveUrl;
    public String livePlayUrl;
    public String liveRecordUrl;
    public int isGoods;
    public boolean isOpenGoodsList;
    public boolean isStoreLive;
    public String token;
    public String phoneNo;
    public String name;
    public String headerUrl;
    public String liveTimeStr;
    public String liveTime;
    public String liveMemberId;
    public boolean isPublish;
    public List<LiveGoodsListData> liveGoodsList;
    /**
     * Coupons reuse LiveGoodsListData. Coupon rows fill faceValue, couponName, applyClause and
     * validityPeriod.
     */
    public List<LiveGoodsListData> liveCouponList;
    public long viewCount;//观看量
    public int followNum;// 粉丝量
    public int isFollow;// 关注状态 0 未关注 1关注
    public int liveType;// 直播互动 0、无互动 1、带货直播 2、直播间发优惠券 3、直播送禮物（口令轰炸机）4、直播互动礼物（波利伴侣）
    public int minPersonNum;//最小直播用户数   1没限制
    public String orderNo;//订单号
    public String orderCount;//订单量

    /**
     * Shared shape for both a live goods entry and a live coupon entry.
     */
    public static class LiveGoodsListData {
        /** 直播商品列表
         *  liveId : 直播id
         *  goodsId : string 商品id
         *  createTime : string 创建时间
         *  id : string id
         *  status : 0 状态 0：未开始 1：进行中
         */
        public String id;
        public int liveCouponId;//活动商品
        public String goodsId;
        public String liveId;
        public String createTime;
        public int status;
        /**
         * Prices and sales volume are Strings, so parse them before arithmetic.
         */
        public String buyPrice;//商品购买金额
        public String saleVolume;//商品销量
        public String goodsName;//商品名
        public String minGoodsSalePrice;//最小售价
        public String maxGoodsSalePrice;//最大售价
        public int sort;//排序
        public String images;//封面图
        public int isHot;//是否热销
        public int isNew;//是否新品
        /**
         * haveCouponFlag is a double used as a flag, not a boolean.
         */
        public double haveCouponFlag;//是否有优惠券
        /**
         * Boxed fields stay null when not sent. Unboxing a null throws NullPointerException.
         */
        public Integer couponTypeId; //优惠券id
        public Integer isSale ;//是否上架 1:上架 0:下架
        public Integer buyLimit;  //购买限制 0:不限 1:仅下单限制 2:仅支付限制 3:下单和支付限制
        public Integer purchaseLimit;  //限购数量
        public Integer stock;  // 库存
        public Integer top;  // 是否置顶 0:否 1:是
        public String topTime;  // 置顶时间
        public GoodsCoverImgFileData goodsCoverImgFile;
        public double faceValue;//面值
        public String couponName;//优惠券名称
        public String applyClause;//适用条件
        public String validityPeriod;//有效期

    }

    public static class GoodsCoverImgFileData {
        /**
         * id : 附件id
         * imgHeight : 图片高度
         * fileType : 文件类型
         * name : 文件名称
         * filePath : 附件路径
         * groupId : 附件组
         * sort : 排序
         * createBy : 创建人
         * url : 访问路径
         * createTime : 创建时间
         * imgWidth : 图片宽度
         */
        public String id;
        public String url;
        public String filePath;
        public String groupId;
        public String fileType;
        public String name;
        public int sort;
        /**
         * Image size is held as Strings here, unlike the doubles in DiscoverBean's resources.
         */
        public String imgHeight;
        public String imgWidth;
        public String createBy;
        public String createTime;

    }

    /**
     * Declared after the nested classes and initialised to false.
     */
    public boolean isStore = false; //否门店
    public boolean isTest = false; // / 山寨小样  0 小样 1 正式版
}
