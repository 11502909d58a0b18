/*
 * Static pair over android.util.Base64; null input gives null from both, and the private
 * constructor keeps the class from being instantiated.
 */
package com.talrera.lansiu.aliypay;

/**
 * Base64 without line breaks, handed on to android.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] binaryData) {
        return binaryData == null ? null : android.util.Base64.encodeToString(binaryData, android.util.Base64.NO_WRAP);
    }

    //传入的字符串含非法字符时返回 null
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            // DEFAULT lets decoding accept input that contains line breaks.
            return android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
