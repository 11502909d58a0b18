/*
 * Public fields only, filled from the server reply and read directly by callers.
 */
package com.talrera.lansiu.bean.common;

/**
 * WeChat pay parameters from the server.
 */
public class WxPayBean {
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
