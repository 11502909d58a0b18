/*
 * Holds a list of theme records, each an int theme id and an image URL; HomeAdverModel reuses
 * RecordsBean for its beautyList slot.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Themes shown on the home page.
 */
public class HomeNewThemeModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int themeId;
        private String secondImageUrl;

        public int getThemeId() {
            return themeId;
        }

        public String getSecondImageUrl() {
            return secondImageUrl;
        }
    }
}
