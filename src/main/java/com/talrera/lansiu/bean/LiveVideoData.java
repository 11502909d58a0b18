/*
 * Models a page of recorded lives: a total, the page's records, and for each record its replay
 * address and goods.
 */
package com.talrera.lansiu.bean;

import java.util.List;

/**
 * A page of recorded lives.
 */
public class LiveVideoData {
    private LiveVOPageBean liveVOPage;

    public LiveVOPageBean getLiveVOPage() {
        return liveVOPage;
    }

    public static class LiveVOPageBean {
        public int total;
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            public String liveId;
            public String liveRecordUrl;
            public List<LiveGoodsListData> liveGoodsList;

            /**
             * A goods item of the live, with the same fields as a live's goods in LiveData.
             */
            public static class LiveGoodsListData extends LiveData.LiveGoodsListData {
            }
        }
    }
}
