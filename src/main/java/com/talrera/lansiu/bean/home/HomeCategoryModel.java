/*
 * Pairs an image URL with the int id of a category, both read-only once filled.
 */
package com.talrera.lansiu.bean.home;

/**
 * A home category image; categoryId is the category it opens.
 */
public class HomeCategoryModel {
    private int categoryId;
    private String imgUrl;

    public int getCategoryId() {
        return categoryId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
