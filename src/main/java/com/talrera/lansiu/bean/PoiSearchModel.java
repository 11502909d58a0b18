package com.talrera.lansiu.bean;

public class PoiSearchModel {
    public static class PoisBean {
    }
}
