/*
 * Adds nothing; the constructor forwards the raw map unchanged to the parent.
 */
package com.talrera.lansiu.base.aliypay;

import java.util.Map;

/**
 * The MVP screens' name for the Alipay pay result; it is com.talrera.lansiu.aliypay.PayResult.
 */
public class PayResult extends com.talrera.lansiu.aliypay.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
