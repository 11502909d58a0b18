/*
 * Only the inner DataBean holds content: a list of bean movements, each with an operation type,
 * its display text, a creation time and an int bean count.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class ReliableBean {

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String opType;
            private String typeText;
            private String createTime;
            private int beanNum;

            public String getOpType() {
                return opType;
            }

            /**
             * This is the only setter here. opType can be rewritten after parsing while typeText
             * keeps its parsed value, so the two can drift apart.
             */
            public void setOpType(String opType) {
                this.opType = opType;
            }

            public String getTypeText() {
                return typeText;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getBeanNum() {
                return beanNum;
            }
        }
    }
}
