// Stand-in for the Easemob kefu SDK's com.hyphenate.chat.ChatManager. Messages stay on this
// machine: a sent message, or one saved as received, is kept in the conversation with the other
// party.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChatManager {
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final ChatClient client;

    ChatManager(ChatClient client) {
        this.client = client;
    }

    public synchronized Map<String, Conversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized Conversation getConversation(String id) {
        return conversations.get(id);
    }

    public void sendMessage(Message message) {
        // The message is only stored here. No status callbacks run and no agent reply arrives,
        // unless a received message is passed to saveMessage.
        message.setFrom(client.currentUserName());
        saveMessage(message);
    }

    public synchronized void saveMessage(Message message) {
        String id = message.conversationId();
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation(id);
            conversations.put(id, conversation);
        }
        conversation.add(message);
    }

    synchronized void clear() {
        conversations.clear();
    }
}
