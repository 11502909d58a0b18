/*
 * Describes one daily task with a bean reward: identifiers, a display name and note, the reward
 * amount, browse time, a completed count and a status code. All fields are private and reached
 * through plain getters and setters. Nothing here checks values, so status can hold any int even
 * though only 0, 1 and 2 are described.
 */
package com.talrera.lansiu.bean;

public class BlindBoxDailyTasksModel {
    private int beansRewardId;
    private int code;
    private String name;
    private String note;

    private int beansNum;
    private int browseTime;
    private int completedItems;
    /**
     * Left unset, status is 0, the value noted as not completed.
     */
    private int status; //0-未完成 1-已完成 2-未达成

    public int getBeansRewardId() {
        return beansRewardId;
    }

    public void setBeansRewardId(int beansRewardId) {
        this.beansRewardId = beansRewardId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getBeansNum() {
        return beansNum;
    }

    public void setBeansNum(int beansNum) {
        this.beansNum = beansNum;
    }

    public int getBrowseTime() {
        return browseTime;
    }

    public void setBrowseTime(int browseTime) {
        this.browseTime = browseTime;
    }

    public int getCompletedItems() {
        return completedItems;
    }

    public void setCompletedItems(int completedItems) {
        this.completedItems = completedItems;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
