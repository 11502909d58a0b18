package com.talrera.lansiu.bean;

public class LatestOrdersModel {
    public static class OrderItemListBean {
    }
}
