/*
 * Only the inner DataBean holds content. It has a list of records, a sum of money as an int, and a
 * percentagePage whose own records each describe a contributor with avatar, nickname, phone, per
 * price, time and status.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class RebateData {

    public static class DataBean {
        private List<RecordsBean> records;
        private PercentagePageBean percentagePage;
        private int sumMoney;

        /**
         * Returns a list typed as DataBean.RecordsBean, the nested class with no fields, not the
         * PercentagePageBean.RecordsBean that has fields.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public PercentagePageBean getPercentagePage() {
            return percentagePage;
        }

        public int getSumMoney() {
            return sumMoney;
        }

        public static class PercentagePageBean {
            /**
             * Inside PercentagePageBean the name RecordsBean resolves to its own nested class, so
             * these records carry the fields declared below.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class RecordsBean {
                private String conAvatar;
                private String nickName;
                private String conPhoneNo;
                /**
                 * perPrice is an int while createTime and status are text, so only perPrice can be
                 * summed directly.
                 */
                private int perPrice;
                private String createTime;
                private String status;

                public String getConAvatar() {
                    return conAvatar;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getConPhoneNo() {
                    return conPhoneNo;
                }

                public int getPerPrice() {
                    return perPrice;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getStatus() {
                    return status;
                }
            }
        }

        public static class RecordsBean {
        }
    }
}
