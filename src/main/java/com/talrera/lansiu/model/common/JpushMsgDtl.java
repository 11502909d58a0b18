/*
 * Holds a message text and a DataBean whose only field is infoContent. MsgDetails nests the same
 * kind of DataBean but has no outer message.
 */
package com.talrera.lansiu.model.common;

public class JpushMsgDtl {
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String infoContent;

        public String getInfoContent() {
            return infoContent;
        }
    }
}
