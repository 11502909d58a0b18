/*
 * Holds a dot's selected flag and its index; callers flip check with setCheck to move the
 * highlight.
 */
package com.talrera.lansiu.bean;

/**
 * One indicator dot; check marks the current page.
 */
public class ThemeTenCheckModel {
    private boolean check;
    private int position;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
