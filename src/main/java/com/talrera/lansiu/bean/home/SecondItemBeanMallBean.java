/*
 * Holds a url, retail price and vip price as plain strings.
 */
package com.talrera.lansiu.bean.home;

public class SecondItemBeanMallBean {
    public String url;
    public String retailPrice;
    public String vipPrice;
}
