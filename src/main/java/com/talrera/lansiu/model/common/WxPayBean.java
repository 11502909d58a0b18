package com.talrera.lansiu.model.common;

// generated-skeleton
public class WxPayBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
