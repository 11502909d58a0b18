/*
 * One person in a bean record: avatar, nickname, phone and bean count, all held as strings, so
 * beanNum must be parsed before summing.
 */
package com.talrera.lansiu.model.mine;

public class RecordBean {
    private String userAvatar;
    private String nickName;
    private String phoneNo;
    private String beanNum;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getBeanNum() {
        return beanNum;
    }
}
