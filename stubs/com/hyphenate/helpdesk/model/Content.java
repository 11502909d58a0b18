// Stand-in for the Easemob kefu SDK's helpdesk content types: extra data a message carries as JSON
// under one of its attributes ("msgtype" or "weichat").
package com.hyphenate.helpdesk.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Content {
    protected final JSONObject content;

    Content(JSONObject content) {
        this.content = content == null ? new JSONObject() : content;
    }

    /** The message attribute this content goes under. */
    public abstract String getParentName();

    /** The key this content has inside that attribute. */
    public abstract String getName();

    /** Adds this content to the attribute's JSON object. */
    public void putInto(JSONObject parent) throws JSONException {
        parent.put(getName(), content);
    }

    Content set(String key, String value) {
        try {
            content.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
