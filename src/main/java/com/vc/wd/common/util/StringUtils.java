/*
 * Null-safe emptiness check for any CharSequence.
 */
package com.vc.wd.common.util;

public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
