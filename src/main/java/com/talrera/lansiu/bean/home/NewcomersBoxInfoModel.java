/*
 * Holds the settings and state of a newcomer box activity as private fields, each reached through
 * a getter and setter pair. Every getter returns its field exactly as it was last set, and no
 * member validates, converts or derives a value. All numeric fields are boxed types, so a field
 * that is never set reads back as null rather than zero, and callers that unbox it must check for
 * null first.
 */
package com.talrera.lansiu.bean.home;

public class NewcomersBoxInfoModel {

    /**
     * A boxed Integer, so an unset status is null, and auto-unboxing it into an int, as in a
     * switch or comparison, throws NullPointerException.
     */
    private Integer status;
    /**
     * A binary double, so a decimal amount such as 0.1 is held only approximately, and sums of
     * amounts may differ slightly from exact decimal arithmetic.
     */
    private Double payAmount;
    /**
     * Declared as Object, so any value type is kept as it is, and callers must check its runtime
     * type before casting it.
     */
    private Object orderNo;
    private String activityId;
    private Integer activityBlindBoxId;
    private String townTalkId;
    private String townTalkName;
    private Integer joinNum;
    private String coverImageUrl;
    private String dynamicImageUrl;
    private Integer dynamicImageTime;
    private String introductionImageUrl;
    private Integer introductionImageThemeId;
    private String backgroundImageUrl;
    private String rule;


    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * Returns the raw Object, so the caller decides how to read it, for example through
     * String.valueOf, which turns null into "null".
     */
    public Object getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Object orderNo) {
        this.orderNo = orderNo;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityBlindBoxId() {
        return activityBlindBoxId;
    }

    public void setActivityBlindBoxId(Integer activityBlindBoxId) {
        this.activityBlindBoxId = activityBlindBoxId;
    }

    public String getTownTalkId() {
        return townTalkId;
    }

    public void setTownTalkId(String townTalkId) {
        this.townTalkId = townTalkId;
    }

    public String getTownTalkName() {
        return townTalkName;
    }

    public void setTownTalkName(String townTalkName) {
        this.townTalkName = townTalkName;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getDynamicImageUrl() {
        return dynamicImageUrl;
    }

    public void setDynamicImageUrl(String dynamicImageUrl) {
        this.dynamicImageUrl = dynamicImageUrl;
    }

    public Integer getDynamicImageTime() {
        return dynamicImageTime;
    }

    public void setDynamicImageTime(Integer dynamicImageTime) {
        this.dynamicImageTime = dynamicImageTime;
    }

    public String getIntroductionImageUrl() {
        return introductionImageUrl;
    }

    public void setIntroductionImageUrl(String introductionImageUrl) {
        this.introductionImageUrl = introductionImageUrl;
    }

    public Integer getIntroductionImageThemeId() {
        return introductionImageThemeId;
    }

    public void setIntroductionImageThemeId(Integer introductionImageThemeId) {
        this.introductionImageThemeId = introductionImageThemeId;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

}
