// Stand-in for the Easemob kefu SDK's com.hyphenate.helpdesk.model.VisitorInfo: who the visitor
// is, sent as "visitor" in a message's "weichat" attribute.
package com.hyphenate.helpdesk.model;

import org.json.JSONObject;

public class VisitorInfo extends Content {
    VisitorInfo(JSONObject content) {
        super(content);
    }

    @Override
    public String getParentName() {
        return "weichat";
    }

    @Override
    public String getName() {
        return "visitor";
    }

    public VisitorInfo nickName(String nickName) {
        return (VisitorInfo) set("userNickname", nickName);
    }

    public VisitorInfo phone(String phone) {
        return (VisitorInfo) set("phone", phone);
    }

    public VisitorInfo companyName(String companyName) {
        return (VisitorInfo) set("companyName", companyName);
    }
}
