/*
 * Home page response: live status, image urls for fixed entries, a banner, a timed goods activity,
 * big-shot members, coupon reminders and a page of goods themes. The nested RecordsBean also
 * serves as the row type of a multi-type home list. Besides its own theme fields it carries live,
 * banner, big-shot and activity data, so one list can render every section by itemType. All types
 * are public fields with no logic, so absent values stay 0, false or null.
 */
package com.talrera.lansiu.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 新首页
 */
public class HomeIndexBean {
    /**
     * 0 无直播 1 直播中 2 直播结束
     */
    public int liveStatus;
    /**
     * 直播Id
     */
    public String liveId;

    /**
     * Image urls for fixed home entries, stored as given.
     */
    public String flashSalePNG;
    public String playbackPNG;
    public String beanMallPNG;
    public String newUserActivityUrl;
    public String newUserGiftPNG;

    public BeanBannerBean beanBanner;
    public LeiFengGoodsActivityBean leiFengGoodsActivity;

    public List<BannerListBean> bannerList;
    /**
     * 大咖集合
     */
    public List<BigShotMemberListData> bigShotMemberList;
    /**
     * 优惠券 领券中心
     */
    public List<ActivityCouponRemindList> activityCouponRemindList;
    /**
     * 主题集合
     */
    public GoodsThemePageBean goodsThemePage;

    /**
     * Page wrapper for themes; the int and boolean fields describe the page, and nothing checks
     * them against records.size().
     */
    public static class GoodsThemePageBean {

        public List<RecordsBean> records;
        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public List<?> orders;
        public String maxLimit;
        public boolean optimizeCountSql;
        public int pages;
        public String countId;
        public boolean hitCount;

        /**
         * getItemType returns itemType, not type, so two rows with the same type can still render
         * with different layouts.
         */
        public static class RecordsBean implements MultiItemEntity {
            public String backgroundColor;

            public String description;

            public int sort;
            public int type;

            public String subtitle;
            public String goodsThemeId;

            public String themeName;
            public List<GoodsThemeItemVOBean> goodsThemeItemVOList;

            public int itemType;
            public String goodsId;
            /**
             * 营销商品主键
             */
            public String marketingGoodsId;

            /**
             * Plain flag defaulting to false; nothing in this class sets it, and isNotFull below
             * works the same way.
             */
            public boolean isDetails;

            /**
             * Section payloads carried by rows; only the ones for the row's itemType are expected
             * to be filled.
             */
            public LeiFengGoodsActivityBean leiFengGoodsActivity;

            public String liveId;
            /**
             * liveStatus 0 无 1 直播中 2 直播结束
             */
            public int liveStatus;
            public String newUserActivityUrl;

            public List<BigShotMemberListData> bigShotMemberList;
            public BeanBannerBean beanBanner;

            public List<BannerListBean> bannerListBeanList;

            public boolean isNotFull;

            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * One image or video entry inside a theme, with sort giving its order.
             */
            public static class GoodsThemeItemVOBean {
                /**
                 * sort : 排序 ASC
                 * videoUrl : 视频url地址
                 * imageUrl : 图片URL地址
                 */

                public int sort;

                public int type;

                public String videoCoverImgUrl;

                public String imageUrl;

                public String videoUrl;

                public String imageDescription;

            }
        }
    }

    /**
     * dataType is a String here while BannerListBean.dataType is an int, so code that branches on
     * them needs a different comparison for each.
     */
    public static class BeanBannerBean {
        //dataType 数据类型（ -1：暂无动作-URL为图片 1：商品详情 2:帖子详情 3:内部url 4:外部url 5:优惠券5页面  6:播放视频 7:活动详情）示例：-1:启动页等
        public String dataType;

        public String image;

        public String location;

        public String name;

        public String url;

    }

    public static class BigShotMemberListData {
        public String signature;
        public String userName;

        public String memberId;

        public String avatar;

    }

    public static class BannerListBean {
        /**
         * 广告轮播图顺序
         */
        public int sort;

        public String location;

        public String name;
        /**
         * 是否跳转(数据类型 1:商品详情跳转2:帖子详情跳转 3:内部url跳转 4:外部url跳转 5:优惠券弹框 6:视频播放 7活动跳转)
         * 示例：-1:启动页等 缺省值为-1
         */
        public int dataType;
        /**
         * 扩展字段
         */
        public String extra;
        /**
         * 跳转地址
         */
        public String url;
        /**
         * 广告位图片地址
         */
        public String image;

        public String activityImg;
    }

    /**
     * activityTime and preheatTime are boxed Long and stay null when absent; unboxing them for
     * countdown arithmetic throws NullPointerException unless they are checked first.
     */
    public static class LeiFengGoodsActivityBean {
        /**
         * 雷锋商品ID
         */
        public String goodsActivityId;
        /**
         * 抢购时间
         */
        public Long activityTime;

        public Long preheatTime;
        /**
         * 活动标题
         */
        public String goodsActivityName;

        public List<ItemLeiFenBean> marketingGoodsList;

        /**
         * Plain flag defaulting to false; no code here reads or sets it.
         */
        public boolean isAdapter;


        public static class ItemLeiFenBean {

            public String goodsImgUrl;
            /**
             * 商品主键
             */
            public String goodsId;

            /**
             * 商品名称
             */
            public String goodsName;

            /**
             * 是否已订阅
             */
            public int isSubscribed;

            /**
             * 活动价
             */
            public String promotionPrice;

            public String marketingGoodsId;

            public String salePrice;

            /**
             * saleVolume and stock are boxed Integer and may be null, unlike the primitive
             * isSubscribed.
             */
            public Integer saleVolume;

            public Integer stock;

            /**
             * 是否参与
             */
            public boolean isBuy;
        }
    }

    /**
     * Coupon reminder: buyPrice is a double while faceValue and fullMinusAmount are ints, and
     * imageList is typed Object, so check its type before casting.
     */
    public static class ActivityCouponRemindList {
        public String applyClause;
        public int buyLimit;
        public double buyPrice;
        public String context;
        public String couponName;
        public String createTime;
        public int faceValue;
        public int fullMinusAmount;

        public int id;

        public Object imageList;

        public int isSale;

        public int stock;
        public int totalSales;
        public int type;
        public String uptTime;
        public int useWay;
        public int validTime;
        public int validType;
        public String validityPeriod;
        public String virtualCode;
    }
}
