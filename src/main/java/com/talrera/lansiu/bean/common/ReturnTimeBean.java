/*
 * Selectable pickup time slot; the constructor sets the date text, day, time and both check flags,
 * while isOk and status stay false and null until assigned.
 */
package com.talrera.lansiu.bean.common;

public class ReturnTimeBean {

    public boolean isOk;

    public String status;
    public String nyr;
    public String day;
    public String time;
    public boolean dayCheck;
    public boolean check;

    public ReturnTimeBean(String nyr,String day, String time,boolean dayCheck,boolean check) {
        this.nyr = nyr;
        this.day = day;
        this.time = time;
        this.dayCheck = dayCheck;
        this.check = check;
    }
}
