/*
 * Holds one receiving-address record for a member: the receiver's name and phone, province, city
 * and area each as a pair of fields, a street address and a default marker, plus sex and job text.
 * Every field is a String, and every method except toString reads or writes exactly one field.
 */
package com.talrera.lansiu.model.login;

/**
 * 地址
 */
public class AddressBean {

    private String id;
    private String memId;
    private String receiveUser;
    private String receivePhone;
    /**
     * Each region level is kept twice, as userProvince/provinceText, userCity/cityText and
     * userArea/areaText. Each setter updates only one side, so code that changes a region must set
     * both fields itself.
     */
    private String userProvince;
    private String provinceText;
    private String userCity;
    private String cityText;
    private String userArea;
    private String areaText;
    private String address;
    /**
     * isDefault is a String rather than a boolean, so checks must compare against the exact text
     * the source sends. A null value means it was never set.
     */
    private String isDefault;
    private String sex;
    private String jobText;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getJobText() {
        return jobText;
    }

    public void setJobText(String jobText) {
        this.jobText = jobText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(String receiveUser) {
        this.receiveUser = receiveUser;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getUserArea() {
        return userArea;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public String getAreaText() {
        return areaText;
    }

    public void setAreaText(String areaText) {
        this.areaText = areaText;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Builds one line in field declaration order with each value in single quotes. A null field
     * prints as the word null inside quotes, so a fresh record starts AddressBean{id='null',
     * memId='null' and ends jobText='null'}.
     */
    @Override
    public String toString() {
        return "AddressBean{" +
                "id='" + id + '\'' +
                ", memId='" + memId + '\'' +
                ", receiveUser='" + receiveUser + '\'' +
                ", receivePhone='" + receivePhone + '\'' +
                ", userProvince='" + userProvince + '\'' +
                ", provinceText='" + provinceText + '\'' +
                ", userCity='" + userCity + '\'' +
                ", cityText='" + cityText + '\'' +
                ", userArea='" + userArea + '\'' +
                ", areaText='" + areaText + '\'' +
                ", address='" + address + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", sex='" + sex + '\'' +
                ", jobText='" + jobText + '\'' +
                '}';
    }
}
