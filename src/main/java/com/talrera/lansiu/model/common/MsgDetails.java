package com.talrera.lansiu.model.common;

public class MsgDetails {
    private Object data;

    public Object getData() {
        return data;
    }
}
