package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.TimeUtil;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;
import com.hyphenate.chat.Conversation;

/**
 * 环信消息
 */
public class HxMessageAdapter extends CommArrayAdapter<Conversation> {

    private Context context;
    private CommViewHolder.OnItemClickListener onItemClickListener;

    public HxMessageAdapter(Context context, CommViewHolder.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommViewHolder holder = new CommViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hxmsg_layout, parent, false));
        holder.setOnClickListener(onItemClickListener);

        return holder;
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        Conversation conversation = getItem(position);
        // The title is set only when the official account has a non-empty name. Otherwise the view
        // keeps its old text.
        if (conversation.getOfficialAccount() != null && !TextUtils.isEmpty(conversation.getOfficialAccount().getName())) {
            holder.setText(R.id.tv_activity_hx_title, conversation.getOfficialAccount().getName());
        }


        if (conversation.unreadMessagesCount() == 0) {
            //未读消息数量是0，不需要显示
            holder.setVisibility(R.id.tv_activity_hx_unread, View.GONE);
        } else {
            // The unread count is shown as a plain number, with no upper cap.
            holder.setText(R.id.tv_activity_hx_unread, conversation.unreadMessagesCount() + "");
            holder.setVisibility(R.id.tv_activity_hx_unread, View.VISIBLE);

        }

        // Both the preview and the time come only from the message at index 0. With no messages,
        // both views are left untouched.
        if (conversation.getAllMessages() != null && conversation.getAllMessages().size() > 0) {
            if (conversation.getAllMessages().get(0).getTo() == null) {
                // Shows the recipient, falling back to the sender when the recipient is null or
                // empty. Either one missing gives "".
                holder.setText(R.id.tv_activity_hx_contant, conversation.getAllMessages().get(0).getFrom() != null ? conversation.getAllMessages().get(0).getFrom() : "");
            } else if (conversation.getAllMessages().get(0).getTo().equals("")) {
                holder.setText(R.id.tv_activity_hx_contant, conversation.getAllMessages().get(0).getFrom() != null ? conversation.getAllMessages().get(0).getFrom() : "");
            } else {
                holder.setText(R.id.tv_activity_hx_contant, conversation.getAllMessages().get(0).getTo() != null ? conversation.getAllMessages().get(0).getTo() : "");
            }

            // The time text comes from TimeUtil using the first message's getMsgTime.
            holder.setText(R.id.tv_activity_hx_time, TimeUtil.getTimeYYYYMMDString(conversation.getAllMessages().get(0).getMsgTime()));
        }


    }
}
