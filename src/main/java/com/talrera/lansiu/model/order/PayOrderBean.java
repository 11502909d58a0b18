package com.talrera.lansiu.model.order;

// generated-skeleton
public class PayOrderBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
