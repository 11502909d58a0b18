/*
 * Read-only reply holder: message, errCode and the typed payload are each exposed through a
 * getter, with no setters.
 */
package com.vc.wd.common.bean;

/**
 * Envelope of every app API reply: message is "SUCCESS" on success, otherwise errCode and message
 * describe the failure; data carries the payload.
 */
public class Result<T> {

    private String message;
    private int errCode;
    private T data;

    public String getMessage() {
        return message;
    }

    public int getErrCode() {
        return errCode;
    }

    public T getData() {
        return data;
    }
}
