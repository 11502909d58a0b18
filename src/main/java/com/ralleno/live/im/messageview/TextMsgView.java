/*
 * Row with a single white TextView that turns a message into one line of text, with the wording
 * chosen by the message's concrete type. bindContent works out the sender name first and then
 * picks one wording per type. Ban and unban lines use the id carried inside the message instead of
 * the sender's name. The local ban warning uses neither.
 */
package com.ralleno.live.im.messageview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ralleno.live.im.message.ChatroomLike;
import com.ralleno.live.im.message.ChatroomUserBan;
import com.ralleno.live.im.message.ChatroomUserQuit;
import com.ralleno.live.im.message.ChatroomUserUnBan;
import com.ralleno.live.im.message.ChatroomWelcome;
import com.ralleno.live.im.model.BanWarnMessage;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * 文字消息与聊天室提示 (进入, 退出, 点赞, 禁言) 的一行
 */
public class TextMsgView extends BaseMsgView {

    private final TextView textView;

    public TextMsgView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView);
    }

    @Override
    public void bindContent(MessageContent msgContent, String senderUserId) {
        String name = senderName(msgContent, senderUserId);
        String text;
        // Example: sender "Ann" with a TextMessage "hi" gives "Ann: hi".
        if (msgContent instanceof TextMessage) {
            text = name + ": " + ((TextMessage) msgContent).getContent();
        } else if (msgContent instanceof ChatroomWelcome) {
            text = name + " 进入了直播间";
        } else if (msgContent instanceof ChatroomUserQuit) {
            text = name + " 离开了直播间";
        } else if (msgContent instanceof ChatroomLike) {
            // Example: a ChatroomLike with counts 3 from Ann reads "Ann 点了3个赞".
            text = name + " 点了" + ((ChatroomLike) msgContent).getCounts() + "个赞";
        } else if (msgContent instanceof ChatroomUserBan) {
            // Example: id "u1" with duration 10 reads "u1 被禁言10分钟". The sender's name is not used.
            text = ((ChatroomUserBan) msgContent).getId() + " 被禁言" + ((ChatroomUserBan) msgContent).getDuration() + "分钟";
        } else if (msgContent instanceof ChatroomUserUnBan) {
            text = ((ChatroomUserUnBan) msgContent).getId() + " 被解除禁言";
        } else if (msgContent instanceof BanWarnMessage) {
            text = "您已被禁言";
        } else {
            // Any other message type shows only the sender's name.
            text = name;
        }
        textView.setText(text);
    }
}
