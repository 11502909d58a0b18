/*
 * Carries the home activity state read from a response: coupon reminders, the live entry's status
 * and id, and one flash sale with its goods. The outer class and both nested classes expose only
 * getters, so the object is read-only once filled. Any part never filled stays null (lists,
 * strings, the nested sale) or zero, and callers must check before use.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Home activity state: coupon reminders, the live entry and the flash sale.
 */
public class ActivityModel {
    /**
     * Elements are typed Object, so their shape is unknown here and a reader must inspect or cast
     * each one.
     */
    private List<Object> activityCouponRemindList;
    private int liveStatus;
    private String liveId;
    private FlashSaleGoodsActivityBean flashSaleGoodsActivity;

    public List<Object> getActivityCouponRemindList() {
        return activityCouponRemindList;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getLiveId() {
        return liveId;
    }

    public FlashSaleGoodsActivityBean getFlashSaleGoodsActivity() {
        return flashSaleGoodsActivity;
    }

    /**
     * The flash sale: its times in milliseconds and its goods.
     */
    public static class FlashSaleGoodsActivityBean {
        private String goodsActivityId;
        private String imageUrl;
        /**
         * Kept as long because millisecond values overflow int quickly: Integer.MAX_VALUE
         * milliseconds is only about 24.8 days.
         */
        private long preheatTime;
        private long activityTime;
        private List<MarketingGoodsData> marketingGoodsList;

        public String getGoodsActivityId() {
            return goodsActivityId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getPreheatTime() {
            return preheatTime;
        }

        public long getActivityTime() {
            return activityTime;
        }

        public List<MarketingGoodsData> getMarketingGoodsList() {
            return marketingGoodsList;
        }

        public static class MarketingGoodsData {
            private String goodsName;
            private String goodsImgUrl;
            /**
             * The three prices are separate doubles, so binary rounding applies; format them for
             * display rather than printing raw values.
             */
            private double promotionPrice;
            private double marketPrice;
            private double salePrice;
            private int status;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
