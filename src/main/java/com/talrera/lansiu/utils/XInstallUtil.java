/*
 * Builds an XInstall wake-up listener tied to one activity. Its callback ignores a null payload;
 * otherwise it only writes the channel code and extra data to the info log.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.util.Log;

import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

/**
 * XInstall 唤醒回调: the main screen asks for the parameters of the link that woke the app. No
 * page of the app reads them, so they are only logged with the activity they reached.
 */
public class XInstallUtil {
    private static final String TAG = "XInstallUtil";

    /**
     * Each call returns a new adapter that captures activity, used only for its class name in the
     * log line.
     */
    public XWakeUpAdapter xInstallUtil(Activity activity) {
        return new XWakeUpAdapter() {
            @Override
            public void onWakeUp(XAppData data) {
                if (data != null) {
                    Log.i(TAG, activity.getClass().getSimpleName() + " woken by channel "
                            + data.getChannelCode() + " with " + data.getExtraData());
                }
            }
        };
    }
}
