package com.talrera.lansiu.bean.home;

public class RankingListBean {
    public static class RecordsBean {
        public static class RankingListGoodsBean {
        }

    }
}
