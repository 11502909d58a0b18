/*
 * Only the inner DataBean holds content: a list of records whose type declares no fields of its
 * own.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class MyWithdrawal {

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
        }
    }
}
