/*
 * Holds the pay reply. Read payResponse through getData(), which is null when the reply carries no
 * data object.
 */
package com.talrera.lansiu.model.order;

/**
 * A pay answer: data.payResponse is the order string handed to the Alipay SDK.
 */
public class PayOrderBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payResponse;

        public String getPayResponse() {
            return payResponse;
        }
    }
}
