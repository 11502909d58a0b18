/*
 * Carries a VerifyCode payload inside a BaseBean subclass. The payload holds a long time value and
 * four strings, and each accessor reads or writes exactly one field. No field is checked or
 * derived, so the values are only what the filler set.
 */
package com.talrera.lansiu.model.login;

import com.talrera.lansiu.model.common.BaseBean;

public class VerifyCodeBean extends BaseBean {
    private VerifyCode data;

    public VerifyCode getData() {
        return data;
    }

    public void setData(VerifyCode data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so under Java rules each VerifyCode holds a reference to an
     * enclosing VerifyCodeBean and cannot be made with new on its own.
     */
    public class VerifyCode {
        /**
         * Primitive long, so it reads 0 rather than null when never set, and a 0 cannot tell a
         * missing time from a real zero.
         */
        private long time;
        private String phoneNo;
        private String operType;
        private String verifyCode;
        private String modelKey;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getOperType() {
            return operType;
        }

        public void setOperType(String operType) {
            this.operType = operType;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getModelKey() {
            return modelKey;
        }

        public void setModelKey(String modelKey) {
            this.modelKey = modelKey;
        }
    }
}
