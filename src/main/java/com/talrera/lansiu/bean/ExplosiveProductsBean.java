/*
 * Holds an image URL, text and two price strings for one item.
 */
package com.talrera.lansiu.bean;

public class ExplosiveProductsBean {
    //爆款
    public String url;
    public String content;
    public String vipPrice;
    public String retailPrice;

}
