package com.talrera.lansiu.bean.home;

public class BigGuyPostModel {
    public static class RecordsBean {
    }
}
