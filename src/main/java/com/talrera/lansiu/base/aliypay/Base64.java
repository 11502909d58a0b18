/*
 * Each method forwards to the aliypay Base64 unchanged, so null and invalid input give the same
 * null results.
 */
package com.talrera.lansiu.base.aliypay;

/**
 * The MVP screens' name for com.talrera.lansiu.aliypay.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] binaryData) {
        return com.talrera.lansiu.aliypay.Base64.encode(binaryData);
    }

    public static byte[] decode(String encoded) {
        return com.talrera.lansiu.aliypay.Base64.decode(encoded);
    }
}
