// Stand-in for Umeng one-tap verify's com.umeng.umverify.UMVerifyHelper (sign-in with the phone
// number of the SIM). No carrier service answers on this machine: the environment is reported as
// unavailable and a token request is cancelled.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;

public class UMVerifyHelper {
    /** The code the service gives when the user leaves the sign-in page. */
    public static final String CODE_CANCELLED = "700000";

    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        authListener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * The timeout is ignored; the failure is posted at once and reaches the listener on the main
     * thread after this call returns.
     */
    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener listener = authListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onTokenFailed("{\"code\":\"" + CODE_CANCELLED + "\",\"msg\":\"cancelled\"}"));
        }
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    /** No sign-in page is shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    /** No custom views or XML layouts are registered on a page that is never shown. */
    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
