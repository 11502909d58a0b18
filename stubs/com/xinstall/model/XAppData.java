// Stand-in for XInstall's com.xinstall.model.XAppData: the parameters an install or wake-up link
// carried.
package com.xinstall.model;

import java.util.HashMap;
import java.util.Map;

public class XAppData {
    private final String channelCode;
    private final Map<String, String> extraData;

    public XAppData(String channelCode, Map<String, String> extraData) {
        this.channelCode = channelCode;
        this.extraData = extraData == null ? new HashMap<>() : extraData;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }
}
