package com.talrera.lansiu.model.common;

// generated-skeleton
public class MsgDetails {
    private Object data;

    public Object getData() {
        return data;
    }
}
