/*
 * Pairs an int type code with the bannedNotice text.
 */
package com.talrera.lansiu.bean.common;

public class BannedNoticeBean {
    /**
     *bannedNotice 禁言通知
     */

    public int type;
    public String bannedNotice;
}
