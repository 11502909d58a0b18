package com.talrera.lansiu.bean.home;

public class HotListModel {
    public static class RecordsBean {
    }
}
