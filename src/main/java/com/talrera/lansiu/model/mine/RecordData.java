/*
 * Holds a parsed response whose single data object carries a list of RecordBean entries plus two
 * invite-related strings; getData().getRecList() yields null at either step if the payload lacked
 * that part.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class RecordData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * These fields are package-private, so classes in this package can read them without the
         * getters.
         */
        List<RecordBean> recList;
        String inviteUser;
        String inviteBean;

        public List<RecordBean> getRecList() {
            return recList;
        }

        public void setRecList(List<RecordBean> recList) {
            this.recList = recList;
        }

        public String getInviteUser() {
            return inviteUser;
        }

        public void setInviteUser(String inviteUser) {
            this.inviteUser = inviteUser;
        }

        public String getInviteBean() {
            return inviteBean;
        }

        public void setInviteBean(String inviteBean) {
            this.inviteBean = inviteBean;
        }
    }
}
