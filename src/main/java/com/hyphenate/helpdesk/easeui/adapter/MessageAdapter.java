/*
 * Turns one helpdesk conversation into ListView rows. refresh copies the conversation's messages
 * into a private list, and each position is classified as an order card or as text, so the list
 * recycles the two row kinds separately. Order rows are ChatRowOrderInfo views rebound through
 * setUpView; text rows are plain padded TextViews aligned by the message's direction.
 */
package com.hyphenate.helpdesk.easeui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个客服会话的消息: 订单卡片 (带 "msgtype" 里的 "order") 用 ChatRowOrderInfo, 其余显示文字,
 * 自己发的靠右.
 */
public class MessageAdapter extends BaseAdapter {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_ORDER = 1;

    private final Context context;
    private final String conversationId;
    private List<Message> messages = new ArrayList<>();

    public MessageAdapter(Context context, String conversationId) {
        this.context = context;
        this.conversationId = conversationId;
        refresh();
    }

    /**
     * 重新读取会话的消息并刷新
     */
    public void refresh() {
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(conversationId);
        // A copy is taken, so later changes to the conversation appear only after the next
        // refresh; an unknown conversation gives an empty list.
        messages = conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.getAllMessages());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across refreshes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the two values getItemViewType returns, or recycled views of one kind
        // would be handed to the other.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The key is matched together with its quotes, so an attribute such as {"order":{...}}
            // counts as an order. A missing attribute throws, and the row falls back to text.
            return getItem(position).getStringAttribute("msgtype").contains("\"order\"") ? TYPE_ORDER : TYPE_TEXT;
        } catch (HyphenateException e) {
            return TYPE_TEXT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = getItem(position);
        if (getItemViewType(position) == TYPE_ORDER) {
            // A recycled view is reused only if it is already an order row; otherwise a new one is
            // built for this message and adapter.
            ChatRowOrderInfo row = convertView instanceof ChatRowOrderInfo
                    ? (ChatRowOrderInfo) convertView : new ChatRowOrderInfo(context, message, position, this);
            row.setUpView(message, position);
            return row;
        }
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Padding is 10 dp on the sides and 5 dp on top and bottom; at density 3 that is 30 px and
        // 15 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(message.direct() == Message.Direct.SEND ? Gravity.END : Gravity.START);
        // A body that is not text shows as an empty row.
        String text = message.body() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.body()).getMessage() : "";
        textView.setText(SmileUtils.getSmiledText(context, text));
        return textView;
    }
}
