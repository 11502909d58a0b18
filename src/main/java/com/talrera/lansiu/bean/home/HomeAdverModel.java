package com.talrera.lansiu.bean.home;

public class HomeAdverModel {
    public static class AdvertData {
    }
}
