// Stand-in for the Easemob kefu SDK's com.hyphenate.chat.Conversation: the messages exchanged with
// one service account, kept in memory.
package com.hyphenate.chat;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final String conversationId;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String conversationId) {
        this.conversationId = conversationId;
    }

    synchronized void add(Message message) {
        messages.add(message);
    }

    public String conversationId() {
        return conversationId;
    }

    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized Message latestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized int unreadMessagesCount() {
        int count = 0;
        for (Message message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (Message message : messages) {
            message.setUnread(false);
        }
    }

    public OfficialAccount getOfficialAccount() {
        return officialAccount();
    }

    /** The account named by the latest received message that names one, or null. */
    public synchronized OfficialAccount officialAccount() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            if (message.direct() != Message.Direct.RECEIVE) {
                continue;
            }
            try {
                JSONObject account = new JSONObject(message.getStringAttribute("weichat")).optJSONObject("official_account");
                if (account != null) {
                    return new OfficialAccount(account.optString("name"), account.optString("img"));
                }
            } catch (Exception e) {
                // No "weichat" attribute, or not JSON: look further back.
            }
        }
        return null;
    }
}
