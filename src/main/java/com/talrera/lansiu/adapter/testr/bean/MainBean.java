/*
 * A one-field holder for a title, set at construction and read through getTitle.
 */
package com.talrera.lansiu.adapter.testr.bean;

public class MainBean {

    private String title;

    public MainBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
