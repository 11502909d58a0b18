// Stand-in for Umeng one-tap verify's com.umeng.umverify.listener.UMTokenResultListener.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
