/*
 * Quit message. TextMsgView shows the sender's name followed by a left-the-room notice.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 退出直播间 (id 为用户 id)
 */
public class ChatroomUserQuit extends ChatroomMessage {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
