package com.talrera.lansiu.bean.home;

public class NewcomersBoxModel {
    public static class ActivityListBean {
    }
}
