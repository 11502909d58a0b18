// Stand-in for the Easemob kefu SDK's com.hyphenate.helpdesk.model.QueueIdentityInfo: the skill
// group (queue) a session goes to, sent as "queueName" in a message's "weichat" attribute.
package com.hyphenate.helpdesk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueIdentityInfo extends Content {
    private final String queueName;

    QueueIdentityInfo(String queueName) {
        super(null);
        this.queueName = queueName;
    }

    @Override
    public String getParentName() {
        return "weichat";
    }

    @Override
    public String getName() {
        return "queueName";
    }

    public String getQueueName() {
        return queueName;
    }

    @Override
    public void putInto(JSONObject parent) throws JSONException {
        parent.put(getName(), queueName);
    }
}
