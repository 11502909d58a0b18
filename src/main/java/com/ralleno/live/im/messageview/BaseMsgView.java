/*
 * Base for one row of the chat list. Subclasses build their views in the constructor that takes
 * only a Context, and fill those views in bindContent. senderName gives them one shared rule for
 * the display name.
 */
package com.ralleno.live.im.messageview;

import android.content.Context;
import android.widget.FrameLayout;

import io.rong.imlib.model.MessageContent;

/**
 * 聊天列表的一行. 子类需有只带 Context 的 public 构造方法 (ChatListAdapter 用反射创建).
 */
public abstract class BaseMsgView extends FrameLayout {

    public BaseMsgView(Context context) {
        super(context);
    }

    public abstract void bindContent(MessageContent msgContent, String senderUserId);

    /**
     * 发送者昵称: 消息带的用户信息, 没有时用用户 id
     */
    protected String senderName(MessageContent msgContent, String senderUserId) {
        if (msgContent.getUserInfo() != null && msgContent.getUserInfo().getName() != null) {
            return msgContent.getUserInfo().getName();
        }
        // Falls back to the raw user id. If that is also null, it returns an empty string, so
        // callers never join the text "null".
        return senderUserId == null ? "" : senderUserId;
    }
}
