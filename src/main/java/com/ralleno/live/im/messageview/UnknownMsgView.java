/*
 * Fallback row for message types that have no view of their own. It shows the sender's name and a
 * not-supported notice in white text.
 */
package com.ralleno.live.im.messageview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import io.rong.imlib.model.MessageContent;

/**
 * 未注册显示方式的消息: 一行提示
 */
public class UnknownMsgView extends BaseMsgView {

    private final TextView textView;

    public UnknownMsgView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView);
    }

    @Override
    public void bindContent(MessageContent msgContent, String senderUserId) {
        // The message body is ignored; only the name from senderName is used.
        textView.setText(senderName(msgContent, senderUserId) + ": [暂不支持的消息]");
    }
}
