/*
 * Holds both customer-service replies in one shape of public fields, so a caller reads just the
 * fields that the reply it asked for carries.
 */
package com.talrera.lansiu.base.https.kthttp.model;

/**
 * Reply of app/api/common/customerService and huanxConfig: the customer service account on the
 * Hyphenate (Easemob) IM, the member's IM login and the service's skill group.
 */
public class PlatformForCustomerServiceBean {
    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String username;
        public String password;
        public String huanxNo;
        public String skillGroup;
    }
}
