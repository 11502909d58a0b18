/*
 * Wraps one DataBean of string values inside the BaseBean response type, so the whole response
 * maps onto one object. Neither class parses, signs or checks any of the values; they are only
 * stored and returned.
 */
package com.talrera.lansiu.model.login;

import com.talrera.lansiu.model.common.BaseBean;

/**
 * 支付宝
 */
public class AliayAuth extends BaseBean {

    /**
     * Stays null until setData runs, so getData can return null and callers must check it before
     * reading nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an AliayAuth instance. Its eight fields cover
     * separate login and pay app ids, key strings, a target id, an info string, a sign value and
     * an auth info string.
     */
    public static class DataBean {

        private String aliPublicKey;
        private String targetId;
        private String appPrivateKey;
        private String loginAppId;
        private String payAppId;
        private String info;
        private String sign;
        private String authInfo;

        public String getAliPublicKey() {
            return aliPublicKey;
        }

        public void setAliPublicKey(String aliPublicKey) {
            this.aliPublicKey = aliPublicKey;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getAppPrivateKey() {
            return appPrivateKey;
        }

        public void setAppPrivateKey(String appPrivateKey) {
            this.appPrivateKey = appPrivateKey;
        }

        public String getPayAppId() {
            return payAppId;
        }

        public void setPayAppId(String payAppId) {
            this.payAppId = payAppId;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getLoginAppId() {
            return loginAppId;
        }

        public void setLoginAppId(String loginAppId) {
            this.loginAppId = loginAppId;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getAuthInfo() {
            return authInfo;
        }

        public void setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
        }
    }
}
