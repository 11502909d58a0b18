/*
 * Holds the error code and an untyped payload; callers must cast or convert data themselves.
 */
package com.talrera.lansiu.bean;

/**
 * Reply of the supplier customer-service lookup; errCode 0 means success.
 */
public class SupplierHxData {
    private int errCode;
    private Object data;

    public int getErrCode() {
        return errCode;
    }

    public Object getData() {
        return data;
    }
}
