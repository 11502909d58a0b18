// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI, the sign-in and share service. No
// platform (WeChat, Weibo) answers on this machine: a request is cancelled, unless a test has set
// the outcome of the next one with setNextPlatformInfo / setNextShareSucceeds.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** As share SDK 7.1.0+ has it: the common SDK (9.3+) looks for this field and otherwise toasts that the share SDK is too old. */
    static boolean isZyb = true;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> nextPlatformInfo;
    private static boolean nextShareSucceeds;

    private UMShareConfig shareConfig = new UMShareConfig();

    /**
     * The context is ignored in this stub, unlike Umeng, whose UMShareAPI.get uses it to set up
     * the share service.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the next platform-info request completes with this data (once). */
    public static synchronized void setNextPlatformInfo(Map<String, String> data) {
        nextPlatformInfo = data == null ? null : new HashMap<>(data);
    }

    /** Test hook: the next share succeeds (once). */
    public static synchronized void setNextShareSucceeds() {
        nextShareSucceeds = true;
    }

    static synchronized boolean takeNextShareSucceeds() {
        boolean succeeds = nextShareSucceeds;
        nextShareSucceeds = false;
        return succeeds;
    }

    private static synchronized Map<String, String> takeNextPlatformInfo() {
        Map<String, String> data = nextPlatformInfo;
        nextPlatformInfo = null;
        return data;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    /**
     * Umeng's getPlatformInfo opens the platform's sign-in and reports failures through onError;
     * this stub opens nothing and never calls onError, only onComplete or onCancel.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = takeNextPlatformInfo();
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            } else {
                listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
            }
        });
    }

    /** No platform page was opened, so no result comes back through here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing is held for a platform page. */
    public void release() {
    }
}
