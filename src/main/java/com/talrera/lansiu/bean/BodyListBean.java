package com.talrera.lansiu.bean;

public class BodyListBean {
    public static class DataBean {
        public static class FilesBean {
        }

    }
}
