/*
 * Same reply shape as Result but with a primitive int payload, so an unset value reads as 0 rather
 * than null.
 */
package com.vc.wd.common.bean;

/**
 * Envelope whose data is a number, e.g. the shopping cart count.
 */
public class ResultInt {

    private String message;
    private int errCode;
    private int data;

    public String getMessage() {
        return message;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getData() {
        return data;
    }
}
