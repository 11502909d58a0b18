/*
 * Holds Alipay settings as static constants: app id, RSA2 private key, a message flag and the
 * success status code.
 */
package com.talrera.lansiu.aliypay;

public class AlipayConstans {

    public static final String APPID = "YOUR_ALIPAY_APP_ID";
    // 商户私钥
    public static final String RSA2_PRIVATE = "YOUR_RSA2_PRIVATE_KEY";
    public static final int SDK_PAY_FLAG = 1;
    public static final String PAY_SUCCESS = "9000";
}
