package com.talrera.lansiu.bean.home;

public class HomeNewThemeModel {
    public static class RecordsBean {
    }
}
