/*
 * One chat message row. The constructor inflates and finds its views through the subclass hooks;
 * setUpView later rebinds the row to another message, which is how MessageAdapter reuses rows.
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;

/**
 * 聊天列表里一条消息的行. 子类填充布局 (onInflatView), 取控件 (onFindViewById), 显示消息 (onSetUpView);
 * 点击整行交给 onBubbleClick.
 */
public abstract class ChatRowFile extends LinearLayout {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected Message message;
    protected int position;

    public ChatRowFile(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // These hooks run inside the superclass constructor, before a subclass's own field
        // initializers and constructor body. They must therefore not rely on subclass fields set
        // there.
        onInflatView();
        onFindViewById();
        // The listener reads the fields at click time, so after setUpView a click acts on the new
        // message.
        setOnClickListener(v -> onBubbleClick());
    }

    /**
     * 显示 (或换成) 这条消息
     */
    public void setUpView(Message message, int position) {
        this.message = message;
        this.position = position;
        onSetUpView();
    }

    /**
     * 收到的消息已显示: 该会话标为已读
     */
    protected void setMessageReceiveCallback() {
        // The sender's id is used as the conversation id, so this marks the right conversation
        // only for received messages.
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(message.getFrom());
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    /**
     * 发出的消息的发送状态. 消息交给 ChatClient 时即已送出, 没有等待中的状态要显示.
     */
    protected void handleSendMessage() {
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
