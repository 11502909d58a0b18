/*
 * Holds one banner image address, set only through the constructor, since the field has no setter.
 */
package com.talrera.lansiu.bean;

/**
 * One banner image.
 */
public class DataBean {
    private String imageUrl;

    public DataBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
