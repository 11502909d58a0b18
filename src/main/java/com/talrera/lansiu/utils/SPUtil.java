/*
 * Wraps one private SharedPreferences file and picks the typed putter or getter from the runtime
 * type. put and get use the application context from MyApp, while contains takes the caller's
 * context; all three reach the same file. Writes go through apply, so later reads see them at
 * once.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrera.lansiu.app.MyApp;

/**
 * Typed values in the "share_data" preferences file. put stores by the value's type; get reads by
 * the default's type and returns the default when the key is absent.
 */
public class SPUtil {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs(MyApp.getContext()).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, e.g. a Double 1.5, is stored as its toString text "1.5". A null
            // value stores a null String, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs(MyApp.getContext());
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // The default's type must match how the key was stored, or SharedPreferences throws
        // ClassCastException. String, null and other defaults read a String.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean contains(Context context, String key) {
        // Checks presence regardless of the stored type.
        return prefs(context).contains(key);
    }
}
