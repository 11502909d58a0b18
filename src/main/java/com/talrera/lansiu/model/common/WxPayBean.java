package com.talrera.lansiu.model.common;

public class WxPayBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
