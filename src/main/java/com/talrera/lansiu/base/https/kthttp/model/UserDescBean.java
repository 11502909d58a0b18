/*
 * data is the bare text itself rather than an object, so a caller can show it as it is once code
 * shows success.
 */
package com.talrera.lansiu.base.https.kthttp.model;

/**
 * A reply whose data is one text: the beans mall's usage notes (portal/exchange_goods/user_desc),
 * or the answer to a flash-sale reminder subscription.
 */
public class UserDescBean {
    public int code;
    public String message;
    public String data;
}
