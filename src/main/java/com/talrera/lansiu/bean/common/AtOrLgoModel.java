/*
 * Holds a member or subject profile, with names, avatars and a signature, plus talk flags and a
 * list position.
 */
package com.talrera.lansiu.bean.common;

public class AtOrLgoModel {
    public String memberId;
    public String subjectId;
    public String userName;
    public String userAvatar;
    public String avatar;
    public String signature;
    public String subjectName;
    public String subjectImage;
    public boolean checkTalk;
    public boolean isTalkContent;//判断是不是聊天记录
    public int position;
}
