/*
 * Holds two payment info strings; a field that is never set stays null.
 */
package com.talrera.lansiu.bean.common;

//微信支付和支付宝支付
public class AliPayBean {

    public String wxPayInfo;
    public String aliPayInfo;
}
