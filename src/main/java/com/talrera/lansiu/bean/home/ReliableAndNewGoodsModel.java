package com.talrera.lansiu.bean.home;

public class ReliableAndNewGoodsModel {
    public static class GoodsListBean {
    }
}
