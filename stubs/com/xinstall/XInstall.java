// Stand-in for XInstall's com.xinstall.XInstall (install/wake-up attribution). No attribution
// server answers on this machine: the wake-up parameters are read from the launching link itself
// (its query parameters; "channelCode" is the channel).
package com.xinstall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

public class XInstall {
    private static Context context;
    private static Intent launchIntent;

    public static void init(Context context) {
        XInstall.context = context.getApplicationContext();
    }

    /** Keeps the intent the launcher activity was started with. */
    public static void saveInfoAndByLauncherActivityAndIntent(Activity activity, Intent intent) {
        launchIntent = intent;
    }

    public static void getWakeUpParam(Activity activity, Intent intent, XWakeUpAdapter adapter) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null && launchIntent != null) {
            data = launchIntent.getData();
        }
        if (data == null || adapter == null || data.isOpaque()) {
            return;
        }
        Map<String, String> extra = new HashMap<>();
        for (String name : data.getQueryParameterNames()) {
            extra.put(name, data.getQueryParameter(name));
        }
        adapter.onWakeUp(new XAppData(extra.remove("channelCode"), extra));
    }
}
