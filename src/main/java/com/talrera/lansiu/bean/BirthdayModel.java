/*
 * Holds a birthday activity's expiry date, activity type, coupon type and unclaimed days, each
 * behind a getter and setter pair.
 */
package com.talrera.lansiu.bean;

public  class BirthdayModel {
    private String expireDate;

    /**
     * Package-private and capitalized; reached through getActivityType and setActivityType.
     */
    int ActivityType;

    int type;    //优惠券类型为优惠券则为具体优惠券信息详见优惠券赠送信息         (只有ActivityType为1才不为空)
    int validDays;//未领取天数              (只有ActivityType为1才不为空)

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getActivityType() {
        return ActivityType;
    }

    public void setActivityType(int activityType) {
        ActivityType = activityType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }
}
