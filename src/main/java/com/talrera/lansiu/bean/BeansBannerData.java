/*
 * Holds one banner image address, readable only through its getter.
 */
package com.talrera.lansiu.bean;

/**
 * Banner of the beans mall.
 */
public class BeansBannerData {
    private String image;

    public String getImage() {
        return image;
    }
}
