package com.talrera.lansiu.bean.home;

/**
 * A home category image.
 */
public class HomeCategoryModel {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
