/*
 * Same shape as Result; T is the whole list type, so getData returns the list itself.
 */
package com.vc.wd.common.bean;

/**
 * Envelope whose data is a list; T is the list type, e.g. List&lt;FileBean&gt;.
 */
public class ResultList<T> {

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
