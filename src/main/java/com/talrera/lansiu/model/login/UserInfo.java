/*
 * Holds a member's profile in one object: identity and contact strings, counters, login and cache
 * times, and an app token, plus a nested UserProvider and HxUserBean. Every scalar field is a
 * String, including counts, so any numeric use needs parsing by the caller. Each accessor reads or
 * writes one field, and toString joins them all into one line.
 */
package com.talrera.lansiu.model.login;

import com.talrera.lansiu.model.common.HxUserBean;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * This accessor pair for hsUser sits above the field declarations but reads and writes the
     * same field declared further down.
     */
    public HxUserBean getHsUser() {
        return hsUser;
    }

    public void setHsUser(HxUserBean hsUser) {
        this.hsUser = hsUser;
    }

    private String pkMemberId;
    private String nickName;
    private String phoneNo;
    /**
     * regTime, lastLoginTime and cacheTime are kept as Strings, so no date parsing or comparison
     * happens in this class.
     */
    private String regTime;
    private String owerCity;
    private String memberType;
    private String enable;
    private String lastLoginTime;
    private String owerProvider;
    private String password;
    /**
     * cipher is stored beside password as its own String, and no code here derives one from the
     * other.
     */
    private String cipher;
    private String userAvatar;
    /**
     * appToken is kept as a plain String with no expiry logic, and cacheTime is likewise only
     * stored.
     */
    private String appToken;
    private String isProvider;
    private String cacheTime;
    /**
     * beansCnt, favCnt and beans are Strings, so a missing value is null rather than 0, and
     * arithmetic needs parsing first. For example, Integer.parseInt on "12" gives 12.
     */
    private String beansCnt;
    private String favCnt;
    private String realName;
    private String sex;
    private String personNo;
    private String beans;
    /**
     * activateFlag, like enable and isProvider, is a String flag, so checks must compare exact
     * text and treat null as unset.
     */
    private String activateFlag;
    //份销商
    private UserProvider provider;
    //店长
    private HxUserBean hsUser;


    public String getActivateFlag() {
        return activateFlag;
    }

    public void setActivateFlag(String activateFlag) {
        this.activateFlag = activateFlag;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPersonNo() {
        return personNo;
    }

    public void setPersonNo(String personNo) {
        this.personNo = personNo;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwerCity(String owerCity) {
        this.owerCity = owerCity;
    }

    public void setOwerProvider(String owerProvider) {
        this.owerProvider = owerProvider;
    }


    public void setPassword(String password) {
        this.password = password;
    }

    public String getCipher() {
        return cipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public void setCacheTime(String cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getPkMemberId() {
        return pkMemberId;
    }

    public void setPkMemberId(String pkMemberId) {
        this.pkMemberId = pkMemberId;
    }

    public String getNickName() {
        return nickName;
    }


    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getOwerCity() {
        return owerCity;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast to String to
     * use string methods. getPassword and getCacheTime below follow the same pattern.
     */
    public Object getOwerProvider() {
        return owerProvider;
    }

    public Object getPassword() {
        return password;
    }


    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getIsProvider() {
        return isProvider;
    }

    public void setIsProvider(String isProvider) {
        this.isProvider = isProvider;
    }

    public Object getCacheTime() {
        return cacheTime;
    }

    public String getBeansCnt() {
        return beansCnt;
    }

    public void setBeansCnt(String beansCnt) {
        this.beansCnt = beansCnt;
    }

    public String getFavCnt() {
        return favCnt;
    }

    public void setFavCnt(String favCnt) {
        this.favCnt = favCnt;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    /**
     * Returns the nested UserProvider as stored, which is null until setProvider is called.
     */
    public UserProvider getProvider() {
        return provider;
    }

    public void setProvider(UserProvider provider) {
        this.provider = provider;
    }

    /**
     * Writes every field in declaration order, with string fields in single quotes so null shows
     * as 'null'. provider and hsUser are appended through their own toString without quotes,
     * giving for example provider=null when unset.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "pkMemberId='" + pkMemberId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", regTime='" + regTime + '\'' +
                ", owerCity='" + owerCity + '\'' +
                ", memberType='" + memberType + '\'' +
                ", enable='" + enable + '\'' +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", owerProvider='" + owerProvider + '\'' +
                ", password='" + password + '\'' +
                ", cipher='" + cipher + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", appToken='" + appToken + '\'' +
                ", isProvider='" + isProvider + '\'' +
                ", cacheTime='" + cacheTime + '\'' +
                ", beansCnt='" + beansCnt + '\'' +
                ", favCnt='" + favCnt + '\'' +
                ", realName='" + realName + '\'' +
                ", sex='" + sex + '\'' +
                ", personNo='" + personNo + '\'' +
                ", beans='" + beans + '\'' +
                ", activateFlag='" + activateFlag + '\'' +
                ", provider=" + provider +
                ", hsUser=" + hsUser +
                '}';
    }
}
