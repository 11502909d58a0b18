package com.talrera.lansiu.bean.home;

public class OneLiveVideoModel {
    public static class LiveGoodsListBean {
    }
}
