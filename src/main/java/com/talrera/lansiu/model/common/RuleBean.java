/*
 * Carries a message and a DataBean whose single value field is text. Both getters return null when
 * nothing was filled, and there are no setters.
 */
package com.talrera.lansiu.model.common;

public class RuleBean {
    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
