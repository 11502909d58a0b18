package com.talrera.lansiu.bean.home;

public class ActivityModel {
    public static class FlashSaleGoodsActivityBean {
        public static class MarketingGoodsData {
        }

    }
}
