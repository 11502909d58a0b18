// Stand-in for the Easemob kefu SDK's com.hyphenate.chat.Message: one chat message with its body
// and string attributes; helpdesk contents are added as JSON attributes.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.model.Content;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Message {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    public enum Direct {
        SEND, RECEIVE
    }

    /** The code HyphenateException carries when an attribute is missing. */
    public static final int ATTRIBUTE_NOT_FOUND = 500;

    private final Type type;
    private final Direct direct;
    private final Map<String, String> attributes = new HashMap<>();
    private EMMessageBody body;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;

    private Message(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static Message createTxtSendMessage(String content, String username) {
        Message message = new Message(Type.TXT, Direct.SEND);
        message.body = new EMTextMessageBody(content);
        message.to = username;
        return message;
    }

    public static Message createReceiveMessage(Type type) {
        Message message = new Message(type, Direct.RECEIVE);
        message.unread = true;
        return message;
    }

    /** Adds a helpdesk content (order card, visitor info, queue) to its JSON attribute. */
    public void addContent(Content content) {
        try {
            String parent = attributes.get(content.getParentName());
            JSONObject json = parent == null ? new JSONObject() : new JSONObject(parent);
            content.putInto(json);
            attributes.put(content.getParentName(), json.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException(ATTRIBUTE_NOT_FOUND, "attribute " + key + " not found");
        }
        return value;
    }

    /**
     * Only string values are held here, while the SDK also stores int, long, boolean and JSON
     * attributes.
     */
    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public EMMessageBody body() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public long messageTime() {
        return msgTime;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The other party: the receiver of a sent message, the sender of a received one. */
    String conversationId() {
        return direct == Direct.SEND ? to : from;
    }
}
