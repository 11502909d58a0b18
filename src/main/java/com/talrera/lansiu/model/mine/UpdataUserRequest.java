/*
 * Request body for changing a user's profile. The caller fills the member ids, nickname, sex,
 * avatar, real name and person number through setters. Only userAvatar and personNo can be read
 * back, and fields left unset stay null.
 */
package com.talrera.lansiu.model.mine;

public class UpdataUserRequest {
    private String pkMemberId;
    private String nickname;
    private String sex;
    private String userAvatar;
    private String memId;
    private String realName;
    private String personNo;

    public void setPkMemberId(String pkMemberId) {
        this.pkMemberId = pkMemberId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }
}
