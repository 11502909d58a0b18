package com.talrera.lansiu.model.mine;

public class StoresServiceBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
