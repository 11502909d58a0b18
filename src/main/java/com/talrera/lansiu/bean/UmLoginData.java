/*
 * Flat result of a login request, holding request ids, codes, token and message as received.
 */
package com.talrera.lansiu.bean;

public class UmLoginData {

    public String requestId;
    public int requestCode;
    public String vendorName;
    public String code;
    public String token;
    public String carrierFailedResultData;
    public String msg;
}
