/*
 * Wraps a single fee value in data. value is a primitive double that reads 0.0 when never filled,
 * while data itself stays null.
 */
package com.talrera.lansiu.model.common;

public class FeesBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double value;

        public double getValue() {
            return value;
        }
    }
}
