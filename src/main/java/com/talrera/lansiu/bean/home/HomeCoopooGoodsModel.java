package com.talrera.lansiu.bean.home;

public class HomeCoopooGoodsModel {
    public static class GoodsListBean {
        public static class RecordsBean {
        }

    }
}
