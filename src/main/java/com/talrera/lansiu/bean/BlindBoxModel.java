package com.talrera.lansiu.bean;

public class BlindBoxModel {
    public static class BlindBoxModelDataBean {
    }
}
