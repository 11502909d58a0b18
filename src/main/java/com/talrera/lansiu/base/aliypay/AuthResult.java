/*
 * Adds nothing: the constructor forwards both arguments unchanged, so parsing and getters are the
 * parent's.
 */
package com.talrera.lansiu.base.aliypay;

import java.util.Map;

/**
 * The MVP screens' name for the Alipay auth result; it is com.talrera.lansiu.aliypay.AuthResult.
 */
public class AuthResult extends com.talrera.lansiu.aliypay.AuthResult {

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult, removeBrackets);
    }
}
