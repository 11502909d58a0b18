/*
 * Pairs a reason label, fixed at construction, with a selected flag that starts false and is
 * toggled through setCheck.
 */
package com.talrera.lansiu.bean.common;

/**
 * A report reason; type is the label shown and sent.
 */
public class UserReportData {
    private String type;
    private boolean check;

    public UserReportData(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
