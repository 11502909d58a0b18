/*
 * Pairs a live flag with a live id, which default to false and null.
 */
package com.talrera.lansiu.bean;

public class SettingLiveData {
    public boolean living;
    public String liveId;
}
