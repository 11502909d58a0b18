/*
 * Profile and counter fields for one member. isFollow is a boxed Integer, so unlike the int counts
 * it stays null when unset.
 */
package com.talrera.lansiu.bean;

public class UserImData {

    public String bkImg;
    public String userAvatar;
    public String memberId;
    public String userName;
    public String signature;
    public int startsNum;
    public int followNum;
    public int fansNum;
    public int collectionNum;
    public int collectionOtherNum;
    public int publishNum;
    public String userOpenId;
    public Integer isFollow;
}
