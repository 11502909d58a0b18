/*
 * Wraps a search history response by extending BaseBean, with data holding two lists of
 * SearchHistoryBean, one for the user and one public.
 */
package com.talrera.lansiu.model.goods;

import com.talrera.lansiu.model.common.BaseBean;

import java.util.List;

public class SearchHistoryData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The lists have no initial value, so callers get null rather than an empty list when a list
     * was never set.
     */
    public static class DataBean {
        List<SearchHistoryBean> userList;
        List<SearchHistoryBean> publicList;

        public List<SearchHistoryBean> getUserList() {
            return userList;
        }

        public void setUserList(List<SearchHistoryBean> userList) {
            this.userList = userList;
        }

        public List<SearchHistoryBean> getPublicList() {
            return publicList;
        }

        public void setPublicList(List<SearchHistoryBean> publicList) {
            this.publicList = publicList;
        }
    }
}
