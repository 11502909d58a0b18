package com.talrera.lansiu.model.mine;

// generated-skeleton
public class StoresServiceBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
