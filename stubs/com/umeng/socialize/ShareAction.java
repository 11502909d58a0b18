// Stand-in for Umeng share's com.umeng.socialize.ShareAction: one share to one platform. Sent
// through the UMShareAPI stand-in, which cancels it unless a test has set the outcome.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public String getText() {
        return text;
    }

    /**
     * Umeng's ShareAction hands the content to the chosen platform's app and reports failures
     * through onError; this stub sends nothing and never calls onError. The test outcome is used
     * up even when no callback is set.
     */
    public void share() {
        boolean succeeds = UMShareAPI.takeNextShareSucceeds();
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (succeeds) {
                callback.onResult(platform);
            } else {
                callback.onCancel(platform);
            }
        });
    }
}
