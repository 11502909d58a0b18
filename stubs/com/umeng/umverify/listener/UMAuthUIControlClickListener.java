// Stand-in for Umeng one-tap verify's com.umeng.umverify.listener.UMAuthUIControlClickListener.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
