/*
 * Carries the single auth string, readable only through its getter.
 */
package com.talrera.lansiu.bean;

/**
 * Alipay login: the signed auth string the server returns for the SDK auth call.
 */
public class AliAuthBean {
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }
}
