/*
 * Forwards to the app's SPUtil. The Context argument is accepted for the callers' signature but
 * ignored, so any context, even null, works.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;

/**
 * The customer-service screens' preferences: the same "share_data" file as
 * com.talrera.lansiu.utils.SPUtil, so a value put through one is read through the other.
 */
public class SPUtil {

    public static void put(Context context, String key, Object value) {
        com.talrera.lansiu.utils.SPUtil.put(key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return com.talrera.lansiu.utils.SPUtil.get(key, defaultValue);
    }
}
