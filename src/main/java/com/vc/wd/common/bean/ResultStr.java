/*
 * Reply holder with public fields and no getters; only the notice reply fills the extra fields,
 * which otherwise keep their defaults of 0, null and false.
 */
package com.vc.wd.common.bean;

/**
 * Envelope whose data is a string. The notice reply also fills id, type (1 dialog at launch,
 * 2 dialog after launch), the display window startTime/endTime and repeat.
 */
public class ResultStr {

    public String message;
    public int errCode;
    public String data;
    public int id;
    public int type;
    public String startTime;
    public String endTime;
    public boolean repeat;
}
