// Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity, the page WeChat
// calls back into. No WeChat app answers on this machine, so there is nothing to hand on: the page
// closes at once, as it does after handling a callback.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
