/*
 * Request body for joining an activity. It holds the activity id, the beans to spend, and the
 * member's sex, real name, phone, person number and city, all strings set one by one. There are no
 * getters, and unset fields stay null.
 */
package com.talrera.lansiu.model.request;

public class JoinActivityRequest {
    private String activitId;
    /**
     * subBeans is text, so a number of beans such as 50 goes in as "50".
     */
    private String subBeans;
    private String sex;
    private String memId;
    private String realName;
    private String phoneNo;
    private String personNo;
    private String userCity;

    public void setActivitId(String activitId) {
        this.activitId = activitId;
    }

    public void setSubBeans(String subBeans) {
        this.subBeans = subBeans;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }
}
