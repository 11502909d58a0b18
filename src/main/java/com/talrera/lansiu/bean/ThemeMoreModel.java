/*
 * Read-only holder of a related theme's id, picture link and intro text, exposing getters only.
 */
package com.talrera.lansiu.bean;

/**
 * A related theme in the "more" list.
 */
public class ThemeMoreModel {
    private int themeId;
    private String imageUrl;
    private String introduction;

    public int getThemeId() {
        return themeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntroduction() {
        return introduction;
    }
}
