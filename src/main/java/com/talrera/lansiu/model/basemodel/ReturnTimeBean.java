/*
 * Holds one selectable return time slot: a day and a time, a status text and three boolean flags,
 * all given at construction.
 */
package com.talrera.lansiu.model.basemodel;

public class ReturnTimeBean {
    /**
     * day and time have getters but no setters, so after the constructor runs nothing in this
     * class changes them.
     */
    private String time;
    private boolean ischeck;
    /**
     * ischeck and check are separate flags with their own accessors, and setting one never touches
     * the other.
     */
    private boolean check;
    private String status;
    private String day;
    private boolean ok;

    public String getTime() {
        return time;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * The parameter order is day, time, status, ok, ischeck, check, which differs from the field
     * order. Callers passing three positional booleans must follow this list.
     */
    public ReturnTimeBean(String day, String time, String status, boolean ok, boolean ischeck, boolean check) {
        this.day = day;
        this.time = time;
        this.status = status;
        this.ok = ok;
        this.ischeck = ischeck;
        this.check = check;
    }
}
