/*
 * One first-section mall item: two price Strings, an image url and a text.
 */
package com.talrera.lansiu.bean.home;

public class FirstItemBeanMallBean {

    public String retailPrice;

    public String vipPrice;

    public String url;

    public String content;

}
