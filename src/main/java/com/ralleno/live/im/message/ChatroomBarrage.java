/*
 * Barrage message. ChatroomMessage.encode serializes its content and its int type, and type is 0
 * unless it is set.
 */
package com.ralleno.live.im.message;

/**
 * 聊天室消息: 弹幕
 */
public class ChatroomBarrage extends ChatroomMessage {

    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
