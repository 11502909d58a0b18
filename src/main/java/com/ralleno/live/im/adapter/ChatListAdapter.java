/*
 * Supplies chat messages to a list widget and builds each row from the message view class that
 * ChatroomKit registers for the content type, or from UnknownMsgView when no class is registered.
 * A recycled row is reused only when its class matches the registered class. The add methods
 * change the list without notifying observers, so the list is not redrawn from here.
 */
package com.ralleno.live.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralleno.live.im.ChatroomKit;
import com.ralleno.live.im.messageview.BaseMsgView;
import com.ralleno.live.im.messageview.UnknownMsgView;

import io.rong.imlib.model.Message;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class ChatListAdapter extends BaseAdapter {

    private ArrayList<Message> msgList = new ArrayList<>();
    private Context context;

    public ChatListAdapter(Context context) {
        this.context = context;
    }

    //获取全部的聊天消息
    public ArrayList<Message> getMsgList() {
        // Returns the live list, not a copy, so changes made through it show in the rows.
        return this.msgList;
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public Object getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds for recycled rows because getView only ever returns BaseMsgView
        // instances.
        BaseMsgView msgView = (BaseMsgView) convertView;
        final Message message = msgList.get(position);
        //该消息类型注册的View Class
        Class<?> msgClass = ChatroomKit.getRegisterMessageView(message.getContent().getClass());
        // Unregistered types get a new UnknownMsgView every time, and the recycled row is ignored.
        if (msgClass == null) {
            msgView = new UnknownMsgView(parent.getContext());
        } else if (msgView == null || msgView.getClass() != msgClass) {
            try {
                // The registered class needs a public constructor taking one Context, and any
                // reflection failure here becomes a RuntimeException.
                Constructor constructor = msgClass.getConstructor(Context.class);
                msgView = (BaseMsgView) constructor.newInstance(parent.getContext());
            } catch (Exception e) {
                throw new RuntimeException("baseMsgView newInstance failed.");
            }
        }

        msgView.bindContent(message.getContent(), message.getSenderUserId());
        return msgView;
    }


    //添加单个消息
    public void addMessage(Message message) {
        msgList.add(message);
    }

    //添加全部消息
    public void addAllMessage(ArrayList<Message> list) {
        // Keeps the caller's list itself, so later addMessage calls also change that list.
        this.msgList = list;
    }


    class ViewHolder {
        TextView tvInfo;
    }
}
