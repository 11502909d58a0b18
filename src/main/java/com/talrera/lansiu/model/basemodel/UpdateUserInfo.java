/*
 * Gathers a member's update input: member id, phone number, verification code, and a third-party
 * type and id. Each is set separately through setters with no getters, and nothing checks that the
 * fields fit together.
 */
package com.talrera.lansiu.model.basemodel;

public class UpdateUserInfo {
    private String memId;
    private String phoneNo;
    private String verifyCode;
    private String thirdType;
    private String thirdId;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }
}
