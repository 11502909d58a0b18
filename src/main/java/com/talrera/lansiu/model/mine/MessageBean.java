/*
 * A reply that lists messages, each with a title, id, status, content and creation time, all kept
 * as strings and read only through getters.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class MessageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String pkUmId;
        /**
         * status is text, not a number, so compare it as a string.
         */
        private String status;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getPkUmId() {
            return pkUmId;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
