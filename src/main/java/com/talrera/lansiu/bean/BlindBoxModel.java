/*
 * The outer class has no members of its own and only namespaces the activity bean, whose fields
 * are read-only through getters.
 */
package com.talrera.lansiu.bean;

/**
 * Blind box activities.
 */
public class BlindBoxModel {

    /**
     * One blind box activity: its state, price and rule, and the goods it gives.
     */
    public static class BlindBoxModelDataBean {
        private String activityId;
        private int status;
        /**
         * payAmount is a double, so it can carry binary rounding error; format it for display
         * rather than comparing it exactly.
         */
        private double payAmount;
        private String rule;
        private String orderNo;
        private String goodsId;
        private String marketingGoodsId;
        /**
         * Nothing here ensures it is set, so check it for null before reading the button text.
         */
        private GoodsDetailNewUserVO goodsDetailNewUserVO;

        public String getActivityId() {
            return activityId;
        }

        public int getStatus() {
            return status;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getRule() {
            return rule;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getMarketingGoodsId() {
            return marketingGoodsId;
        }

        public GoodsDetailNewUserVO getGoodsDetailNewUserVO() {
            return goodsDetailNewUserVO;
        }

        /**
         * Holds only the button text of the goods detail.
         */
        public static class GoodsDetailNewUserVO {
            private String buttonString;

            public String getButtonString() {
                return buttonString;
            }
        }
    }
}
