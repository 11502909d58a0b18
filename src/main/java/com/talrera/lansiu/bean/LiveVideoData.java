package com.talrera.lansiu.bean;

public class LiveVideoData {
    public static class LiveVOPageBean {
        public static class RecordsBean {
            public static class LiveGoodsListData {
            }

        }

    }
}
