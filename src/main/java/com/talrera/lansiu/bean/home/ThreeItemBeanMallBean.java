/*
 * Holds a url, retail price and vip price as plain strings.
 */
package com.talrera.lansiu.bean.home;

public class ThreeItemBeanMallBean {
    public String url;
    public String retailPrice;
    public String vipPrice;
}
