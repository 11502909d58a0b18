package com.talrera.lansiu.model.common;

public class JpushMsgDtl {
    private Object data;
    private String message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
