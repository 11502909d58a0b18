/*
 * One fifth-section mall item: retail and VIP price Strings plus a url.
 */
package com.talrera.lansiu.bean.home;

public class FiveItemBeanMallBean {

    public String retailPrice;

    public String vipPrice;

    public String url;

}
