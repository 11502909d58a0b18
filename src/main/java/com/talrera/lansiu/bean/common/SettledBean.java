package com.talrera.lansiu.bean.common;

import java.util.List;

/**
 * One page of settlement records, each with its own detail list.
 */
public class SettledBean {

    /**
     * countId : null
     * current : 1
     * maxLimit : null
     * optimizeCountSql : true
     * orders : []
     * pages : 0
     * records : 结算记录列表
     * searchCount : true
     * size : 10
     * total : 1
     */

    public Object countId;
    public int current;
    public boolean hitCount;
    public Object maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public boolean searchCount;
    public int size;
    public int total;
    public List<?> orders;
    public List<RecordsBean> records;

    public static class RecordsBean {
        /**
         * isUn : true
         * memberSettleDetailList : 结算明细列表
         * settleAmount : 0.1
         * settleDate : 结算日期
         */

        public boolean isUn;
        /**
         * Summing settleAmount doubles carries binary rounding; 0.1 + 0.2 is not exactly 0.3.
         */
        public double settleAmount;
        public String settleDate;
        public List<MemberSettleDetailListBean> memberSettleDetailList;

        public static class MemberSettleDetailListBean {
            /**
             * isUn : true
             * orderAmount : 订单金额
             * settleAmount : 结算金额
             * settleDate : 结算时间
             * userAvatarUrl : 用户头像
             * userName : 用户名
             * userOpenId : 用户openId
             */

            public boolean isUn;
            /**
             * orderAmount is a String while settleAmount is a double, so convert before comparing
             * or adding them.
             */
            public String orderAmount;
            public double settleAmount;
            public String settleDate;
            public String userAvatarUrl;
            public String userName;
            public String userOpenId;
        }
    }
}
