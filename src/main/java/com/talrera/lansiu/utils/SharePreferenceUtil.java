/*
 * Wraps the app's default SharedPreferences in static typed getters and setters, and stores
 * objects and lists as Gson JSON strings under a key. Every method fetches the preferences through
 * MyApp's application context, so MyApp must already hold its instance before any call. The string
 * constants are the key names callers pass in. Writes go through commit(), so the value is on disk
 * when the setter returns. getData and getDataList read that JSON back, the list path going
 * through parseString2List.
 */
package com.talrera.lansiu.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.talrera.lansiu.app.MyApp;

import java.util.ArrayList;
import java.util.List;

public class SharePreferenceUtil {
    /**
     * These values are the literal stored keys, so changing one leaves data saved under the old
     * name unreachable.
     */
    public static final String USER_INFO = "userinfo";
    public static final String USER_TOKEN = "userToken";
    public static final String USER_PHONE = "userPhone";
    public static final String position = "position";
    public static final String DeviceUUID = "DeviceUUID";
    public static final String ProvinceidAndCityid = "ProvinceidAndCityid";
    public static final String user401 = "user401";
    public static final String ShopTag = "ShopTag";

    public static final String ACTIVITY_FLAG = "activity_flag";

    public static final String Token = "Token";
    public static final String PreheatTime = "PreheatTime";
    public static final String ActivityTime = "ActivityTime";

    public static final String SKU_MAP = "SKU_MAP";
    public static final String SHOP_CART_EDIT = "SHOP_CART_EDIT";//购物车

    public static final String InvoiceBean = "InvoiceBean";
    public static final String BodyListBean = "BodyListBean";
    public static final String ShopCarBean = "ShopCarBean";
    /**
     * Only used to tag the log line written when getData fails to parse.
     */
    private static String TAG = "SharedPreferencesUtil";

    public static String getPrefString(String key, final String defaultValue) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        if (!settings.contains(key))
            settings.edit().putString(key, defaultValue);
        // The result comes from getString, so defaultValue is returned whenever the key is absent.
        return settings.getString(key, defaultValue);
    }

    public static void setPrefString(String key, final String value) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        settings.edit().putString(key, value).commit();

    }

    public static boolean getPrefBoolean(String key, final boolean defaultValue) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        return settings.getBoolean(key, defaultValue);
    }

    /**
     * Lets a caller tell a stored value that equals the default apart from a key that was never
     * written.
     */
    public static boolean hasKey(String key) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        return settings.contains(key);
    }

    public static void setPrefBoolean(String key, final boolean value) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        settings.edit().putBoolean(key, value).commit();

    }

    public static void setPrefInt(String key, final int value) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        settings.edit().putInt(key, value).commit();

    }

    public static int getPrefInt(String key, final int defaultValue) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        return settings.getInt(key, defaultValue);
    }

    public static void setPrefFloat(String key, final float value) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        settings.edit().putFloat(key, value).commit();

    }

    public static float getPrefFloat(String key, final float defaultValue) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        return settings.getFloat(key, defaultValue);
    }

    /**
     * Pairs with getPrefLong below; the two must use the same key for the long to round-trip.
     */
    public static void setSettingLong(String key, final long value) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        settings.edit().putLong(key, value).commit();
    }

    public static long getPrefLong(String key, final long defaultValue) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        return settings.getLong(key, defaultValue);
    }

    /**
     * Removes every key in the default preferences file, not just the constants above, so tokens
     * and cached beans all go at once.
     */
    public static void clearPreference() {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        final SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Deleting the key is the way to drop stored data, since setData and setDataList write nothing
     * for null or empty input.
     */
    public static void removePreference(String key) {
        final SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(MyApp.getInstance().getApplicationContext());
        final SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Serializes any object to JSON with Gson and stores it as a string; getData reverses this
     * with the same key and the object's class.
     */
    public static <T> void setData(String key, T datas) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                .getApplicationContext());
        final SharedPreferences.Editor editor = settings.edit();
        // A null value returns before putString, so whatever was stored under key before is kept
        // unchanged.
        if (datas == null)
            return;
        String strJson = new Gson().toJson(datas);
        editor.putString(key, strJson);
        editor.commit();
    }

    /**
     * Returns null in two cases: the key was never written, or Gson threw while parsing and the
     * error was only logged.
     */
    public static <T> T getData(String key, Class<T> clazz) {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                .getApplicationContext());
        String strJson = settings.getString(key, null);
        if (strJson == null) {
            return null;
        }
        T data = null;
        try {
            data = new Gson().fromJson(strJson, clazz);
        } catch (Exception e) {
            Log.e(TAG, "Exception : " + e.getMessage());
        }
        return data;
    }

    /**
     * Stores the whole list as one JSON array string; read it back with getDataList and the
     * element class.
     */
    public static <T> void setDataList(String key, List<T> datas) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                .getApplicationContext());
        final SharedPreferences.Editor editor = settings.edit();
        // A null or empty list writes nothing, so an older list under the same key survives; for
        // example, saving an emptied cart leaves the previous items stored.
        if (null == datas || datas.size() <= 0)
            return;
        String strJson = new Gson().toJson(datas);
        editor.putString(key, strJson);
        editor.commit();
    }


    /**
     * A missing key gives a new empty ArrayList rather than null, so callers can iterate the
     * result directly.
     */
    public static <T> List<T> getDataList(String key, Class<T> cls) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()
                .getApplicationContext());
        List<T> datalist = new ArrayList<T>();
        String strJson = settings.getString(key, null);
        if (null == strJson) {
            return datalist;
        }
        datalist = parseString2List(strJson, cls);
        return datalist;
    }

    /**
     * The element class is wrapped in a ParameterizedTypeImpl so Gson gets a full Type object
     * instead of the bare class; the JSON array is read into the returned List.
     */
    public static <T> List<T> parseString2List(String result, Class cls) {
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(cls);
        return new Gson().fromJson(result, type);
    }
}
