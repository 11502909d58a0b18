/*
 * Gives library code a Context for the running application, plus two stored values: the signed-in
 * member's id and a per-installation device id. getInstance wraps the Application that
 * Utils.getApp() returns, so the utilcode library must already know the app. The member id comes
 * from default shared preferences, and the first device-id call creates the file that holds the
 * device id.
 */
package com.talrera.hexylibs.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The library's view of the running application: a Context over it, plus the signed-in member
 * and this device's id. It is not the Application itself; it hands on to the one that runs.
 */
public class BaseApp extends ContextWrapper {

    /**
     * File in the app's files dir that keeps this device's generated id until it is cleared.
     */
    public static final String UNIQUE_FILE = "unique_device_id";
    /**
     * Default preferences key under which the signed-in member's id is stored.
     */
    public static final String MEMBER_ID = "memberId";

    protected static BaseApp instance;

    protected BaseApp(Context base) {
        super(base);
    }

    public static synchronized BaseApp getInstance() {
        if (instance == null) {
            // Built here only when nothing, a subclass included, has set instance first.
            instance = new BaseApp(Utils.getApp());
        }
        return instance;
    }

    /**
     * The signed-in member's id, or "" when nobody is signed in.
     */
    public String getMemerId() {
        return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(MEMBER_ID, "");
    }

    /**
     * An id generated once for this installation and kept in UNIQUE_FILE until that is deleted.
     */
    public synchronized String getDeviceId_2() {
        File file = new File(getFilesDir(), UNIQUE_FILE);
        try {
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    // The buffer is sized to the whole file; a stored UUID string is 36 bytes.
                    byte[] bytes = new byte[(int) file.length()];
                    int read = in.read(bytes);
                    // An empty file reads 0 bytes and falls through, so a new id is generated and
                    // overwrites it.
                    if (read > 0) {
                        return new String(bytes, 0, read, StandardCharsets.UTF_8);
                    }
                }
            }
            String id = UUID.randomUUID().toString();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            }
            return id;
        } catch (IOException e) {
            // Any read or write failure gives an empty id, and a later call tries again.
            return "";
        }
    }
}
