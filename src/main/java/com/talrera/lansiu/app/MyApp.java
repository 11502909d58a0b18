/*
 * Lazily built singleton over BaseApp. Its constructor points EasyHttp at the server, reads the
 * stored user, registers userListener so userInfo follows later writes, and fills the address
 * lists. isLogin and isRegister read the default preferences on each call, and loginOut clears the
 * login keys from them.
 */
package com.talrera.lansiu.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.talrera.hexylibs.app.BaseApp;
import com.talrera.hexylibs.http.EasyHttp;
import com.talrera.lansiu.model.basemodel.ChinaAddress;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.vc.wd.common.util.Constant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The MVP screens' view of the running application (it hands on to the App that runs, it is not
 * an Application of its own): the signed-in state kept in the default preferences, the stored
 * user, and the province/city/area lists of the address picker.
 */
public class MyApp extends BaseApp {
    /**
     * Root of the server the MVP screens talk to; RequestUrl's paths ("app/api/...", "portal/...")
     * are relative to it. The "lansiu.server" system property swaps the host (Constant.server).
     */
    public static final String SERVER_URL = "https://app.example/";
    private static final String USER_INFO = "userinfo";
    private static final String ACTIVITY_FLAG = "activity_flag";
    /**
     * Login keys the MVP screens store; loginOut removes them.
     */
    private static final String[] LOGIN_KEYS = {MEMBER_ID, "Token", "userToken", "userPhone", ACTIVITY_FLAG, USER_INFO};

    /**
     * Three parallel lists for a three-level picker: entry p of options2Items holds the cities of
     * province p, and entry c of options3Items.get(p) the areas of city c.
     */
    public final List<ChinaAddress.DataBean> options1Items = new ArrayList<>();
    public final List<List<ChinaAddress.DataBean.CityListBean>> options2Items = new ArrayList<>();
    public final List<List<List<ChinaAddress.DataBean.CityListBean.AreasListBean>>> options3Items = new ArrayList<>();
    /**
     * The user stored under "userinfo", kept current while that entry changes; null when none.
     */
    public UserBean userInfo;

    /**
     * Held in a field because SharedPreferences keeps its change listeners only weakly; a listener
     * with no other reference could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener userListener = (prefs, key) -> {
        if (USER_INFO.equals(key)) {
            readUserInfo(prefs);
        }
    };

    /**
     * The user is read before the listener is registered, so the first value comes from this read
     * and only later writes go through the listener.
     */
    private MyApp(Context base) {
        super(base);
        EasyHttp.setBaseUrl(Constant.server(SERVER_URL));
        SharedPreferences prefs = prefs();
        readUserInfo(prefs);
        prefs.registerOnSharedPreferenceChangeListener(userListener);
        loadAddress();
    }

    public static MyApp getInstance() {
        synchronized (BaseApp.class) {
            // Also true when instance is null, so the first call builds it; an instance that is
            // not a MyApp is replaced.
            if (!(instance instanceof MyApp)) {
                instance = new MyApp(Utils.getApp());
            }
            return (MyApp) instance;
        }
    }

    public static Context getContext() {
        // Calling this builds the singleton if needed, with all the constructor's work.
        return getInstance().getApplicationContext();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }

    /**
     * Signed in: a member id is stored.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getMemerId());
    }

    /**
     * A member: the stored activate flag is "2" ("1" is a user who has not become a member yet).
     */
    public boolean isRegister() {
        return "2".equals(prefs().getString(ACTIVITY_FLAG, ""));
    }

    public void loginOut() {
        SharedPreferences.Editor editor = prefs().edit();
        // Removing userinfo fires userListener, which sets userInfo to null; commit writes
        // synchronously, so the keys are gone when this returns.
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.commit();
    }

    private void readUserInfo(SharedPreferences prefs) {
        String json = prefs.getString(USER_INFO, null);
        try {
            // A missing entry and JSON that Gson rejects both give null, so a bad write never
            // leaves an older user in place.
            userInfo = json == null ? null : new Gson().fromJson(json, UserBean.class);
        } catch (RuntimeException e) {
            userInfo = null;
        }
    }

    /**
     * Fills the picker lists from the bundled assets/address.json; they stay empty without it.
     */
    private void loadAddress() {
        try (InputStream in = getAssets().open("address.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            ChinaAddress address = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), ChinaAddress.class);
            if (address == null || address.getData() == null) {
                return;
            }
            for (ChinaAddress.DataBean province : address.getData()) {
                options1Items.add(province);
                // A null city or area list becomes empty, so each province adds exactly one entry
                // to each of the three lists and their indexes stay aligned. Example: a province
                // with cities A and B, B without areas, adds [A, B] to options2Items and [areas of
                // A, []] to options3Items.
                List<ChinaAddress.DataBean.CityListBean> cities = province.getCityList() == null ? new ArrayList<>() : province.getCityList();
                List<List<ChinaAddress.DataBean.CityListBean.AreasListBean>> areas = new ArrayList<>();
                for (ChinaAddress.DataBean.CityListBean city : cities) {
                    areas.add(city.getAreasList() == null ? new ArrayList<>() : city.getAreasList());
                }
                options2Items.add(cities);
                options3Items.add(areas);
            }
        } catch (IOException e) {
            // no bundled address list
        }
    }
}
