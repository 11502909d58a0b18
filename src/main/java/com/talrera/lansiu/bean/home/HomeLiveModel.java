package com.talrera.lansiu.bean.home;

public class HomeLiveModel {
    public static class LiveListBean {
        public static class GoodsListBean {
        }

    }
}
