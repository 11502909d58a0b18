/*
 * Carries a token, request version and machine number as three strings.
 */
package com.talrera.lansiu.bean;

public class CancellationData {
    public String token;
    public String reqVersion;
    public String macNo;
}
