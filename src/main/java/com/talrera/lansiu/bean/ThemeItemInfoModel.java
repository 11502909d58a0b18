/*
 * Identifies a theme by id and carries its level; only themeId can be changed after creation.
 */
package com.talrera.lansiu.bean;

/**
 * Theme info; level picks the theme page type.
 */
public class ThemeItemInfoModel {
    private int themeId;
    private int level;

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public int getLevel() {
        return level;
    }
}
