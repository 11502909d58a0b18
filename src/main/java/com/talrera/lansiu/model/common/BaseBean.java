/*
 * Every envelope field here can be both read and set, and none is checked, so each holds whatever
 * was last stored.
 */
package com.talrera.lansiu.model.common;

/**
 * The envelope fields of an answer: code, message and errorInfo; subclasses add their data.
 */
public class BaseBean {
    private String code;
    private String message;
    /**
     * Typed as Object, so callers must check its runtime type before casting. It is null when
     * absent.
     */
    private Object errorInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(Object errorInfo) {
        this.errorInfo = errorInfo;
    }
}
