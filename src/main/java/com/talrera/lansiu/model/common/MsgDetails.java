/*
 * Wraps one DataBean holding infoContent text. Both the outer data and the inner text are null
 * when absent, so callers check both before reading.
 */
package com.talrera.lansiu.model.common;

public class MsgDetails {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String infoContent;

        public String getInfoContent() {
            return infoContent;
        }
    }
}
