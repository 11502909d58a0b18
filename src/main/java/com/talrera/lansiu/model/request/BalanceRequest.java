/*
 * Request body for a cash withdrawal: member, phone, bank account and bank name, amount, avatar
 * and nickname, each set as a string and never read back here.
 */
package com.talrera.lansiu.model.request;

public class BalanceRequest {
    private String memId;
    private String phoneNo;
    private String bankNo;
    private String bankName;
    /**
     * cashNum is text, so the caller formats the amount itself, such as "100.00"; nothing here
     * checks it.
     */
    private String cashNum;
    private String userAvatar;
    private String nickName;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCashNum(String cashNum) {
        this.cashNum = cashNum;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
