/*
 * Mutable holder for one application form: twelve String fields, each with a plain getter and
 * setter and no checks, so any field may be null or empty until it is set. It carries the
 * applicant's contact, region, bank card, ID number and two photo references, and
 * ApplyForInfoBean.DataBean holds a read-only set of near-identical fields plus a reject reason.
 */
package com.talrera.lansiu.model.basemodel;

public class ApplyForBean {
    private String memId;
    /**
     * provinceName sits beside province and city, and the setters keep no link between them, so a
     * caller that changes one must set the others itself.
     */
    private String provinceName;
    private String mobileNo;
    /**
     * personFrontImg and personSideImg hold string references to the two photos; nothing here
     * checks that either one is set.
     */
    private String personFrontImg;
    private String personSideImg;
    private String providerName;
    private String province;
    private String city;
    private String cardNo;
    private String bankName;
    private String idCard;
    private String id;

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPersonFrontImg() {
        return personFrontImg;
    }

    public void setPersonFrontImg(String personFrontImg) {
        this.personFrontImg = personFrontImg;
    }

    public String getPersonSideImg() {
        return personSideImg;
    }

    public void setPersonSideImg(String personSideImg) {
        this.personSideImg = personSideImg;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
