/*
 * Removes the file under the app's files directory that holds the stored device id, named by
 * BaseApp.UNIQUE_FILE.
 */
package com.talrera.lansiu.utils;

import android.content.Context;

import com.talrera.hexylibs.app.BaseApp;

import java.io.File;

public class DeviceIdUtil {

    /**
     * Deletes the stored device id, so the next BaseApp.getDeviceId_2 generates a new one.
     */
    public static void clearUniqueFile(Context context) {
        File file = new File(context.getFilesDir(), BaseApp.UNIQUE_FILE);
        if (file.exists()) {
            file.delete();
        }
    }
}
