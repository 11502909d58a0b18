// Stand-in for XInstall's com.xinstall.listener.XWakeUpAdapter: told the parameters of the link
// that woke the app.
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public abstract class XWakeUpAdapter {
    public abstract void onWakeUp(XAppData data);
}
