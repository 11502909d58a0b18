/*
 * Describes the provider record attached to a member: role and region fields, contact numbers,
 * shop and verification status, identity image references, a protocol file, bank details and
 * creation info. All 23 fields are Strings, and each accessor reads or writes a single field. It
 * has no toString, so printing it, including through UserInfo.toString, shows only the default
 * class name and hash.
 */
package com.talrera.lansiu.model.login;

public class UserProvider {

    /**
     * provinceRole and provinceRoleText are stored independently, so setting one does not update
     * the other.
     */
    private String provinceRole;
    private String provinceRoleText;
    private String provinceName;
    private String provinceNo;
    private String forte;
    private String mobileNo;
    /**
     * beansNum is a String, so turning it into a number needs parsing, and a null value means it
     * was never set.
     */
    private String beansNum;
    private String enable;
    private String referenceNo;
    private String province;
    private String city;
    /**
     * shopStatus and verifyStatus are free-form Strings, and this class does not restrict which
     * values they take.
     */
    private String shopStatus;
    private String verifyStatus;
    private String id;
    private String owerName;
    private String owerMobileNo;
    private String personFrontImg;
    private String personSideImg;
    private String protocalFile;
    private String bankName;
    private String cardNo;
    private String createBy;
    private String createTime;

    /**
     * The setters for provinceRoleText and beansNum sit at the top, apart from their getters
     * further down.
     */
    public void setProvinceRoleText(String provinceRoleText) {
        this.provinceRoleText = provinceRoleText;
    }

    public void setBeansNum(String beansNum) {
        this.beansNum = beansNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvinceRole() {
        return provinceRole;
    }

    public void setProvinceRole(String provinceRole) {
        this.provinceRole = provinceRole;
    }

    /**
     * Typed to return Object although provinceRoleText is a String, so a caller must cast before
     * using it as text. getBeansNum below does the same.
     */
    public Object getProvinceRoleText() {
        return provinceRoleText;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceNo() {
        return provinceNo;
    }

    public void setProvinceNo(String provinceNo) {
        this.provinceNo = provinceNo;
    }

    public String getOwerName() {
        return owerName;
    }

    public void setOwerName(String owerName) {
        this.owerName = owerName;
    }

    public String getOwerMobileNo() {
        return owerMobileNo;
    }

    public void setOwerMobileNo(String owerMobileNo) {
        this.owerMobileNo = owerMobileNo;
    }

    public String getForte() {
        return forte;
    }

    public void setForte(String forte) {
        this.forte = forte;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * Returns beansNum as Object. For example, a stored "30" comes back as an Object that needs a
     * cast to String and then Integer.parseInt to yield 30.
     */
    public Object getBeansNum() {
        return beansNum;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }


    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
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

    public String getShopStatus() {
        return shopStatus;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    /**
     * personFrontImg and personSideImg each hold one String per image, and this class does not
     * load or check what they refer to.
     */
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

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getProtocalFile() {
        return protocalFile;
    }

    public void setProtocalFile(String protocalFile) {
        this.protocalFile = protocalFile;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
