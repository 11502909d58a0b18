/*
 * Models the flash-sale list reply: a status, a data block with two countdown times, and one page
 * of goods. Fields are private and mostly read through getters; the two times and each good's
 * isBuy flag are the only values with setters, so they are the only ones a caller can change on
 * the parsed object.
 */
package com.talrera.lansiu.base.https.kthttp.model;

import java.util.List;

/**
 * Reply of app/api/good/leifeng_goods/list: the flash sale's preheat and activity times (ms left,
 * as text) and one page of its goods.
 */
public class LeifenGoodsListBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both times are milliseconds left, kept as text, so a caller parses them to a number
         * before counting down; for example "90000" is 90 seconds.
         */
        private String preheatTime;
        private String activityTime;
        private PageBean page;

        public String getPreheatTime() {
            return preheatTime;
        }

        /**
         * Lets a caller store a recounted remaining time back on the same bean, still as text in
         * milliseconds.
         */
        public void setPreheatTime(String preheatTime) {
            this.preheatTime = preheatTime;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {
            /**
             * The getter hands out this list itself, not a copy, so a caller that changes the
             * returned list changes the bean.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * A flash-sale good. isBuy is set on the phone once the activity has started;
             * isSubscribed is 1 when the member asked to be reminded, 0 otherwise.
             */
            public static class RecordsBean {
                private String goodId;
                private String marketingGoodsId;
                private String goodName;
                private String goodFrontImageUrl;
                private String activityImageUrl;
                private int saleVolume;
                /**
                 * Prices are doubles, so they can carry binary rounding error; format them for
                 * display rather than comparing them exactly.
                 */
                private double marketingPrice;
                private double saleMemPrice;
                /**
                 * An int flag rather than a boolean, so callers test it against 1 instead of for
                 * truth.
                 */
                private int isSubscribed;
                private boolean isBuy;

                public String getGoodId() {
                    return goodId;
                }

                public String getMarketingGoodsId() {
                    return marketingGoodsId;
                }

                public String getGoodName() {
                    return goodName;
                }

                public String getGoodFrontImageUrl() {
                    return goodFrontImageUrl;
                }

                public String getActivityImageUrl() {
                    return activityImageUrl;
                }

                public int getSaleVolume() {
                    return saleVolume;
                }

                public double getMarketingPrice() {
                    return marketingPrice;
                }

                public double getSaleMemPrice() {
                    return saleMemPrice;
                }

                public int getIsSubscribed() {
                    return isSubscribed;
                }

                public boolean isBuy() {
                    return isBuy;
                }

                /**
                 * The only mutator of a good; it flips the local flag and leaves every parsed
                 * field as it was.
                 */
                public void setBuy(boolean buy) {
                    isBuy = buy;
                }
            }
        }
    }
}
