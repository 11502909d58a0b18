/*
 * One fourth-section mall item: retail and VIP price Strings plus a url.
 */
package com.talrera.lansiu.bean.home;

public class FourItemBeanMallBean {

    public String retailPrice;

    public String vipPrice;

    public String url;

}
