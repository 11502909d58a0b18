package com.talrera.lansiu.model.order;

public class PayOrderBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
