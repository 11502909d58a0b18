/*
 * Stores one delivery address in private fields read and written through getter and setter pairs,
 * with every value kept as a String, flags and numbers included. Each region appears as two
 * fields: userProvince with provinceText, userCity with cityText, and userArea with areaText.
 * Callers must set both sides of a pair themselves, because no setter touches another field.
 * toString prints every field for logging.
 */
package com.talrera.lansiu.bean.common;

public class AddressBean{

    private String id;
    private String memId;
    private String receiveUser;
    private String receivePhone;
    private String userProvince;
    private String provinceText;
    private String userCity;
    private String cityText;
    private String userArea;
    private String areaText;
    private String address;
    /**
     * isDefault is a String here but an int in AddAddressBean and AddressListBean.RecordsBean, so
     * a check here must compare text, such as "1".equals(getIsDefault()), rather than an int.
     */
    private String isDefault;
    /**
     * sex is also a String here, while the other address beans hold it as an int.
     */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the stored text without parsing it, and null when nothing was set, so check for null
     * before converting it to a number.
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        // Joins all fourteen fields in declaration order and wraps each value in single quotes; a
        // null field prints as the word null, so an unset id shows as id='null'.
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
