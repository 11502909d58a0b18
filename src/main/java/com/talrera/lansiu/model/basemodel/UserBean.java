/*
 * Models the user payload carried in a BaseBean envelope: data holds the login token, profile and
 * account values, and counters, plus a nested HxUserBean and UserProvider. Nearly every value is
 * kept as a String, counts and times included, so callers parse them where numbers or dates are
 * needed. Accessors only read and write fields, with no checks or conversion, and toString renders
 * the payload as one UserInfo{...} line.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.BaseBean;
import com.talrera.lansiu.model.common.HxUserBean;
import com.talrera.lansiu.model.login.UserProvider;

/**
 * Wraps a single DataBean; data stays null until setData is called, so callers of getData must
 * handle null.
 */
public class UserBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for one user's values; every member starts null, and no setter validates, trims
     * or copies its argument.
     */
    public static class DataBean {
        /**
         * 用户token
         */
        private String token;
        /**
         * activateFlag, enable, memberType and isProvider are kept as raw strings; no allowed
         * values are defined or checked here.
         */
        private String activateFlag;

        private String realName;
        private String sex;
        private String personNo;

        private String pkMemberId;
        private String nickName;
        private String phoneNo;
        /**
         * regTime, lastLoginTime and cacheTime are stored as unparsed text; no format is enforced,
         * so parsing may fail on null or unexpected input.
         */
        private String regTime;
        private String owerCity;
        private String memberType;
        private String enable;
        private String lastLoginTime;
        private String owerProvider;
        private String password;
        private String cipher;
        private String userAvatar;
        /**
         * appToken is separate from token; each is set on its own, and nothing here keeps the two
         * in step.
         */
        private String appToken;
        private String isProvider;
        private String cacheTime;
        /**
         * beansCnt and favCnt are counts held as text, so sums or comparisons need a parse that
         * fails on null or non-numeric values.
         */
        private String beansCnt;
        private String favCnt;
        private String beans;

        /**
         * These hxUser accessors come before the field's declaration below; Java resolves the
         * field regardless of textual order.
         */
        public HxUserBean getHxUser() {
            return hxUser;
        }

        public void setHxUser(HxUserBean hxUser) {
            this.hxUser = hxUser;
        }

        /**
         * 环信用户信息
         */
        private HxUserBean hxUser;
        /**
         * Nested provider details, null unless the payload or setProvider supplies them; toString
         * prints this value through its own toString.
         */
        private UserProvider provider;


        /**
         * Returns the raw token or null; token is the one field that toString leaves out.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserProvider getProvider() {
            return provider;
        }

        public void setProvider(UserProvider provider) {
            this.provider = provider;
        }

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
         * Returns a String field typed as Object, so callers must cast it or call toString to get
         * text; getPassword and getCacheTime behave the same way.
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
         * Concatenates every field except token into one line: string fields appear in single
         * quotes, null values print as the text null, and provider and hxUser print unquoted
         * through their own toString, the latter under the label hsUser.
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
                    ", hsUser=" + hxUser +
                    '}';
        }
    }
}
