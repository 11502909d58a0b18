/*
 * Plain data holder for one live session: host and room ids, stream and playback URLs, timing,
 * counts, and lists of goods and coupons, with nested types for list entries and cover images.
 * Every field is public and mutable, and there is no logic, so code reads and writes the fields
 * directly. Fields left unset keep Java defaults.
 */
package com.ralleno.live.bean;

import java.util.List;

public class LiveData {

    public boolean isPublish;
    public String liveMemberId;
    public String liveId;
    public int liveType;
    public String liveRecordUrl;
    public String chatRoomId;
    public String livePlayUrl;
    public String img;
    public String headerUrl;
    public String name;
    public String storeId;
    public String memberId;
    public String liveName;
    public String liveBegin;
    public String liveEnd;
    public int isFollow;

    public int followNum;

    public int status;

    public int minPersonNum;

    public String url;

    /**
     * The watch and order counts are Strings, while the likes count is an int and viewCount is a
     * long, so they are parsed differently.
     */
    public String watchCount;//观看数量
    public String orderCount;//订单数量
    public int likesCount;//点赞数量

    public String orderNo;

    public String phoneNo;

    public long viewCount;

    public String token;

    /**
     * Goods and coupons share one entry type, which carries fields for both.
     */
    public List<LiveGoodsListData> liveGoodsList;

    public List<LiveGoodsListData> liveCouponList;


    public String createTime;

    public boolean isStore = false;
    public boolean isStoreLive;
    public boolean isOpenGoodsList;

    public boolean isTest = false;

    public int isGoods;//有无商品

    public String liveTimeStr;

    /**
     * The start time is held twice: as text in liveBegin and as a long here.
     */
    public long liveBeginTimestamp;

    public String liveCode;

    public String liveUrl;

    public String liveTime;


    /**
     * One list entry, with goods fields such as prices and sales and coupon fields such as name
     * and face value side by side.
     */
    public static class LiveGoodsListData {

        public String id;

        public String createTime;

        public int status;

        public String images;

        public int sort;

        public GoodsCoverImgFileData goodsCoverImgFile;

        public String buyPrice;

        public String liveId;

        public String maxGoodsSalePrice;

        public String minGoodsSalePrice;
        public String saleVolume;
        public String goodsId;
        public String goodsName;


        public String couponName;

        /**
         * Boxed Integer fields can be null, unlike the int fields, so unboxing them needs a null
         * check.
         */
        public Integer couponTypeId;

        public double faceValue;

        public double haveCouponFlag;



        public String applyClause;


        public String validityPeriod;

        public String topTime;

        public Integer buyLimit;

        public Integer stock;

        public Integer isSale;

        public Integer top;

        public Integer purchaseLimit;

        public int isHot;
        public int isNew;
        public int liveCouponId;

    }


    /**
     * Cover image file record. Its width and height are Strings, not numbers.
     */
    public static class GoodsCoverImgFileData {

        public String createBy;
        public String createTime;
        public String fileType;
        public String id;
        public String imgHeight;
        public String imgWidth;
        public String name;
        public int sort;
        public String url;
        public String filePath;
        public String groupId;
    }

}
